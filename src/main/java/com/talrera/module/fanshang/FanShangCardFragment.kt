/*
 * Shows a scratch card for one lottery result and reveals the prize once the card is cleared. The
 * fragment is built through newInstance, which sets the result on the instance only. onViewCreated
 * loads the doll image, puts LuckyCardViewHelper over flIv and starts a 10-second countdown; if
 * time runs out, the countdown scratches the whole card. When the helper reports completion, the
 * timer stops and showResult fills in the reward and fades in the reward views and the close
 * button. The same tvOk button scratches the rest of the card while it is unfinished and opens
 * sharing once it is done.
 */
package com.talrera.module.fanshang

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.talrera.bean.LotteryResultInfo
import com.talrera.bean.account.Account
import com.talrera.bean.main.WebShareParam
import com.talrera.ddleyuan.R
import com.talrera.module.app.AppConfig
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.CompatDialogK
import com.talrera.module.inviteqrcode.ShareDialog
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FrFanshangAnimationBinding

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

class FanShangCardFragment : CompatDialogK<FrFanshangAnimationBinding>() {

    /**
     * Started in onViewCreated; cancelled on completion and in onDestroy so that no tick or finish
     * runs against a torn-down view.
     */
    private var playTimer: PlayTimer? = null

    /**
     * Set only by newInstance and not kept in arguments; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lotteryResultInfo: LotteryResultInfo

    /**
     * Null until onViewCreated, which is why the share click goes through a safe call and does
     * nothing before setup.
     */
    private var luckyCardHelper: LuckyCardViewHelper? = null

    companion object {
        @JvmStatic
        fun newInstance(lotteryResultInfo: LotteryResultInfo): FanShangCardFragment {
            val args = Bundle()
            val fragment = FanShangCardFragment()
            fragment.arguments = args
            fragment.lotteryResultInfo = lotteryResultInfo
            return fragment
        }
    }


    /**
     * Picks the badge image from rewardType ranges that don't overlap, e.g. 2 gives ow, 5 gives
     * ox, -1 gives ov and 7 gives oy.
     */
    private fun getRewardImageRes(): Int {
        return when (lotteryResultInfo.rewardType) {
            in 0..3 -> {
                R.drawable.ow
            }
            in 4..6 -> {
                R.drawable.ox
            }
            in Int.MIN_VALUE until 0 -> {
                R.drawable.ov
            }
            else -> {
                R.drawable.oy
            }
        }
    }

    /**
     * Values 1 to 26 map to letters (1 gives "A", 26 gives "Z"), and -1 and -2 get words. Anything
     * else finds no letter and falls back to the number, e.g. 0 gives "0", 27 gives "27" and -3
     * gives "-3".
     */
    private fun getRewardLabel(): String {
        val label = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        return when (lotteryResultInfo.rewardType) {
            -1 -> "First"
            -2 -> "Last"
            else -> label.getOrNull(lotteryResultInfo.rewardType - 1)?.toString()
                ?: lotteryResultInfo.rewardType.toString()
        }
    }
    /**
     * Does nothing while the helper is null. Before the card is finished it only scratches the
     * rest; after that it builds and shows the share dialog.
     */
    private fun onShareClick(fragment: FanShangCardFragment,it: View) {
        fragment.luckyCardHelper?.let {h ->
            if (h.isCompleted) {
                ShareDialog.shareSuccess(fragment.lotteryResultInfo.gameRecordId)
                val param: WebShareParam = WebShareParam()
                param.setTitle(fragment.lotteryResultInfo.dollName)
                param.setContent("全新欧气赏玩法，快来体验下吧~")
                // Fills the format's placeholders in this order: user id, doll id, record id,
                // current time in whole seconds, then the platform name.
                param.setLinkurl(
                    String.format(
                        AppConfig.H5_SHARE_FANSHANG,
                        Account.curUid(),
                        fragment.lotteryResultInfo.dollId,
                        fragment.lotteryResultInfo.gameRecordId,
                        System.currentTimeMillis() / 1000,
                        "Android"
                    )
                )

                val shareDy = ShareDialog.newInstance(fragment.context, param)
                // If the doll image hasn't arrived yet, drawable is null and the share dialog is
                // shown without a custom icon.
                fragment.viewBinding!!.ivImg.drawable?.let {
                    shareDy.setCustomIcon((it as BitmapDrawable).bitmap)
                }
                shareDy.show()
            } else {
                h.scratchAll()
            }
        }
    }

