/*
 * Binds each MainDolls item to one list row: convert hands the item to bindDolls, which fills
 * amount, trading-value badges, title, icons, prices, rating and presale text, and setDollType
 * builds the type badge and name line. Each visibility condition sets both outcomes, since
 * recycled rows would otherwise keep the previous item's state.
 */
package com.talrera.module.main;

import android.graphics.Paint;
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
import com.talrera.bean.main.MainDolls;
import com.talrera.ddleyuan.R;
import com.talrera.util.APPUtils;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class MainAdapter extends BaseQuickAdapter<MainDolls, BaseViewHolder> {

    public MainAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MainAdapter(int layoutResId, @Nullable List<MainDolls> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDolls item) {
        bindDolls(helper, item);
    }

    /**
     * 绑定游戏数据
     */
    private void bindDolls(BaseViewHolder helper, MainDolls dolls) {
        TextView payTextView = helper.getView(R.id.afg);
        helper.setText(R.id.ac4, mContext.getString(R.string.qm, dolls.getAmount()));
        // Both badges share one rule: shown when total trading value is above 0, otherwise GONE;
        // e.g. 30 shows 30币保夹.
        helper.setGone(R.id.aj_, dolls.getTotal_trading_value() > 0);

        helper.setGone(R.id.aad, dolls.getTotal_trading_value() > 0);
        helper.setText(R.id.aad, dolls.getTotal_trading_value() + "币保夹");


        if (!TextUtils.isEmpty(dolls.playTitle)) {
            helper.setGone(R.id.a4u, true);
            helper.setText(R.id.a4u, dolls.playTitle);
        } else {
            helper.setGone(R.id.a4u, false);
        }


        ImageUtil.loadGifInto(mContext, dolls.getIcon(), (ImageView) helper.getView(R.id.p7));
        if (!TextUtils.isEmpty(dolls.getMarkeIcon())) {
            helper.setGone(R.id.q5, true);
            ImageUtil.loadGifInto(mContext, dolls.getMarkeIcon(), (ImageView) helper.getView(R.id.q5));
        } else {
            helper.setGone(R.id.q5, false);
        }
        setDollType(helper, dolls.getIsFree(), dolls.getDollName());

        TextView priceTextView = helper.getView(R.id.adj);
        // An original price above 0 marks a discount: the current price is activated for
        // state-based styling and the old price is struck through, e.g. 50 becomes 50币. Without
        // one the old price is INVISIBLE, keeping its space so the row does not shift.
        helper.getView(R.id.adj).setActivated(dolls.getOriginal_price() > 0);
        APPUtils.setCoinSize(priceTextView, dolls.getPrice());
        TextView oldPriceTextView = helper.getView(R.id.ad6);
        oldPriceTextView.setVisibility(dolls.getOriginal_price() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (dolls.getOriginal_price() > 0) {
            // setFlags replaces the paint's flags, so anti-aliasing is set together with the
            // strike-through.
            oldPriceTextView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceTextView.setText(dolls.getOriginal_price() + "币");
        }

        TextView goodRateTextView = helper.getView(R.id.aem);
        if (dolls.getGoods_score() > 0) {
            goodRateTextView.setVisibility(View.VISIBLE);
            goodRateTextView.setText(mContext.getString(R.string.ey, String.valueOf(dolls.getGoods_score())));
        } else {
            goodRateTextView.setVisibility(View.GONE);
        }


        // The presale text is formatted on every bind, even when its view is hidden.
        helper.setGone(R.id.xv, dolls.preSale > 0);
        helper.setText(R.id.xv, mContext.getString(R.string.mf, TransitionTime.formartPreSaleTime(dolls.preSaleTime, false)));
    }

    /**
     * 设置娃娃类型
     *
     * @param isFree     免费类型，决定角标图片
     * @param dollTypeId 娃娃名称，拼在图标后面
     */
    private void setDollType(BaseViewHolder helper, String isFree, String dollTypeId) {

        ImageView imageView = helper.getView(R.id.r2);
        TextView textView = helper.getView(R.id.aa6);
        // An empty or null flag counts as 0; other non-numeric text makes parseInt throw. Values
        // outside 0 to 2 leave the image untouched, so a recycled row keeps its previous badge.
        int free = Integer.parseInt(TextUtils.isEmpty(isFree) ? "0" : isFree);

        if (free == 0) {
            imageView.setImageResource(R.drawable.qd);
        } else if (free == 1) {
            imageView.setImageResource(R.drawable.qf);
        }else if (free == 2) {
            imageView.setImageResource(R.drawable.q2);
        }


        // The tn view is rendered to a drawable and laid over the four characters of the
        // placeholder "icon" by an ImageSpan, so the badge sits inline before the name; bounds use
        // intrinsic width and minimum height.
        Drawable drawable = APPUtils.convertViewToDrawable(helper.getView(R.id.tn));
        SpannableStringBuilder builder = new SpannableStringBuilder("icon");
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());

        builder.setSpan(new ImageSpan(drawable), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);

        if (!TextUtils.isEmpty(dollTypeId)) {
            textView.append(dollTypeId);
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
