/*
 * Binds each ranking entry to a row that shows a position badge, a round avatar, a display name
 * and a count string. setRankBadge picks the badge from the holder's adapter position. Positions 0
 * to 2 get image badges, and every later position shows its 1-based number as text.
 */
package com.talrera.module.dolls.dollsrankinglist;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.other.DollsRankingListEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class DollsRankingListAdapter extends BaseQuickAdapter<DollsRankingListEntity.Ranking, BaseViewHolder> {

    public DollsRankingListAdapter(@LayoutRes int layoutResId, @Nullable List<DollsRankingListEntity.Ranking> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DollsRankingListEntity.Ranking ranking) {
        helper.getLayoutPosition();
        // The badge follows list order, because it is chosen from the position and not from any
        // field of the entry.
        setRankBadge(helper, helper.getAdapterPosition(), ranking);

        // A null or empty avatar falls back to a bundled drawable.
        if (!TextUtils.isEmpty(ranking.avatar)) {
            ImageUtil.loadRoundImg((ImageView) helper.getView(R.id.nz), ranking.avatar);
        } else {
            ImageUtil.loadRoundImg((ImageView) helper.getView(R.id.nz), R.drawable.w1);
        }

        // The name text comes from APPUtils.hideUserNick, given both username and nick.
        helper.setText(R.id.acn, APPUtils.hideUserNick(ranking.username, ranking.nick));
        helper.setText(R.id.a97, App.mContext.getString(R.string.c7, ranking.count));
    }

    /**
     * 战绩排行榜徽章显示
     *
     * @param helper  BaseViewHolder
     * @param index   角标
     * @param ranking 实体
     */
    private void setRankBadge(BaseViewHolder helper, int index, DollsRankingListEntity.Ranking ranking) {
        switch (index) {
            case 0:
                helper.setImageResource(R.id.qk, R.drawable.vk);
                helper.setVisible(R.id.qk, true);
                helper.setVisible(R.id.adu, false);
                break;
            case 1:
                helper.setImageResource(R.id.qk, R.drawable.vl);
                helper.setVisible(R.id.qk, true);
                helper.setVisible(R.id.adu, false);
                break;
            case 2:
                helper.setImageResource(R.id.qk, R.drawable.vm);
                helper.setVisible(R.id.qk, true);
                helper.setVisible(R.id.adu, false);
                break;
            // Positions from 3 up show index + 1, so position 3 shows 4. Both views are set in
            // every branch because recycled rows may still carry the previous row's state.
            default:
                helper.setText(R.id.adu, "" + (index + 1));
                helper.setVisible(R.id.qk, false);
                helper.setVisible(R.id.adu, true);
                break;
        }

    }
}
