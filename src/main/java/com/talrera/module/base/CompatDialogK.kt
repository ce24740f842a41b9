/*
 * Base dialog fragment that inflates a view binding by reflection from the subclass's type
 * argument and returns the binding's root as the dialog view. onCreate applies a no-title style.
 * If isSelfDissmiss is true at that moment, onCreate also registers a dismiss listener that calls
 * the overridable doDissmiss.
 */
package com.talrera.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.ExposedDialogFragment
import androidx.viewbinding.ViewBinding
import com.talrera.ddleyuan.R
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class CompatDialogK<T : ViewBinding> : ExposedDialogFragment() {
    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: T

    /**
     * Checked once, in onCreate, so a subclass must set it before super.onCreate runs.
     */
    protected var isSelfDissmiss = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ff)

        if (isSelfDissmiss) {
            setOnDismissListening {
                doDissmiss()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            val type: Type? = javaClass.genericSuperclass
            // The first type argument of the direct superclass must be a binding class with a
            // static inflate(LayoutInflater, ViewGroup, Boolean). Otherwise the cast or lookup
            // fails and is rethrown as IllegalStateException.
            val clz = (type as ParameterizedType).actualTypeArguments[0]
            val method = (clz as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            viewBinding = (method.invoke(null, inflater, container, false) as T)

        } catch (e: Exception) {
            throw IllegalStateException("Unable to inflate view binding for ${javaClass.name}", e)
        }
        return viewBinding.root
    }

    protected open fun doDissmiss() {

    }
}
