/*
 * Search screen with two parts: a keyword history of at most 10 entries, kept in MMKV as a JSON
 * array and shown as tags, and a paged two-column list of results. Typing a search in the keyboard
 * or tapping a tag sets keyword and calls refresh, which resets page to 1. Load-more raises page
 * instead. requestData reads swipe.isRefreshing to choose between replacing the list with the
 * first page and appending a later page. So that flag must be set before a request starts and
 * cleared after every reply.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.google.android.material.internal.TextWatcherAdapter
import com.talrera.bean.BaseEntity
import com.talrera.bean.main.MainBaseDolls
import com.talrera.bean.main.MainDolls
import com.talrera.ddleyuan.R
import com.talrera.kt.jumpUrl
import com.talrera.module.common.adapter.StaggeredGridItemDecoration
import com.talrera.net.Tcallback
import com.talrera.util.APPUtils
import com.talrera.util.JsonUtils
import com.talrera.util.ToastUtil
import com.talrera.view.ShapeText
import com.talrera.voicebroadcast.databinding.AcSearchBinding
import com.shenzhen.ukaka.module.base.BaseKtActivity
import com.tencent.mmkv.MMKV
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchActivity : BaseKtActivity<AcSearchBinding>() {

    companion object {
        @JvmStatic
        fun start(context:Context){
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * Pages start at 1. A failed load-more lowers the number again so a retry asks for the same
     * page.
     */
    private var page = 1
    private val pageSize = 20
    private var keyword = ""

    private var history: MutableList<String> = mutableListOf()
    private lateinit var mainAdapter: MainAdapter

    override fun initData() {
        super.initData()
        val b = m()?:return
        val cache = MMKV.defaultMMKV().decodeString("save_search_dolls_list", "")
        // If the cached value is not a valid array, history stays the empty list.
        if (JsonUtils.isValidArray(cache)) {
            history = JSON.parseArray(cache, String::class.java)
            if (history.isNotEmpty()) showView(b.clHistory)
        }
        val tagFlow = b.tagFlow
        // Must be created after history is parsed, so that the adapter wraps the loaded list.
        tagFlow.adapter = object : TagAdapter<String>(history) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = LayoutInflater.from(this@SearchActivity).inflate(R.layout.hp, parent, false)
                val shapeText = view.findViewById<ShapeText>(R.id.a4v)
                shapeText.text = t
                return view
            }
        }
        mainAdapter = MainAdapter(R.layout.f1)
        b.swipe.setOnRefreshListener { refresh() }
        mainAdapter.setOnLoadMoreListener({ loadNextPage() }, b.rvList)
        b.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val size = APPUtils.getWidth(activity, 2f)
        val halfSize = APPUtils.getWidth(activity, 0.5f)
        b.rvList.addItemDecoration(StaggeredGridItemDecoration(size).also {
            it.bottom = size
            it.top = halfSize
        })
        mainAdapter.setPreLoadNumber(10)
        b.rvList.adapter = mainAdapter
        mainAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as MainDolls
            b.jumpUrl(this, "app://listOrRoom&dollId=${item.dollId}")
        }
        // Searches again for the tapped keyword with the cursor at the end, but does not move the
        // entry to the front.
        b.tagFlow.setOnTagClickListener { _, position, _ ->
            keyword = history[position]
            b.etSearch.setText(keyword)
            b.etSearch.setSelection(keyword.length)
            refresh()
            false
        }
        b.ivClearContent.setOnClickListener {
            b.etSearch.setText("")
            b.etSearch.hint = "搜索"
        }
        // Persists an empty array, so the cleared history stays empty after a restart.
        b.ivDelete.setOnClickListener {
            history.clear()
            saveSearchHistory()
            hideView(b.clHistory)
        }
        b.tvCancel.setOnClickListener { finish() }
        b.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = b.etSearch.text.toString().trim()
                if (keyword.isEmpty()) {
                    ToastUtil.show("请输入搜索内容哦")
                    return@setOnEditorActionListener false
                }
                APPUtils.hideInputMethod(this)
                refresh()
                // A repeated keyword is still searched but keeps its place in the list. When 10
                // entries are stored, the oldest (last) one is dropped before the new one goes in
                // at index 0. The list is changed at once, while saving and redrawing the tags
                // waits 200 ms.
                if (history.contains(keyword)) return@setOnEditorActionListener false
                if (history.size >= 10) history.removeAt(history.size - 1)
                history.add(0, keyword)
                b.etSearch.postDelayed({ saveSearchHistory() }, 200)
            }
            false
        }

        b.etSearch.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable) {
                // Clearing the text hides the results and the no-results view and brings back the
                // history, if any.
                if (s.isEmpty()) {
                    hideView(b.ivClearContent, b.swipe, b.tvNotSearch)
                    if (history.isNotEmpty()) showView(b.clHistory)
                } else showView(b.ivClearContent)
            }
        })
        // Results stay hidden until the first search. The keyboard is opened after a delay of 500
        // ms.
        hideView(b.swipe)
        b.etSearch.postDelayed({
            b.etSearch.requestFocus()
            APPUtils.showInputMethod(this@SearchActivity)
        }, 500)
    }

    private fun saveSearchHistory() {
        MMKV.defaultMMKV().encode("save_search_dolls_list", JSON.toJSONString(history))
        m()?.tagFlow?.adapter?.notifyDataChanged()
    }

    private fun refresh() {
        m()?.swipe?.isRefreshing = true
        page = 1
        requestData()
    }

    private fun loadNextPage() {
        // A load-more that fires while a refresh is running is ended at once, so it can fire again
        // later, and the page is left unchanged.
        if (m()?.swipe?.isRefreshing == true) {
            mainAdapter.loadMoreComplete()
            return
        }
        m()?.swipe?.isRefreshing = false
        page++
        requestData()
    }

    private fun requestData() {
        api.reqMainSearchList(page, pageSize, keyword).enqueue(object : Tcallback<BaseEntity<MainBaseDolls>>(this) {
            override fun onCallback(result: BaseEntity<MainBaseDolls>?, code: Int) {
                if (code>0) {
                    m()?.run {
                        val searchDolls = result?.data?.dolls
                        // A refreshing reply replaces the data, or shows tvNotSearch when it is
                        // empty. A load-more reply only appends non-empty pages.
                        if (swipe.isRefreshing) {
                            if (searchDolls.isNullOrEmpty()) {
                                showView(tvNotSearch)
                                hideView(clHistory, swipe)
                            } else {
                                hideView(tvNotSearch, clHistory)
                                showView(swipe)
                                mainAdapter.setNewData(searchDolls)
                            }
                            APPUtils.hideInputMethod(this@SearchActivity)
                        } else {
                            if (!searchDolls.isNullOrEmpty()) {
                                mainAdapter.addData(searchDolls)
                            }
                        }

                        val more = result?.data?.more
                        // more is a string, and only "false" ends paging. The flag passed is true
                        // when fewer than 6 items are loaded in total, for example 4.
                        if (!more.isNullOrEmpty() && more == "false") mainAdapter.loadMoreEnd(mainAdapter.data.size<6)
                        else mainAdapter.loadMoreComplete()
                    }
                } else if (m()?.swipe?.isRefreshing == false) {
                    page--
                    mainAdapter.loadMoreFail()
                }
                m()?.swipe?.isRefreshing = false
            }
        })
    }
}
