package com.talrera.module.coin.buycoin

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.talrera.ddleyuan.R
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogAlipayTipsBinding
import kotlin.jvm.JvmStatic

class AlipayTipsDialog : CompatDialogK<DialogAlipayTipsBinding>() {

  private lateinit var alipayText: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.getString(ARG_ALIPAY_TEXT)?.let { alipayText = it }
    setStyle(STYLE_NO_TITLE, R.style.gu)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Lets long tip text scroll inside the TextView itself.
    viewBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()

    viewBinding.tvContent.text = alipayText
  }

  companion object {
    private const val ARG_ALIPAY_TEXT = "alipay_text"

    @JvmStatic
    fun newInstance(alipayText: String): AlipayTipsDialog {
      val args = Bundle()
      args.putString(ARG_ALIPAY_TEXT, alipayText)
      val fragment = AlipayTipsDialog()
      fragment.arguments = args
      // The text is kept in the arguments so it is restored in onCreate when the dialog is
      // recreated, and is also set on the instance here before the dialog is shown.
      fragment.alipayText = alipayText
      return fragment
    }
  }
}
