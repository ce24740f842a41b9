/*
 * Gives fragments a view binding that is created by reflection from the subclass's type argument.
 * setContentView returns 0, so the layout comes only from that binding, and getRoot exposes the
 * binding's root. onCreateView builds the binding before delegating to the base fragment.
 */
package com.talrera.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class BaseKtFragment<T : ViewBinding> : BaseFragment<Any, BasePresenter<*, *>>() {
    protected var viewBinding: T? = null

    override fun setContentView(): Int {
        return 0
    }

    override fun getRoot(): View? {
        return viewBinding?.root
    }

    override fun initData() {

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // Reads only the direct superclass's generic type. A subclass that does not itself
            // name the binding as its first type argument fails the cast and ends in the
            // IllegalStateException.
            val type: Type? = javaClass.genericSuperclass
            val clz = (type as ParameterizedType).actualTypeArguments[0]
            val method = (clz as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            // If any step fails, an exception carrying the cause is thrown.
            viewBinding = (method.invoke(null, inflater, container, false) as T)

        } catch (e: Exception) {
            throw IllegalStateException("Unable to inflate view binding for ${javaClass.name}", e)
        }
        // Runs after the binding is assigned, so getRoot already returns its root here rather than
        // null.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
