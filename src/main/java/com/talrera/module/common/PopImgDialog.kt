/*
 * Shows a gift image from the PopImgIq passed to newInstance, and opens the item's registerPackage
 * URL when the image is tapped. The item is stored only in the fragment field, not in the
 * arguments bundle, so the instance must come from newInstance.
 */
package com.talrera.module.common

import android.os.Bundle
import android.view.View
import com.talrera.bean.im.PopImgIq
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogPopImgBinding
import kotlin.jvm.JvmStatic

class PopImgDialog : CompatDialogK<DialogPopImgBinding>() {

  private lateinit var popImgIq: PopImgIq

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    ImageUtil.loadInto(this, popImgIq.gift.itemPic, viewBinding.img)

    viewBinding.img.setOnClickListener {
      // registerPackage may be null; the safe call then passes null to jumpUrl.
      APPUtils.jumpUrl(context, popImgIq.registerPackage?.url)
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(popImgIq: PopImgIq): PopImgDialog {

      val args = Bundle()

      val fragment = PopImgDialog()
      fragment.arguments = args
      fragment.popImgIq = popImgIq
      return fragment
    }
  }

}
