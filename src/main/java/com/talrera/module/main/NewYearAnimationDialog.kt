/*
 * Records a flag for the current user and moment, plays the Lottie animation once, then closes
 * itself when it ends. The MMKV key joins "newyear", the current user id and the formatted current
 * time, and the value written is false.
 */
package com.talrera.module.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import com.talrera.bean.account.Account
import com.talrera.module.base.CompatDialogK
import com.talrera.util.TransitionTime
import com.talrera.voicebroadcast.databinding.DialogHappyNewYearBinding
import com.tencent.mmkv.MMKV

class NewYearAnimationDialog : CompatDialogK<DialogHappyNewYearBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): NewYearAnimationDialog {
            val args = Bundle()
            val fragment = NewYearAnimationDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val format = TransitionTime.formartTime(System.currentTimeMillis())
        MMKV.defaultMMKV()?.encode("newyear" + Account.curUid() + format, false)

        viewBinding.apply {
            lottieYear.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // dismissAllowingStateLoss is used because the animation can end after the
                    // host has saved its state, when a plain dismiss would throw.
                    dismissAllowingStateLoss()
                }
            })
            lottieYear.playAnimation()
        }
    }
}
