/*
 * Shows a three-column grid of the prize pool for one doll inside a parent FanShangDialog, and
 * lets the user start a draw. initData builds the adapter and layout, then calls loadShangChi. A
 * successful load writes the draw count into the parent dialog and fills both the adapter and
 * lotteryPoolVos. Tapping tvAward checks that count and the canClick flag, calls openLottery and
 * shows the result in a FanShangCardFragment. EventBus delivery, registered from onCreate to
 * onDestroy, reloads the pool or closes the parent dialog, and every parentFragment cast assumes
 * FanShangDialog is the host.
 */
package com.talrera.module.fanshang

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.talrera.bean.BaseEntity
import com.talrera.bean.LotteryResultInfo
import com.talrera.bean.ShangChiBean
import com.talrera.bean.account.Account
import com.talrera.ddleyuan.R
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.wawajiLive.NextDollChangeIq
import com.talrera.net.DollService
import com.talrera.net.Tcallback
import com.talrera.util.APPUtils
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.FrShangchiBinding
import de.greenrobot.event.EventBus

class ShangChiFragment : BaseKtFragment<FrShangchiBinding>() {

    /**
     * Created in initData before loadShangChi runs, so the load callback always finds it set.
     */
    lateinit var adapter: RecyclerAdapter<ShangChiBean.LotteryVos>

    var originalType = 0
    /**
     * Assigned only when loadShangChi succeeds; it is the same list given to the adapter and is
     * passed whole to LargePicActivity.
     */
    lateinit var lotteryPoolVos: List<ShangChiBean.LotteryVos>


    companion object {
        /**
         *     @param originalType 为0时显示剩余数量和状态图；非0时隐藏
         */
        @JvmStatic
        fun newInstance(dollId: String, orderId: String, originalType: Int) = ShangChiFragment().apply {
            // The three values are stored in properties, not in this Bundle, which stays empty.
            this.arguments = Bundle()
            this.dollId = dollId
            this.orderId = orderId
            this.originalType = originalType
        }
    }

    var dollId = ""
    var orderId = ""