    /**
     * Runs from the helper's onComplete and fills in the title, the reward label and the badge
     * before the fade starts.
     */
    private fun showResult() {
        viewBinding?.apply {
            title.text = lotteryResultInfo.dollName
            tvOk.text ="分享炫耀"
            ctvShang.setLeftText(getRewardLabel())
            ivShang.setImageResource(getRewardImageRes())
            // First and Last prizes (negative types) get a different label size and top margin
            // from the lettered ones.
            if (lotteryResultInfo.rewardType < 0) {
                ctvShang.setLeftSize(resources.getDimension(R.dimen.lm))
                (ctvShang.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.topMargin = resources.getDimensionPixelSize(R.dimen.lm)

                }
            }

            // All three views fade from 0 to 1 together over 500 ms with linear timing.
            val alpha1 = ObjectAnimator.ofFloat(ivShang, "alpha", 0f, 1f)
            val alpha2 = ObjectAnimator.ofFloat(ctvShang, "alpha", 0f, 1f)
            val alpha3 = ObjectAnimator.ofFloat(close, "alpha", 0f, 1f)

            val set = AnimatorSet()
            set.apply {
                duration = 500
                interpolator = LinearInterpolator()
                playTogether(alpha1, alpha2, alpha3)

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        // The event and the enabling of close wait for the fade to end, so the
                        // dialog can't be dismissed before the result is fully visible.
                        EventBus.getDefault().post(MsgEvent.obtain(2040))
                        close.isEnabled = true
                    }
                })
            }
            set.start()
        }
    }


    /**
     * Inner so it can reach viewBinding and luckyCardHelper of the fragment that owns it.
     */
    private inner class PlayTimer(duration: Long, interval: Long) :
        CountDownTimer(duration, interval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 9400 ms left shows "9s".
            val sec = millisUntilFinished / 1000
            viewBinding!!.tvOk.text = "全部刮开 ${sec}s"

        }

        override fun onFinish() {
            // When the countdown runs out, the whole card is scratched.
            luckyCardHelper?.scratchAll()
        }
    }

    override fun onDestroy() {
        playTimer?.cancel()
        playTimer = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.run {

            // Stays disabled until the reveal fade ends in showResult.
            close.isEnabled = false
            close.setOnClickListener { dismissAllowingStateLoss() }

            //加载普通图片
            ImageUtil.loadOnly(this@FanShangCardFragment,
                this@FanShangCardFragment.lotteryResultInfo.dollImage,
                DollImageCallback(this)
            )


            // The completion callback cancels the countdown so its onFinish won't scratch again
            // after the result is shown. Progress reports in onHandUp are ignored.
            luckyCardHelper = LuckyCardViewHelper()
            luckyCardHelper?.init(
                flIv,
                R.drawable.p0,
                50, object : LuckyCardViewHelper.LuckyCardViewHelperListener {
                    override fun onComplete(cardView: View?) {
                        playTimer?.cancel()
                        showResult()
                    }

                    override fun onHandUp(cardView: View?, percent: Int) {

                    }
                })

            // One button with two jobs: onShareClick checks whether the card is finished to decide
            // what a click does.
            tvOk.setOnClickListener {
                onShareClick(this@FanShangCardFragment,it)
            }

            // Counts down 10 s and ticks once a second to refresh the label on tvOk.
            playTimer = PlayTimer(10 * 1000, 1000)
            playTimer?.start()
            ivAnimGuang.startAnimation()
        }
    }


}
