/*
 * Binds audience users to rows that show either an avatar image or, for a marker avatar value, the
 * user's name as text.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.image.ImageUtil;

public class AudienceAdapter extends RecyclerAdapter<AudienceBaseInfo.AudienceUser> {

    public AudienceAdapter(Context mContext, int layoutId) {
        super(mContext, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudienceBaseInfo.AudienceUser item) {
        // An avatar equal to "-1" switches the row to the name label. Both visibilities are set in
        // each branch because recycled rows may carry the other state. Any other value, including
        // null, is passed to ImageUtil.loadInto.
        if (TextUtils.equals(item.getAvatar(), "-1")) {
            helper.setVisible(R.id.a4p, true);
            helper.setVisible(R.id.i5, false);
            helper.setText(R.id.a4p, item.getUsername());
        } else {
            helper.setVisible(R.id.a4p, false);
            helper.setVisible(R.id.i5, true);
            ImageUtil.loadInto(mContext, item.getAvatar(),(ImageView) helper.getView(R.id.i5));
        }
    }
}
