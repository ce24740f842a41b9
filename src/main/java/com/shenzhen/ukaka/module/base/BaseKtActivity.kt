package com.shenzhen.ukaka.module.base

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BasePresenter
import java.lang.reflect.ParameterizedType

/**
 * The activity twin of BaseKtFragment: a BaseActivity whose content is the view binding named by
 * its type argument T, inflated through T.inflate(LayoutInflater). Subclasses must extend it
 * directly with a concrete binding type.
 */
open class BaseKtActivity<T : ViewBinding> : BaseActivity<Any, BasePresenter<*, *>>() {
    protected var viewBinding: T? = null

    fun m(): T? {
        return viewBinding
    }

    override fun getContentView(): Int {
        return 0
    }

    /**
     * BaseActivity asks for the root before setContentView, so the binding is inflated here on
     * the first call. If that fails the stack trace is printed and viewBinding stays null.
     */
    override fun getRoot(): View? {
        if (viewBinding == null) {
            try {
                val clz = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
                val method = clz.getDeclaredMethod("inflate", LayoutInflater::class.java)
                @Suppress("UNCHECKED_CAST")
                viewBinding = method.invoke(null, layoutInflater) as T
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return viewBinding?.root
    }

    override fun initData() {

    }
}
