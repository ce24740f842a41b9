/*
 * Binds one ranking row for each RankBean.ListBean in a BaseQuickAdapter list. Each row gets the
 * user's avatar, nick and count text, an optional theme avatar frame and, outside the top three, a
 * grey rank number. Tapping a row opens UserDollsActivity for that user.
 */
package com.talrera.module.dollList.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.other.RankBean;
import com.talrera.ddleyuan.R;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankBean.ListBean, BaseViewHolder> {
    /**
     * Kept from the constructor so convert can format the string resource and start the activity
     * from a row click.
     */
    private Context context;

    public RankListAdapter(Context context, int layoutResId, @Nullable List<RankBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RankBean.ListBean item) {
        ImageUtil.loadImg((ImageView) helper.getView(R.id.ok), item.getAvatar());
        helper.setText(R.id.acf, item.getNick());
        // The count is put into the string resource and the result is parsed as HTML, so any
        // markup in the resource styles the text.
        helper.setText(R.id.acu, Html.fromHtml(context.getString(R.string.ca, String.valueOf(item.getCount()))));

        // 头像框
        ImageView avatarTheme = helper.getView(R.id.i7);
        // The frame is made visible and loaded only when a theme exists and has a non-empty avatar
        // icon; otherwise its visibility is left unchanged.
        if (ThemeInfo.getInstance() != null) {
            if (!TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())) {
                avatarTheme.setVisibility(View.VISIBLE);
                ImageUtil.loadImg(avatarTheme, ThemeInfo.getInstance().getTheme().getAvatarIcon());
            }
        }

        TextView mRankName = helper.getView(R.id.ace);
        // Rows are recycled, so the rank text is cleared first; ranks 1, 2, 3 and empty ranks stay
        // blank.
        mRankName.setText("");

        // A rank such as "7" shows as grey 18sp text with no background, while "2" skips this
        // block; a non-numeric rank makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(item.getRank()) && Integer.parseInt(item.getRank()) != 1
                && Integer.parseInt(item.getRank()) != 2 && Integer.parseInt(item.getRank()) != 3) {
            mRankName.setTextSize(18);
            mRankName.setTextColor(Color.parseColor("#6E6E6E"));
            mRankName.setBackgroundResource(0);
            mRankName.setText(item.getRank());
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDollsActivity.startUserDollsActivity(context, item.getUsername(), item.getAvatar(), item.getNick());
            }
        });
    }
}