    override fun initData() {
        super.initData()
        adapter = object : RecyclerAdapter<ShangChiBean.LotteryVos>(context, R.layout.ht) {
            override fun convert(helper: BaseViewHolder, item: ShangChiBean.LotteryVos) {
                helper.setText(R.id.acf, item.dollName)
                ImageUtil.loadInto(mContext, item.dollImage, helper.getView<ImageView>(R.id.pr))
                // The status view shows only when no units remain, that is when lastNum is 0 or
                // less.
                if (item.lastNum > 0) {
                    helper.setVisible(R.id.qz, false)
                } else {
                    helper.setVisible(R.id.qz, true)
                }

                var leftSize: Resources? = null
                val textView = helper.getView<ComposeTextView>(R.id.a_v)
                textView.setLeftText(ShangChiBean.getTypeString(item.rewardType))
                textView.setRightText("赏")
                // Both branches set a size because view holders are recycled; reward types -1 and
                // -2 get dimen lg and all others get lt.
                if (item.rewardType == -1
                    || item.rewardType == -2) {
                    leftSize = activity?.resources
                    leftSize?.let {
                        textView.setLeftTextSize(it.getDimension(R.dimen.lg))
                    }
                } else {
                    leftSize = activity?.resources
                    leftSize?.let {
                        textView.setLeftTextSize(it.getDimension(R.dimen.lt))
                    }
                }
                helper.setImageResource(R.id.qp, ShangChiBean.getTypeIcon(item.rewardType))
                // For example, lastNum 3 and num 10 display "3/10".
                helper.setText(R.id.acs, item.lastNum.toString() + "/" + item.num)
                // Runs after the visibility set above, so for a non-zero originalType it overrides
                // it.
                if (originalType != 0) {
                    helper.setVisible(R.id.acs, false)
                    helper.setVisible(R.id.qz, false)
                }
                // The adapter position lets LargePicActivity open on the tapped entry.
                helper.setOnClickListener(R.id.pr) {
                    if (lotteryPoolVos != null && activity != null) {
                        LargePicActivity.start(activity!!, helper.adapterPosition, lotteryPoolVos)
                    }
                }
            }
        }
        viewBinding?.apply {
            // With an order id, tvDesc is hidden and the padding removed. Otherwise an 80 dp
            // bottom padding keeps the last row clear of the bottom area.
            if (!TextUtils.isEmpty(orderId)) {
                activity?.resources?.let { viewBottom.setBackgroundColor(it.getColor(R.color.m0)) }
                hide(tvDesc)
                recyclerView.setPadding(0, 0, 0, 0)
            } else {
                activity?.resources?.let { viewBottom.setBackgroundColor(it.getColor(R.color.mr)) }
                show(tvDesc)
                recyclerView.setPadding(0, 0, 0, App.dip2px(80f))
            }
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.addItemDecoration(Gdm(APPUtils.getWidth(context, 4.8f), APPUtils.getWidth(context, 2.1f), APPUtils.getWidth(context, 3.2f), APPUtils.getWidth(context, 4.2f), APPUtils.getWidth(context, 2.1f)))
            recyclerView.adapter = adapter
            // Called after the adapter is attached, so the response can fill the grid directly.
            loadShangChi()

            tvAward.setOnClickListener {
                // The count is checked before canClick, so the toast still shows while a request
                // is in flight.
                if ((parentFragment as FanShangDialog).lotteryNum <= 0) {
                    ToastUtil.show("没有抽赏次数，本房间抓中一个娃娃即可抽赏一次")
                    return@setOnClickListener
                }
                if (!canClick) return@setOnClickListener
                // Cleared before the request to block repeat taps. It is set back only by the
                // failure branch or by MsgEvent 2040.
                canClick = false
                (activity as BaseActivity<*, *>).api.openLottery(dollId, orderId).enqueue(
                        object : Tcallback<BaseEntity<LotteryResultInfo>?>() {
                            override fun onCallback(t: BaseEntity<LotteryResultInfo>?, code: Int) {
                                if (code > 0) {
                                    if (t != null) {
                                        // The doll id is copied into the result before it is
                                        // handed to the card fragment.
                                        t.data.dollId = dollId
                                        val fanShangCardFragment = FanShangCardFragment.newInstance(t.data)
                                        // When the card closes, the whole dialog closes too if the
                                        // parent's lotteryNum has reached 0 or less.
                                        fanShangCardFragment.setOnDismissListening {
                                            if ((parentFragment as FanShangDialog).lotteryNum <= 0) {
                                                (parentFragment as FanShangDialog).dismissAllowingStateLoss()
                                            }
                                        }
                                        // The card is not shown if the response arrives after this
                                        // fragment has been detached.
                                        if (isAdded) {
                                            fanShangCardFragment.showAllowingLoss(childFragmentManager, "fanshang")
                                        }
                                    }
                                } else {
                                    // Server code 1423 sets the parent's count to 0 and refreshes
                                    // tvDesc to match.
                                    if (t?.code == 1423 && isAdded) {
                                        (parentFragment as FanShangDialog).lotteryNum = 0
                                        viewBinding?.apply {
                                            tvDesc?.text = getString(R.string.or, (parentFragment as FanShangDialog).lotteryNum.toString())
                                        }
                                    }
                                    // Any failure re-enables the award button.
                                    canClick = true
                                }
                            }

                        })
            }
        }


    }

    private fun loadShangChi() {
        App.retrofit.create(DollService::class.java).requestShangChi(dollId, orderId).enqueue(
            object : Tcallback<BaseEntity<ShangChiBean>>(this) {
                override fun onCallback(t: BaseEntity<ShangChiBean>, code: Int) {
                    if (code > 0) {
                        (parentFragment as FanShangDialog).lotteryNum = t.data.lotteryNum
                        viewBinding?.tvDesc?.text = getString(R.string.or, (parentFragment as FanShangDialog).lotteryNum.toString())
                        // Fills string oq with the pool's surplus and total counts.
                        viewBinding?.tvAllNumTip?.text = getString(R.string.oq, t.data.lotterySurplus, t.data.lotteryCount)
                        adapter.setNewData(t.data.lotteryPoolVos)
                        lotteryPoolVos = t.data.lotteryPoolVos
                    }
                }
            }
        )
    }

    var canClick = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * A MsgEvent with what 2040 re-enables the button and reloads the pool; other values are
     * ignored.
     */
    fun onEventMainThread(msgEvent: MsgEvent) {
        when (msgEvent.what) {
            2040 -> {
                canClick = true
                loadShangChi()
            }
        }
    }

    fun onEventMainThread(nextUserIq: NextDollChangeIq) {
        // The parent dialog closes only if the message's recipient equals the current uid followed
        // by "@mk".
        if (TextUtils.equals(nextUserIq.to, Account.curUid() + "@mk")) {
            (parentFragment as FanShangDialog).dismissAllowingStateLoss()
        }
    }
}
