/*
 * Shows a dialog for merging one doll's chips. It fetches chip progress for dollId, fills a grid
 * with owned chips plus placeholders for missing ones, and offers either a merge or a jump to
 * collect more. The fetched DollChipListInfo is kept in chipInfo for the button handler, so the
 * button does nothing until the fetch returns. A confirmed merge calls the merge API, then
 * dismisses the dialog, posts a message event and shows ComposeSuccessDialog. The dialog is
 * registered on EventBus for its lifetime and closes itself when a NextDollChangeIq addressed to
 * the current user arrives.
 */
package com.talrera.module.chipCompose

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.talrera.bean.BaseEntity
import com.talrera.bean.account.Account
import com.talrera.bean.chip.DollChipListInfo
import com.talrera.bean.chip.DollChipListInfo.DollChipItemInfo
import com.talrera.ddleyuan.R
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.dolls.MyDollActivity
import com.talrera.module.wawajiLive.NextDollChangeIq
import com.talrera.net.Tcallback
import com.talrera.net.im.IMClient
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogComposeDollBinding
import de.greenrobot.event.EventBus
import org.json.JSONObject
import kotlin.math.ceil

class ComposeDollDialog : CompatDialogK<DialogComposeDollBinding>() {

    /**
     * Set by newInstance and kept in the arguments bundle, so instances must come from
     * newInstance.
     */
    private lateinit var dollId: String
    /**
     * Null until loadChipList succeeds, and onButtonClick returns early while it is null.
     */
    private var chipInfo: DollChipListInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores dollId from the arguments when the fragment is recreated. Without the argument,
        // dollId stays uninitialized and loadChipList throws.
        arguments?.getString("dollId")?.let { dollId = it }
        // Registered here and unregistered in onDestroy, so onEventMainThread only fires while the
        // dialog exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(dollId: String): ComposeDollDialog {
            val args = Bundle()
            args.putString("dollId", dollId)

