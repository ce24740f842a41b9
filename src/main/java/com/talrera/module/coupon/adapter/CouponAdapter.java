/*
 * Fills one row of a coupon list for each CouponEntity list item. convert() first picks texts,
 * sizes and a target activity from the coupon's type string: "charge", "revive", "gold", "express"
 * or anything else. It then applies the list state held in couponType: 2001 makes the row
 * clickable, 2002 marks it used, and any other value marks it expired. convertEmpty() shows a
 * placeholder tip chosen by the same state. setTypeUI() must therefore be called before rows bind;
 * the default of 0 renders everything as expired.
 */
package com.talrera.module.coupon.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talrera.bean.other.CouponEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.util.FormatUtils;
import com.talrera.view.ShapeText;

public class CouponAdapter extends RecyclerAdapter<CouponEntity.DataBean.ListBean> {

    /**
     * List state codes: 2001 usable, 2002 used, any other value expired.
     */
    private int couponType;//使用过   已失效  未使用

    public CouponAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponEntity.DataBean.ListBean listBean) {

        // This label is shown only for "gold" coupons with a non-empty descTop; otherwise it stays
        // INVISIBLE.
        ShapeText shapeText = (ShapeText) holder.getView(R.id.a8q);
        int faceTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.ly);
        // getEnd() is multiplied by 1000L to get milliseconds as a long. An int product would
        // overflow once the value passes 2,147,483.
        String expired = mContext.getResources().getString(R.string.dp, FormatUtils.transformToDateYMDHMSS(listBean.getEnd() * 1000L));

        String faceText = "";
        String descr = "";
        String face = "金币";
        Intent intent = new Intent();
        // size styles the R.id.ag9 text and faceTextSize styles the title; only the "charge"
        // branch changes both.
        int size = faceTextSize;
        boolean hasDescTop = false;
        boolean showRemainTimes = false;

        if (TextUtils.equals(listBean.getType(), "charge")) {
            faceText = listBean.getExtra() + "";
            size = mContext.getResources().getDimensionPixelSize(R.dimen.lg);
            faceTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.md);
            // condition is divided by 100.0F, so a condition of 5000 prints as "50.0" in the
            // description.
            descr = "单次充值满" + listBean.getCondition() / 100.0F + "元送" + listBean.getExtra() + "金币";
            intent.setClass(mContext, BuyActivity.class);
        } else if (TextUtils.equals(listBean.getType(), "revive")) {
            faceText = "免费玩";
            face = "" + listBean.getTotal_times() + "次";
            // The remaining-count text is always set, but it is shown only when noused_times is
            // above zero.
            showRemainTimes = listBean.getNoused_times() > 0;
            holder.setText(R.id.zb, String.format("（还剩%d次）", listBean.getNoused_times()));
            descr = listBean.getDescr();
            intent.setClass(mContext, HomeActivity.class);
            size = faceTextSize;
        } else if (TextUtils.equals(listBean.getType(), "gold")) {
            //descTop 不为空时显示顶部提示
            if (!TextUtils.isEmpty(listBean.getDescTop())) {
                hasDescTop = true;
                shapeText.setText(listBean.getDescTop());
            }
            faceText = listBean.getExtra() + "";
            descr = listBean.getDescr();
            // "gold" replaces the end-time text with a start–end range at minute precision.
            expired = mContext.getResources().getString(R.string.dc, FormatUtils.transformToDateYMDHM(listBean.getStart() * 1000L), FormatUtils.transformToDateYMDHM(listBean.getEnd() * 1000L));
            intent.setClass(mContext, HomeActivity.class);
            size = faceTextSize;
        } else if (TextUtils.equals(listBean.getType(), "express")) {
            faceText = "包邮";
            face = "一次";
            descr = "不可叠加使用";
            intent.setClass(mContext, MyDollActivity.class);
        } else {
            // Unknown types show empty texts, and their intent has no target class.
            face = "";
        }

        holder.setText(R.id.title, faceText);
        holder.setTextSize(R.id.title, faceTextSize);

        holder.setText(R.id.ag9, face);
        holder.setTextSize(R.id.ag9, size);

        // INVISIBLE rather than GONE keeps the label's space, so rows line up whether or not it
        // shows.
        shapeText.setVisibility(hasDescTop ? View.VISIBLE : View.INVISIBLE);

        holder.setText(R.id.ago, listBean.getName());

        holder.setVisible(R.id.zb, showRemainTimes);

        holder.setText(R.id.aai, descr);

        if (couponType == 2001) {//可用优惠券
            // Only usable coupons react to a tap, opening the activity chosen above.
            holder.setOnItemClickListener(view -> startIntentAndFinish(intent, view));
        } else if (couponType == 2002) {//已使用
            holder.setImageResource(R.id.ch, R.drawable.q5);
            holder.setOnItemClickListener(null);
            holder.setText(R.id.aff, "已使用");
            // Used "gold" coupons keep their date range; the other types switch to a different
            // end-time string.
            if (!TextUtils.equals(listBean.getType(), "gold"))
                expired = mContext.getResources().getString(R.string.pr, FormatUtils.transformToDateYMDHMSS(listBean.getEnd() * 1000L));
        } else {//其它状态的优惠券
            holder.setImageResource(R.id.ch, R.drawable.q5);
            holder.setOnItemClickListener(null);
            holder.setText(R.id.aff, "已失效");
            holder.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.cu));
            holder.setTextColor(R.id.ag9, ContextCompat.getColor(mContext, R.color.cu));
            holder.setTextColor(R.id.ago, ContextCompat.getColor(mContext, R.color.cu));
            holder.setTextColor(R.id.zb, ContextCompat.getColor(mContext, R.color.cu));
            holder.setTextColor(R.id.aai, ContextCompat.getColor(mContext, R.color.cu));
            shapeText.setColor(ContextCompat.getColor(mContext, R.color.cu));
        }

        // The expiry text is set last because the state branch above may have replaced it.
        holder.setText(R.id.a_n, expired);
        // The note row is hidden when businessCoupon is empty, but its text is still set on every
        // bind.
        holder.setVisible(R.id.aam, !TextUtils.isEmpty(listBean.businessCoupon));
        holder.setText(R.id.aam, String.format("说明：%s", listBean.businessCoupon));

    }

    /**
     * The host screen is closed only when the context is a BaseActivity; otherwise the new
     * activity just opens on top.
     */
    private void startIntentAndFinish(Intent intent, View view) {
        mContext.startActivity(intent);
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).finish();
        }
    }

    @Override
    protected void convertEmpty(BaseViewHolder holder) {
        // The base setup runs first so the icon, visibility and tip set below take precedence.
        super.convertEmpty(holder);

        holder.setVisible(R.id.jf, true);
        holder.setVisible(R.id.jg, true);
        holder.setImageResource(R.id.jf, R.drawable.q6);
        String tip = "暂无优惠券";
        // The initial tip is always overwritten, and 2001 repeats the same text.
        if (couponType == 2001)
            tip = "暂无优惠券";
        else if (couponType == 2002)
            tip = "暂无已使用的优惠券";
        else
            tip = "暂无已失效的优惠券";
        holder.setText(R.id.jg, tip);
    }

    public void setTypeUI(int couponType) {
        this.couponType = couponType;
    }
}
