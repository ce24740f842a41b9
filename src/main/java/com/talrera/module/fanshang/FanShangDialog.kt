/*
 * Shows a dialog with two tabs over a ViewPager: a pool page for the doll and a page of draw
 * records, with a MagicIndicator tab bar tied to the pager. newInstance writes dollId, orderId and
 * originalType into both the arguments and the fields. onCreate reads them back from the
 * arguments, so the pages get the same values when the fragment is recreated from its arguments.
 * The pager adapter builds each page lazily and caches it by position. Tapping a title or swiping
 * the pager moves both views together.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.talrera.ddleyuan.R
import com.talrera.module.base.CompatDialogK
import com.talrera.view.KindTitleView
import com.talrera.view.MainIndicator
import com.talrera.voicebroadcast.databinding.DialogFanshangBinding

import kotlin.jvm.JvmStatic

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FanShangDialog : CompatDialogK<DialogFanshangBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(dollId: String, orderId: String, originalType: Int): FanShangDialog {
            val args = Bundle()
            args.putString("dollId", dollId)
            args.putString("orderId", orderId)
            args.putInt("originalType", originalType)
            val fragment = FanShangDialog()
            fragment.arguments = args
            // The values are kept in the arguments Bundle as well as on the instance. Without
            // newInstance they stay "", "" and 0.
            fragment.dollId = dollId
            fragment.orderId = orderId
            fragment.originalType = originalType
            return fragment
        }
    }

    /**
     * Both adapters take the page count from this array, and getItem returns ShangChiFragment for
     * position 0 and ScRecordFragment for any other position.
     */
    private val tabTitles = arrayOf("欧气赏赏池", "抽赏记录")

    var lotteryNum=0

    var dollId: String = ""

    var orderId = ""

    var originalType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key default covers a missing entry, and the elvis covers a null stored under the
            // key; either way the current field value is kept.
            dollId = it.getString("dollId", dollId) ?: dollId
            orderId = it.getString("orderId", orderId) ?: orderId
            originalType = it.getInt("originalType", originalType)
        }
        // Called in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.gu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child manager keeps the page fragments nested inside this dialog, so they are
        // removed along with it.
        val fragmentManager = childFragmentManager
        val adapter = MyAdapter(fragmentManager)
        viewBinding?.apply {
            viewpager.adapter = adapter
        }

        initIndicator()

    }

    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Keeps one fragment per position for the life of this adapter. A new adapter, and so an
         * empty cache, is made on each onViewCreated.
         */
        private val fragmentCache = SparseArray<Fragment>()

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getItem(position: Int): Fragment {

            // SparseArray returns null for a position not yet built, which sends it down the
            // create branch.
            var fragment = fragmentCache[position]
            if (fragment == null) {
                fragment = when (position) {
                    0 -> {
                        ShangChiFragment.newInstance(dollId, orderId, originalType)
                    }
                    else -> {
                        // The record page takes only dollId, while the pool page also gets orderId
                        // and originalType.
                        ScRecordFragment.newInstance(dollId)
                    }
                }
                fragmentCache.put(position, fragment)
            }
            return fragment
        }
    }

    private fun initIndicator() {
        // The navigator asks the adapter below for one title view per tab title, plus one
        // indicator.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView =
                    KindTitleView(activity, R.layout.et, index)
                titleView.getTextView().setText(tabTitles[index])
                titleView.setUseBold(true)
                titleView.setUseGrandient(true)
                titleView.setNormalSize(
                    context.resources.getDimension(R.dimen.lj)
                )
                titleView.setSelectedSize(
                    context.resources.getDimension(R.dimen.lq)
                )
                titleView.setSelectedColor(
                    ContextCompat.getColor(
                        context,
                        R.color.b3
                    )
                )
                titleView.setNormalColor(
                    ContextCompat.getColor(
                        context,
                        R.color.cu
                    )
                )
                // A tap only changes the pager's current item; the bind call below then moves the
                // indicator to match.
                titleView.setOnClickListener { v: View? -> onTitleClick(index) }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return MainIndicator(context)
            }


            private fun onTitleClick(index: Int) {
                viewBinding?.viewpager?.currentItem = index

            }
        }
        viewBinding?.indicator?.navigator = commonNavigator
        // bind forwards the pager's scroll and selection changes to the indicator, so swipes also
        // move the tab highlight.
        ViewPagerHelper.bind(viewBinding?.indicator, viewBinding?.viewpager)
    }

}
