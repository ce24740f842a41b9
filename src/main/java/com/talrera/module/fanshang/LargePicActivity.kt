/*
 * Shows a swipeable full-screen gallery of the items passed to start, opening at a chosen index.
 * initData reads the index and the list back from the intent extras and hands the list to
 * MyImageAdapter. A page-change listener keeps the name and counter labels in step with the page
 * on screen. The adapter inflates each page on demand and removes it when the pager drops it, and
 * tapping either backdrop view or a page image closes the activity.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.talrera.bean.ShangChiBean
import com.talrera.ddleyuan.R
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.AcLargePicBinding
import com.shenzhen.ukaka.module.base.BaseKtActivity

import java.io.Serializable

class LargePicActivity : BaseKtActivity<AcLargePicBinding>(){

    /**
     * Filled in initData from the intent extra; reading it before then throws, because it is
     * lateinit.
     */
    lateinit var lotteryPoolVos : List<ShangChiBean.LotteryVos>

    /**
     * Index of the page on screen; the page-change listener overwrites it on every swipe.
     */
    var position = 0


    companion object{
            @JvmStatic
            fun start(context: Context, position: Int, lotteryPoolVos: List<ShangChiBean.LotteryVos>) {
                val intent = Intent(context, LargePicActivity::class.java)
                intent.putExtra("position", position)
                // This cast throws ClassCastException unless the list is Serializable, and
                // initData casts the extra back to ArrayList.
                intent.putExtra("lotteryPoolVos", lotteryPoolVos as Serializable)
                context.startActivity(intent)
            }
    }

    override fun initData() {
        super.initData()
        // Without a binding the screen is left unpopulated and no listeners are set.
        viewBinding?:return
        viewBinding!!.apply {
            position = intent.getIntExtra("position", 0)
            lotteryPoolVos = intent.getSerializableExtra("lotteryPoolVos") as ArrayList<ShangChiBean.LotteryVos>

            viewpager.adapter = MyImageAdapter(lotteryPoolVos)
            viewpager.currentItem = position
            tvName.text = lotteryPoolVos[position].dollName
            // The counter is one-based: position 2 in a list of 5 shows "3/5". An empty list or an
            // out-of-range index throws on the line above.
            tvCount.text = "${position + 1}/${lotteryPoolVos.size}"

            viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@LargePicActivity.position = position
                    tvName.text = lotteryPoolVos[position].dollName
                    tvCount.text = "${position+1}/${lotteryPoolVos.size}"
                }
            })
            view1.setOnClickListener { finish() }
            view2.setOnClickListener { finish() }
        }
    }

    inner class MyImageAdapter(private val items: List<ShangChiBean.LotteryVos>?) : PagerAdapter() {

        override fun getCount(): Int {
            return items?.size ?: 0
        }

        /**
         * Each page is keyed by its own root view, because instantiateItem returns the view it
         * adds to the container.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = View.inflate(this@LargePicActivity, R.layout.m_,null)
            val imageView = view.findViewById<ImageView>(R.id.qd)
            val typeView = view.findViewById<ImageView>(R.id.qp)
            val countText = view.findViewById<TextView>(R.id.acs)
            val item = items?.get(position)
            ImageUtil.loadInto(this@LargePicActivity, item?.dollImage, imageView)
            val composeTextView = view.findViewById<ComposeTextView>(R.id.a_v)
            composeTextView.setLeftText(item?.let { ShangChiBean.getTypeString(it.rewardType) })
            composeTextView.setRightText("赏")
            val net = item?.rewardType
            val resources = activity?.resources
            if(null != resources){
                // reward types -1 and -2 use their own label text size
                if(net == -1||
                    net == -2){
                    composeTextView.setLeftTextSize(resources.getDimension(R.dimen.ly))
                }else{
                    composeTextView.setLeftTextSize(resources.getDimension(R.dimen.md))
                }
            }
            // Shows remaining over total: lastNum 3 and num 10 give "3/10".
            countText.text = "${item?.lastNum}/${item?.num}"
            // The not-null assertion throws if the item's rewardType is null.
            typeView.setImageResource(ShangChiBean.getTypeIconBig(item?.rewardType!!))
            container.addView(view)
            imageView.setOnClickListener { finish() }
            return view

        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Makes the pager treat every page as stale and rebuild all of them whenever the
            // adapter is notified of a change.
            return POSITION_NONE
        }
    }
}
