/*
 * Shows the chips owned for one doll id in a four-column grid, with a header of image, name and
 * counts. onViewCreated sets up the grid, its adapter and its decoration, then calls loadChipList.
 * That request goes through the hosting activity's api, and on success it fills the adapter and
 * the header views. A one-shot layout listener waits until the adapter has items, then, if there
 * are more than 16, fixes the list height from the measured heights of the first four items.
 */
package com.talrera.module.chipCompose

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import com.talrera.bean.BaseEntity
import com.talrera.bean.chip.DollChipListInfo
import com.talrera.ddleyuan.R
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.Tcallback
import com.talrera.util.FormatUtils
import com.talrera.util.TransitionTime
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogDollsChipListBinding

/**
 * Describe : 娃娃拥有碎片列表
 */
class DollsChipListDialog : CompatDialogK<DialogDollsChipListBinding>() {

    /**
     * Must be set through newInstance before onViewCreated runs loadChipList; it is also stored in
     * arguments so it can be restored after recreation.
     */
    private lateinit var dollId: String

    private fun loadChipList() {
        // A field lost on recreation is read back from arguments; if the key is missing, no
        // request is made and the list stays empty.
        if (!::dollId.isInitialized) dollId = arguments?.getString("dollId") ?: return
        (activity as BaseActivity<*, *>).api.reqDollChipList(dollId).enqueue(object : Tcallback<BaseEntity<DollChipListInfo>>() {
            override fun onCallback(entity: BaseEntity<DollChipListInfo>?, code: Int) {
                // A non-positive code or a null entity is treated as failure, leaving the grid and
                // header unchanged.
                if (code <= 0 || entity == null) return
                val adapter = viewBinding.rvList.adapter as RecyclerAdapter<DollChipListInfo.DollChipItemInfo>
                adapter.onLoadSuccess(entity.data.dolls, false)
                ImageUtil.loadInto(this@DollsChipListDialog, entity.data.image, viewBinding.civImg)
                viewBinding.tvDollName.text = entity.data.name
                // The string resource takes totalNum and num as format arguments and is parsed as
                // HTML, so markup in it styles the counts.
                viewBinding.tvChipCount.text = Html.fromHtml(
                    resources.getString(
                        R.string.di,
                        entity.data.totalNum.toString(),
                        entity.data.num.toString()
                    )
                )
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // With four columns, the 16-item threshold below equals four full rows.
            rvList.layoutManager = GridLayoutManager(context, 4)

            val adapter2 = object : RecyclerAdapter<DollChipListInfo.DollChipItemInfo>(
                context,
                R.layout.h1
            ) {
                override fun convert(helper: BaseViewHolder, item: DollChipListInfo.DollChipItemInfo) {
                    // A null or empty image falls back to a local drawable instead of loading a
                    // URL.
                    if (item.image.isNullOrEmpty()) {
                        helper.setImageResource(R.id.ps, R.drawable.ol)
                    } else {
                        helper.setImageQuick(R.id.ps, item.image)
                    }
                    helper.setText(
                        R.id.a99,
                        TransitionTime.convert((item.catchTime), "yyyy-MM-dd HH:mm:ss")
                    )
                    helper.setText(R.id.abw, FormatUtils.countdownDayForPiece(item.leftTime))
                }
            }

            rvList.adapter = adapter2
            val s8 = resources.getDimensionPixelSize(R.dimen.lt)
            val s72 = resources.getDimensionPixelSize(R.dimen.o9)
            val s42 = resources.getDimensionPixelSize(R.dimen.l9)
            val s24 = resources.getDimensionPixelSize(R.dimen.m6)
            rvList.addItemDecoration(Gdm(s8, 0, s72, s42, s24))

            rvList.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val itemCount = (rvList.adapter as RecyclerAdapter<*>).itemCount
                    // The listener stays registered while the list is empty, so it runs again
                    // after loadChipList fills the adapter.
                    if (itemCount == 0) {
                        return
                    }
                    // Removed once items exist, so the height is set only once and the
                    // requestLayout below does not retrigger it.
                    rvList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // With many items, cap the list at four rows plus part of the next one
                    if (itemCount > 16) {
                        var startViewHeight = 0
                        var i = 0
                        while (i < 4) {
                            val item = rvList.findViewHolderForLayoutPosition(i) as BaseViewHolder
                            val start = item.getView<View>(R.id.g8)
                            startViewHeight += start.height
                            i++
                        }
                        // startViewHeight / 4 is integer division before the float maths. If each
                        // of the four views is 100 px tall, 400 / 4 = 100, then 100 × 5 = 500, and
                        // 500 / 6 ≈ 83.3.
                        val dp5 = startViewHeight / 4 * 5 * 1f / 6
                        // In that example, with s42 at 20 px, 83.3 + 80 = 163.3, which truncates
                        // to 163, giving a list height of 400 + 163 = 563 px.
                        val partialInBezierHeight = (dp5 + s42 * 4).toInt()
                        rvList.layoutParams.height = (startViewHeight + partialInBezierHeight)
                        rvList.requestLayout()
                    }
                }
            })
        }

        // Called after the adapter is attached, because the callback casts rvList.adapter and
        // would fail if it were still null.
        loadChipList()
    }

    companion object {
        /**
         * Sets dollId both in arguments and directly, so loadChipList finds it whether or not the
         * dialog has been recreated.
         */
        fun newInstance(dollId: String): DollsChipListDialog {
            val bundle = Bundle()
            val dialog = DollsChipListDialog()
            bundle.putString("dollId", dollId)
            dialog.arguments = bundle
            dialog.dollId = dollId
            return dialog
        }
    }
}
