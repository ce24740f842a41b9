/*
 * Lists the draw records for one dollId in pages of 20, fetched through DollService. initData
 * builds a RecyclerAdapter that binds each record row and an empty-state row, attaches it, and
 * sends the first request. After that, the adapter's load-more callback drives each further
 * request. Each response goes back to the adapter either as a load error or as a page of records
 * plus a more flag, and the adapter's nextPage chooses which page is requested.
 */
package com.talrera.module.fanshang

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.talrera.bean.BaseEntity
import com.talrera.bean.ScRcordBean
import com.talrera.bean.ShangChiBean
import com.talrera.ddleyuan.R
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.OnLoadMoreListener
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.net.Tcallback
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.FrScRecordBinding

class ScRecordFragment: BaseKtFragment<FrScRecordBinding>(), OnLoadMoreListener {

    companion object{
        @JvmStatic
        fun newInstance(dollId: String): ScRecordFragment {
            val args = Bundle()
            args.putString("dollId", dollId)
            val fragment = ScRecordFragment()
            fragment.arguments = args
            // Stored both in the arguments and in the field, so the value is there before initData
            // runs and can be read back from the arguments after the fragment is recreated.
            fragment.dollId = dollId
            return fragment
        }
    }

    /**
     * Stays empty until newInstance sets it or initData restores it from the arguments; every
     * request sends whatever value it holds then.
     */
    var dollId = ""

    /**
     * Created in initData; onLoadMoreRequested and request both read it, so neither may run before
     * initData.
     */
    lateinit var adapter: RecyclerAdapter<ScRcordBean.LotteryList>

    override fun initData() {
        super.initData()
        // The argument wins; the field keeps its value only when no argument is present.
        dollId = arguments?.getString("dollId") ?: dollId
        adapter = object : RecyclerAdapter<ScRcordBean.LotteryList>(context, R.layout.ho){
            override fun convert(helper: BaseViewHolder, item: ScRcordBean.LotteryList) {
                ImageUtil.loadInto(mContext, item.avatar, helper.getView(R.id.pp) as ImageView)
                helper.setText(R.id.acn, item.nickName)
                helper.setText(R.id.aa6, item.dollName)
                var view = helper.getView(R.id.af7) as ComposeTextView
                view.setLeftText(ShangChiBean.getTypeString(item.rewardType))
                view.setTextColor(ShangChiBean.getTypeColor(item.rewardType))
            }

            // Fills the row the adapter shows for an empty list: two views are shown with a
            // message and an image, and one view is hidden.
            override fun convertEmpty(helper: BaseViewHolder?) {
                super.convertEmpty(helper)
                helper?.setVisible(R.id.jg, true)
                helper?.setVisible(R.id.da, false)
                helper?.setVisible(R.id.jf, true)
                helper?.setText(R.id.jg, "暂无抽赏记录～")
                helper?.setImageResource(R.id.jf, R.drawable.o9)
            }
        }

        // With no binding, the adapter is never attached and no request is sent.
        viewBinding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
            adapter.setOnLoadMoreListener(this@ScRecordFragment)
            // Marks the first load as a refresh; onLoadMoreRequested clears the flag before each
            // later page.
            adapter.setRefresh(true)

            request()
        }
    }

    override fun onLoadMoreRequested() {
        adapter.setRefresh(false)
        request()
    }

    fun request(){
        App.retrofit.create(DollService::class.java)
            .reqScRecordList(dollId, adapter.nextPage, 20)
            .enqueue(object : Tcallback<BaseEntity<ScRcordBean?>?>() {
            override fun onCallback(e: BaseEntity<ScRcordBean?>?, isSuc: Int) {
                // On failure or a null body nothing is added and the adapter shows the failure.
                if (!(isSuc > 0) || e == null) {
                    adapter.onLoadError()
                    return
                }

                // A successful response must carry data, or the not-null assertions throw inside
                // the callback.
                adapter.onLoadSuccess(e.data!!.lotteryRecordList, e.data!!.more)
            }
        })

    }
}
