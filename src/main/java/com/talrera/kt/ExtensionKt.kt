/*
 * Adds extension functions usable on any receiver that pass work on to app helpers. They open a
 * URL, post message events or game-log events on the default EventBus, and write the receiver's
 * toString to the debug log and the log service.
 */
@file:JvmName("ExtensionKt")

package com.talrera.kt

import android.content.Context
import com.talrera.bean.EventTypes
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import de.greenrobot.event.EventBus

fun <T> T.jumpUrl(ctx: Context?, url: String?) {
    APPUtils.jumpUrl(ctx, url)
}

fun <T> T.obtainMsg(msgEvent: Int) {
    EventBus.getDefault().post(MsgEvent.obtain(msgEvent))
}

fun <T> T.obtainMsgAny(msgEvent: Int, obj: Any) {
    EventBus.getDefault().post(MsgEvent.obtain(msgEvent, obj))
}

fun <T> T.sendGameLog(logeType: Int) {
    val osg = EventTypes.SendGameLog()
    osg.logType = logeType
    EventBus.getDefault().post(osg)
}

/**
 * Returns the receiver unchanged, so the call can be chained inside an expression.
 */
fun <T> T.writeLog(): T {
    LogUtil.d(this.toString())
    LogService.writeLog(App.mContext, this)
    return this
}
