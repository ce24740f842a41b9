/*
 * Shows a success dialog with a name and an image passed through newInstance, and plays a chained
 * animation before the confirm button can be used. The lottieView animation runs first. When it
 * ends, civImg fades in over 360 ms. Once that animation's value passes 0.2, a 320 ms set fades in
 * base, tvSure and tvDollName together. When that set ends, ivAnimGuang starts and tvSure is
 * enabled, and tapping tvSure dismisses the dialog.
 */
package com.talrera.module.chipCompose

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.talrera.module.base.CompatDialogK
import com.talrera.util.LogUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogComposeSuccessBinding

/**
 * Describe : 碎片合成成功弹窗
 */
class ComposeSuccessDialog : CompatDialogK<DialogComposeSuccessBinding>() {

    /**
     * Set by newInstance and also stored in arguments, so onViewCreated can restore them when the
     * system recreates the dialog.
     */
    private lateinit var dollName: String
    private lateinit var dollImg: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always stores both keys, so when arguments are present these lines set the
        // fields to the same values again; after recreation they are the only source of the
        // values.
        arguments?.getString(KEY_DOLL_NAME)?.let { dollName = it }
        arguments?.getString(KEY_DOLL_IMG)?.let { dollImg = it }
        viewBinding.apply {
            // Stays disabled until the final fade ends, so the dialog cannot be dismissed partway
            // through the animation chain.
            tvSure.isEnabled = false
            tvDollName.text = dollName
            ImageUtil.loadInto(requireContext(), dollImg, civImg)

            lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Removing the listener from itself makes the fade chain run at most once for
                    // this listener, even if lottieView plays again.
                    lottieView.removeAnimatorListener(this)
                    // The update callback runs every frame, and more than one frame can pass
                    // 0.2; this flag starts the AnimatorSet only once.
                    var isAnimator = false
                    civImg.animate()
                        .alpha(0F)
                        .alpha(1F)
                        .setUpdateListener {
                            // The value comes from the animator behind civImg.animate(), not from
                            // the view's alpha property, and is compared against the 0.2 threshold
                            // below.
                            val v = it.animatedValue as Float
                            LogUtil.d("透明度展示:$v")
                            if (v > 0.2f && !isAnimator) {
                                isAnimator = true
                                val animatorSet = AnimatorSet()
                                animatorSet.playTogether(
                                    ObjectAnimator.ofFloat(
                                        base,
                                        View.ALPHA,
                                        0F,
                                        1F
                                    ),
                                    ObjectAnimator.ofFloat(tvSure, View.ALPHA, 0F, 1F),
                                    ObjectAnimator.ofFloat(tvDollName, View.ALPHA, 0F, 1F)
                                )
                                // Applies to all three child animators, so base, tvSure and
                                // tvDollName all reach full opacity at the same moment.
                                animatorSet.duration = 320
                                animatorSet.addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator?) {
                                        super.onAnimationEnd(animation)
                                        // Runs only after the 320 ms set completes, so it always
                                        // starts last in the chain.
                                        ivAnimGuang.startAnimation()
                                        tvSure.isEnabled = true
                                    }
                                })
                                animatorSet.start()
                            }
                        }
                        .setDuration(360)
                        .start()
                }
            })

            // Called after the listener is attached, so the end event of this playback cannot be
            // missed.
            lottieView.playAnimation()

            tvSure.setOnClickListener {
                // Dismisses without throwing even if the host's state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val KEY_DOLL_NAME = "dollName"
        private const val KEY_DOLL_IMG = "dollImg"

        @JvmStatic
        fun newInstance(dollName: String, dollImg: String): ComposeSuccessDialog {
            val bundle = Bundle()
            bundle.putString(KEY_DOLL_NAME, dollName)
            bundle.putString(KEY_DOLL_IMG, dollImg)
            val dialog = ComposeSuccessDialog()
            dialog.arguments = bundle
            // Sets the fields directly as well, so they hold values even before onViewCreated
            // reads them from arguments.
            dialog.dollName = dollName
            dialog.dollImg = dollImg
            return dialog
        }
    }
}
