/*
 * Binds one catch record per row: the avatar or a default image, an optional theme avatar frame, a
 * relative catch time and a display name.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.ddleyuan.R;
import com.talrera.util.APPUtils;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class DollsCatchRecordAdpater extends BaseQuickAdapter<DollsCatchRecordEntity.CatchRecords, BaseViewHolder> {

    private TransitionTime transitionTime;

    public DollsCatchRecordAdpater(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DollsCatchRecordEntity.CatchRecords item) {
        //头像
        if (!TextUtils.isEmpty(item.avatar))
            ImageUtil.loadImg((ImageView) helper.getView(R.id.nz), item.avatar);
        else ImageUtil.loadImg((ImageView) helper.getView(R.id.nz), R.drawable.jt);

        //装饰框
        ImageView face = helper.getView(R.id.i7);
        // The frame is shown only when a theme instance exists and its avatar icon URL is
        // non-empty.
        if (ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getTheme()
                .getAvatarIcon())) {
            face.setVisibility(View.VISIBLE);
            ImageUtil.loadImg(face, ThemeInfo.getInstance().getTheme().getAvatarIcon());
        }
        // A new TransitionTime is built on each bind from the current clock, so each row's
        // relative time is measured from the moment that row is bound.
        transitionTime = new TransitionTime(System.currentTimeMillis());
        helper.setText(R.id.a99, transitionTime.twoDateDistanceOfDay(item.time));
        // The shown name comes from APPUtils.hideUserNick, given both the username and the nick.
        helper.setText(R.id.acn,APPUtils.hideUserNick(item.username,item.nick));

    }
}