            val fragment = ComposeDollDialog()
            fragment.arguments = args
            // Also set directly, so the field is filled even before onCreate reads the arguments.
            fragment.dollId = dollId
            return fragment
        }
    }

    fun onEventMainThread(nextUserIq: NextDollChangeIq) {
        // Matches only when the event's recipient equals the current uid followed by "@mk".
        if (TextUtils.equals(nextUserIq.to, Account.curUid() + "@mk")) {
            //强制中断，关闭当前弹窗
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.tvTip.text = getString(R.string.dk,getString(R.string.app_name))
        // Starts with five columns, and loadChipList resets the span count once the required chip
        // count is known.
        viewBinding.rvList.layoutManager = GridLayoutManager(context, 5)
        viewBinding.rvList.adapter = object :
            RecyclerAdapter<DollChipListInfo.DollChipItemInfo>(context, R.layout.gt) {
            override fun convert(helper: BaseViewHolder, item: DollChipListInfo.DollChipItemInfo) {
                // Labels are numbered from 1 by adapter position, so the third cell reads 碎片3.
                val pos = helper.layoutPosition
                helper.setText(R.id.a_1, "碎片${pos + 1}")
                // An image of "0" marks a placeholder that loadChipList creates for a missing
                // chip, and it gets its own drawable and label colour. An owned chip with no image
                // URL falls back to another drawable.
                if (TextUtils.equals(item.image, "0")) {
                    helper.setImageResource(R.id.oj, R.drawable.om)
                    helper.setTextColor(R.id.a_1, 0xffb1b1b1.toInt())
                } else {
                    if (item.image.isNullOrEmpty()) {
                        helper.setImageResource(R.id.oj, R.drawable.ol)
                    } else {
                        helper.setImageQuick(R.id.oj, item.image)
                    }
                    helper.setTextColor(R.id.a_1, 0xff353535.toInt())
                }
            }

        }
        viewBinding.tvButton.setOnClickListener {
            onButtonClick(it)
        }
        loadChipList()
    }

    private fun onButtonClick(view: View) {
        val chipEntity = chipInfo ?: return
        // Enough chips means totalNum has reached num. For example, 3 owned of 3 needed asks to
        // confirm the merge. 2 of 3 jumps to a list or room for this doll, only when hosted by
        // MyDollActivity, and then closes.
        if (chipEntity.totalNum >= chipEntity.num) {
            //合成
            MessageDialog.newCleanIns().setTitle("确定要消耗${chipEntity.num}个娃娃碎片合成${chipEntity.name}")
                .setButton("再想想", "确定")
                .setOnClickListener {
                    mergeChips(chipEntity, it)
                }.showAllowingLoss(childFragmentManager, null)
        } else {
            //碎片不足
            if (activity is MyDollActivity) {
                APPUtils.jumpUrl(context, "app://listOrRoom&dollId=${chipEntity.dollId}")
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Calls the API of the hosting BaseActivity, and the cast throws under any other host.
     */
    private fun mergeChips(chipEntity: DollChipListInfo, view: View?) {
        (activity as BaseActivity<*,*>).api.mergeDollChip(chipEntity.dollId)
            .enqueue(object : Tcallback<BaseEntity<JSONObject>?>() {
                override fun onCallback(result: BaseEntity<JSONObject>?, code: Int) {
                    // Only a positive code counts as success. On any other code the dialog stays
                    // open and nothing is posted.
                    if (code > 0) {

                        dismissAllowingStateLoss()
                        // Under MyDollActivity, event 1014 is posted only while IM is
                        // disconnected. Under any other host, 2042 is posted every time.
                        if (activity is MyDollActivity) {
                            if (!IMClient.getIns().isIMConnected) {
                                EventBus.getDefault().post(MsgEvent.obtain(1014))
                            }
                        } else {
                            EventBus.getDefault().post(MsgEvent.obtain(2042))
                        }

                        // Uses the activity's fragment manager, because this dialog has just been
                        // dismissed.
                        ComposeSuccessDialog.newInstance(chipEntity.name, chipEntity.image)
                            .showAllowingLossNow((activity as BaseActivity<*,*>).supportFragmentManager, null)
                    }
                }

            }.acceptNullData(true))

    }

    private fun loadChipList() {
        val activity = activity as BaseActivity<*,*>
        // dollId must already be set here, and a host that is not a BaseActivity makes the cast
        // throw.
        activity.api.reqDollChipList(dollId).enqueue(object : Tcallback<BaseEntity<DollChipListInfo>?>() {
            override fun onCallback(result: BaseEntity<DollChipListInfo>?, code: Int) {
                if (code > 0) {
                    result?.let { entity ->
                        chipInfo = entity.data
                        ImageUtil.loadInto(this@ComposeDollDialog, entity.data.image, viewBinding.civImg)
                        viewBinding.tvDollName.text = entity.data.name
                        // Raises num to at least 1 so the progress division and the grid span
                        // never use zero. chipInfo holds this same object, so onButtonClick also
                        // sees the corrected value.
                        if(entity.data.num <= 0){
                            entity.data.num = 1
                        }
                        viewBinding.ctvProgress.setRightText(entity.data.totalNum.toString() + "/" + entity.data.num)
                        // Example: totalNum 2 with num 4 shows "2/4" and progress 50. Owning more
                        // than num pushes the value past 100.
                        viewBinding.progressbar.progress = ((entity.data.totalNum.toFloat() / entity.data.num) * 100).toInt()
                        if (entity.data.totalNum >= entity.data.num) {
                            viewBinding.tvButton.text = "去合成"
                        } else {
                            viewBinding.tvButton.text = "碎片不足，去抓碎片"
                        }
                        val list = ArrayList<DollChipItemInfo>()
                        // When complete, exactly num owned chips are shown. dolls must hold at
                        // least num entries, or subList throws.
                        if (entity.data.totalNum >= entity.data.num) {
                            list.addAll(entity.data.dolls!!.subList(0, entity.data.num))
                        } else {
                            // When short, owned chips come first and placeholders fill the gap.
                            // For example, 2 owned of 5 gives 2 chips plus 3 placeholders, and 0
                            // owned of 5 gives 5 placeholders.
                            val num = if (entity.data.totalNum == 0) {
                                entity.data.num
                            } else {
                                entity.data.num - entity.data.totalNum
                            }
                            if (entity.data.totalNum > 0) {
                                list.addAll(entity.data.dolls!!)
                            }
                            if (num > 0) {
                                for (i in 0 until num) {
                                    val itemEntity = DollChipItemInfo()
                                    itemEntity.image = "0"
                                    list.add(itemEntity)
                                }
                            }
                        }
                        val gridLayoutManager = viewBinding.rvList.layoutManager as GridLayoutManager
                        // Up to 5 chips fit on one row, and more are split over two rows. For
                        // example, num 7 gives ceil(3.5) = 4 columns.
                        gridLayoutManager.spanCount = if (entity.data.num <= 5) {
                            entity.data.num
                        } else {
                            ceil(entity.data.num.toDouble() / 2).toInt()
                        }
                        (viewBinding.rvList.adapter as RecyclerAdapter<DollChipItemInfo>).onLoadSuccess(list, false)
                    }
                }
            }
        })
    }
}
