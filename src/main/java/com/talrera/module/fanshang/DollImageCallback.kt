/*
 * Takes the Bitmap that Glide hands back when a load finishes and puts it straight into the
 * binding's ivImg, so the caller needs no view code of its own.
 */
package com.talrera.module.fanshang

import android.graphics.Bitmap

import com.bumptech.glide.request.target.SimpleTarget
import com.talrera.voicebroadcast.databinding.FrFanshangAnimationBinding

class DollImageCallback(private val binding: FrFanshangAnimationBinding) :
    SimpleTarget<Bitmap>() {


    //执行到目标图片加载完成
    override fun onResourceReady(
        resource: Bitmap,
        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?)
    {
        binding.ivImg.setImageBitmap(resource)
    }
}
