/*
 * Shows the user's doll chips in a two-column staggered grid, paged through RecyclerAdapter and
 * fetched with reqDollChipBag on the hosting BaseActivity's api. Pull-to-refresh, the first view
 * creation and an EventBus message all go through onRefresh, which flags the adapter as refreshing
 * before requesting. The load-more callback clears that flag and requests the next page. Both
 * paths share requestSeq, so only the newest request's reply reaches the adapter. Each row opens a
 * chip-list or compose dialog for its dollId.
 */
package com.talrera.module.dolls

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talrera.bean.BaseEntity
import com.talrera.bean.chip.DollChipBagInfo
import com.talrera.ddleyuan.R
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.chipCompose.ComposeDollDialog
import com.talrera.module.chipCompose.DollsChipListDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.common.adapter.StaggeredGridItemDecoration
import com.talrera.module.main.HomeActivity
import com.talrera.net.Tcallback
import com.talrera.voicebroadcast.databinding.FrDollChipBinding
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmStatic

class DollsChipFragment : BaseKtFragment<FrDollChipBinding>() {

  private lateinit var adapter: RecyclerAdapter<DollChipBagInfo.DollChipBagInnerInfo>

  /**
   * Counts issued requests; each callback compares its own number with this to tell whether a
   * newer request has been sent since.
   */
  private var requestSeq = 0

  private fun loadMore() {
    adapter.isRefresh = false
    requestChipBag()
  }

  private fun requestChipBag() {
    // Example: a refresh sends 1, then a load-more sends 2 before 1 replies; reply 1 then sees
    // requestSeq 2 and is dropped.
    val seq = ++requestSeq
    (fragmentActivity as BaseActivity<*, *>).api.reqDollChipBag(adapter.nextPage, adapter.pageSize).enqueue(object : Tcallback<BaseEntity<DollChipBagInfo>>() {
      override fun onCallback(t: BaseEntity<DollChipBagInfo>?, code: Int) {
        // A response superseded by a newer request is ignored.
        if (seq != requestSeq) return
        viewBinding?.swipe?.setRefreshing(false)
        // Rows are applied only when the code is positive and a body arrived; otherwise the
        // current list stays unchanged and shows the failure.
        if (code > 0 && t != null) {
          adapter.onLoadSuccess(t.data.dolls, t.data.more)
        } else {
          adapter.onLoadError()
        }
        // Cleared after every current response, success or not, so the next request starts from
        // the load-more state.
        adapter.isRefresh = false
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    EventBus.getDefault().unregister(this)
    super.onDestroy()
  }

  /**
   * Delivered on the main thread by the EventBus naming convention while registered between
   * onCreate and onDestroy; a what of 1014 runs the same refresh as a pull-down.
   */
  fun onEventMainThread(msg: MsgEvent) {
    when (msg.what) {
      1014 -> {
        onRefresh()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding?.apply {
      rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
      rvList.adapter = object : RecyclerAdapter<DollChipBagInfo.DollChipBagInnerInfo>(context, R.layout.h0) {
        override fun convert(helper: BaseViewHolder, item: DollChipBagInfo.DollChipBagInnerInfo) {
          // An empty or null image falls back to a bundled drawable.
          if (item.image.isNullOrEmpty()) {
            helper.setImageResource(R.id.fj, R.drawable.on)
          } else {
            helper.setImageQuick(R.id.fj, item.image)
          }

          helper.setText(R.id.aa6, item.name)
          helper.setText(R.id.a4o, "娃娃碎片：${item.totalNum}")

          // The expiring-soon label shows only when the count parses above zero, e.g. "3" shows
          // "3个碎片即将过期", while "0" or empty hides it.
          if (item.expireSoonNum.isNullOrEmpty()) {
            helper.setVisible(R.id.aag, false)
          } else {
            if (item.expireSoonNum!!.toInt() > 0) {
              helper.setVisible(R.id.aag, true)
              helper.setText(R.id.aag, "${item.expireSoonNum}个碎片即将过期")
            } else {
              helper.setVisible(R.id.aag, false)
            }
          }

          // Both buttons pass this row's dollId and show through the child fragment manager,
          // allowing state loss.
          helper.setOnClickListener(R.id.a4q) {
            DollsChipListDialog.newInstance(item.dollId).showAllowingLoss(childFragmentManager, null)
          }

          helper.setOnClickListener(R.id.a4s) {
            ComposeDollDialog.newInstance(item.dollId).showAllowingLoss(childFragmentManager, null)
          }
        }

        // With no rows, the adapter shows the empty layout, whose button starts HomeActivity.
        override fun convertEmpty(holder: BaseViewHolder) {
          super.convertEmpty(holder)
          holder.setVisible(R.id.jf, true)
          holder.setVisible(R.id.jg, true)
          holder.setVisible(R.id.da, true)

          holder.setImageResource(R.id.jf, R.drawable.o6)
          holder.setText(R.id.da, "去抓娃娃")
          holder.setText(R.id.jg, "娃娃还在娃娃机里")

          holder.setOnClickListener(R.id.da) {
            val intent = Intent(mContext, HomeActivity::class.java)
            mContext.startActivity(intent)
          }
        }
      }

      val headSize = requireContext().resources.getDimensionPixelSize(R.dimen.nz)
      val bottomSize = requireContext().resources.getDimensionPixelSize(R.dimen.o9)

      // bottomSize goes to the decoration's constructor, and headSize is used as both its top and
      // bottom padding.
      rvList.addItemDecoration(StaggeredGridItemDecoration(bottomSize).apply {
        setTop(headSize)
        setBottom(headSize)
      })

      swipe.setOnRefreshListener {
        onRefresh()
      }

      // The adapter is read back from the RecyclerView here, so it must be assigned before
      // onRefresh below uses it.
      adapter = rvList.adapter as RecyclerAdapter<DollChipBagInfo.DollChipBagInnerInfo>
      adapter.setOnLoadMoreListener {
        loadMore()
      }

      onRefresh()
    }
  }

  /**
   * 下拉刷新
   */
  private fun onRefresh() {
    // The spinner is shown before the request; the callback hides it when the current reply
    // arrives.
    viewBinding?.swipe?.setRefreshing(true)
    adapter.isRefresh = true
    requestChipBag()
  }

  companion object {
    @JvmStatic
    fun newInstance(): DollsChipFragment {
      val args = Bundle()
      val fragment = DollsChipFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
