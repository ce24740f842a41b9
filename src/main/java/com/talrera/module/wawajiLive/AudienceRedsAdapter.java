/*
 * Binds audience users to round avatar views, sets each avatar's left margin by position, and
 * falls back to a bundled drawable when no avatar is given.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.ddleyuan.R;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.image.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AudienceRedsAdapter extends BaseQuickAdapter<AudienceBaseInfo.AudienceUser,BaseViewHolder> {

    /**
     * Context kept for the dp-to-pixel conversion, since the superclass is built from the layout
     * id and data only.
     */
    private Context context ;
    private boolean marginFixed;
    public AudienceRedsAdapter(Context context, int layoutResId, @Nullable List<AudienceBaseInfo.AudienceUser> data) {
        super(layoutResId, data);
        this.context = context ;
        marginFixed = false ;
    }

    @Override
    protected void convert(BaseViewHolder helper, AudienceBaseInfo.AudienceUser item) {
        // The layout position decides the margin: position 0 gets 0 and every other position gets
        // 3 dp. Both cases are written because a recycled view may move between them.
        int position = helper.getLayoutPosition() ;
        CircleImageView imageView = helper.getView(R.id.i5);
        if (!marginFixed){
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams() ;
            if (position == 0){
                params.leftMargin = 0 ;
            }else {
                params.leftMargin = ALDisplayMetricsManager.dip2px(context,3) ;
            }
            imageView.setLayoutParams(params);
        }
        // A null or empty avatar shows drawable w1 instead of starting an image load.
        if (TextUtils.isEmpty(item.getAvatar())) {
            imageView.setImageResource(R.drawable.w1);
        } else {
            ImageUtil.loadImg(imageView,item.getAvatar());
        }
    }
}
