/*
 * RecyclerView adapter that shows a user's caught dolls, each with its image, its catch time and,
 * optionally, a status badge. convert reads stateVisible on every bind, so changing it through
 * setStateVisible affects rows as they are next bound.
 */
package com.talrera.module.myinfo.userdolls;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DollsAdapter extends BaseQuickAdapter<UserDollsEntity.Dolls, BaseViewHolder> {

    /**
     * When false, the badge view is hidden and no status text is set.
     */
    private boolean stateVisible;
    public static final int SHIPPED = 1;
    public static final int UNSHIPPED = 0;

    public DollsAdapter(@Nullable List<UserDollsEntity.Dolls> data) {
        super(R.layout.hx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {

        // Empty or null image URLs fall back to a fixed drawable instead of loading.
        if (!TextUtils.isEmpty(item.dollImage)) {
            ImageUtil.loadImg((ImageView) helper.getView(R.id.p_), item.dollImage);
        } else {
            ImageUtil.loadImg((ImageView) helper.getView(R.id.p_), R.drawable.jt);
        }
        // catchTime is in seconds and Date expects milliseconds; multiplying by the long 1000L
        // avoids int overflow, so 90 becomes 90,000 ms. It is then formatted as yyyy.MM.dd HH:mm
        // in the device time zone.
        final Date date = new Date(item.catchTime * 1000L);
        final String he = new SimpleDateFormat("yyyy.MM.dd HH:mm").format(date);

        helper.setText(R.id.a_n, he);
        if (stateVisible) {
            helper.setVisible(R.id.af2, stateVisible);
            TextView tvLogiNumber = helper.getView(R.id.af2);
            // finished == 0 gets a fixed label and background; otherwise the badge comes from the
            // UserDollsEntity lookups for status.
            if (item.finished == 0) {
                tvLogiNumber.setText(R.string.pj);
                tvLogiNumber.setBackgroundResource(R.drawable.f3);
            } else {
                tvLogiNumber.setText(UserDollsEntity.getStatusString(item.status));
                tvLogiNumber.setBackgroundResource(UserDollsEntity.getStatusDrawable(item.status));
            }
            // A non-zero is_expire overrides whatever the branch above set, using the lookups for
            // status -1; only unexpired rows get the leftTime countdown text.
            if (item.is_expire == 0)
                helper.setText(R.id.aae, FormatUtils.countdownDay(item.leftTime));
            else {
                tvLogiNumber.setText(UserDollsEntity.getStatusString(-1));
                tvLogiNumber.setBackgroundResource(UserDollsEntity.getStatusDrawable(-1));
            }

        } else {
            helper.setVisible(R.id.af2, stateVisible);
        }
        helper.setVisible(R.id.aae, false);


    }

    public void setStateVisible(boolean stateVisible) {
        this.stateVisible = stateVisible;
    }

}
