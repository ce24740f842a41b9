/*
 * Binds one caught-doll record per row: the doll picture, the catch time, a status badge, an
 * optional countdown, the name line and an order-origin label. The status text set early in
 * convert is read back later to build the name line, so the status block must run before the title
 * block.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SearchUserDollsAdapter extends BaseQuickAdapter<UserDollsEntity.Dolls, BaseViewHolder> {

    /**
     * The pattern gives year.month.day hour:minute in the device's default time zone, and this one
     * instance formats every row.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    private Context context;

    public SearchUserDollsAdapter(Context context, int layoutResId, @Nullable List<UserDollsEntity.Dolls> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {

        ImageView ivImage = helper.getView(R.id.p_);

        // Rows without an image URL fall back to the local placeholder drawable jt.
        if (!TextUtils.isEmpty(item.dollImage)) {
            ImageUtil.loadGifInto(context, item.dollImage, ivImage);
        } else {
            ImageUtil.loadImg(ivImage, R.drawable.jt);
        }

        // catchTime is in seconds. Multiplying by the long 1000L gives milliseconds for Date and
        // keeps the product in long range even if catchTime is an int.
        helper.setText(R.id.a_n, dateFormat.format(new Date(item.catchTime * 1000L)));

        TextView tvstate = helper.getView(R.id.af2);

        // Status -1 shows view ah6 and leaves the status text empty, which later makes the title a
        // plain name. Any other status takes its text and background from UserDollsEntity.
        if (item.status == -1) {
            helper.setVisible(R.id.ah6, true);
            tvstate.setText("");
        } else {
            helper.setVisible(R.id.ah6, false);
            tvstate.setText(UserDollsEntity.getStatusString(item.status));
            tvstate.setBackgroundResource(UserDollsEntity.getStatusDrawable(item.status));
        }

        // The countdown shows only for status 0 or below with time left, for example status -1
        // with leftTime 3600. Status 2, or leftTime 0, hides it; setGone with false takes it out
        // of layout.
        if (item.status <= 0 && item.leftTime > 0) {
            helper.setVisible(R.id.aae, true);
            helper.setText(R.id.aae,FormatUtils.countdownDay(item.leftTime));
        }else{
            helper.setGone(R.id.aae,false);
        }

        String state = tvstate.getText().toString();

        if (TextUtils.isEmpty(state)) {
            helper.setText(R.id.aa7,item.dollName);
        } else {
            // The status text is put in front of the name and then covered by an image. For state
            // "ABC" and name "Bear" the text is "ABCBear", and the span over 0..3 draws the badge
            // in place of "ABC".
            String  stateText = state+item.dollName;

            Drawable drawable = APPUtils.convertViewToDrawable(helper.getView(R.id.tn));

            SpannableStringBuilder builder = new SpannableStringBuilder(stateText);

            // Drawables start with empty bounds, so without this the ImageSpan would draw nothing.
            drawable.setBounds(0, 0,drawable.getIntrinsicWidth(), drawable.getMinimumHeight());

            ImageSpan span = new ImageSpan(drawable);

            builder.setSpan(span, 0, tvstate.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper.setText(R.id.aa7, builder);
        }

        TextView tvOriginal = helper.getView(R.id.abq);

        if (item.originalType == 32) {
            tvOriginal.setText("客服补单");
            tvOriginal.setVisibility(View.VISIBLE);
        } else if (item.originalType == 34 || item.originalType == 35) {
            tvOriginal.setText("换货");
            tvOriginal.setVisibility(View.VISIBLE);
        } else {
            tvOriginal.setVisibility(View.GONE);
        }
    }
}
