/*
 * Renders one room tile per WaWaListInfo in the two-column grid. convert sets the padding by
 * column, then posts fillItem so the tile has been measured before the reserve button is sized.
 * fillItem colors the status text, loads the cover with a cache-varying query string, and styles
 * the reserve button by machine status. For reserved rooms that are in use, it also writes into
 * the hosting WaWaListActivity and the shared game state, so the context must be that activity.
 */
package com.talrera.module.wawaList;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.MyContext;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class WaWaListAdapter extends BaseQuickAdapter<WaWaListInfo, BaseViewHolder> {
    /**
     * Static and shared by every tile. It is appended to cover URLs and advanced at most once per
     * 60 seconds, so cover URLs change at most once a minute.
     */
    static long lastRefreshTime;
    private Context context;

    public WaWaListAdapter(Context context, int layoutResId,
                           @Nullable List<WaWaListInfo> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Holds the cover URL built for the most recently filled tile.
     */
    public static String preview;

    private void fillItem(final RelativeLayout layout, final BaseViewHolder helper, WaWaListInfo liveInfo , int oldReservePosition) {
        int width = layout.getWidth();
        int height = layout.getHeight();

        TextView revervaBtu = (TextView) helper.getView(R.id.ahb);
        RelativeLayout.LayoutParams reserveParams = (RelativeLayout.LayoutParams) revervaBtu.getLayoutParams();
        // The button is sized from the measured tile: a 400 by 500 px tile gives a 152 by 50 px
        // button.
        reserveParams.width = (int) (width * 0.38f);
        reserveParams.height = (int) (height * 0.1f);
        revervaBtu.setLayoutParams(reserveParams);
        helper.setText(R.id.a8y, context.getString(R.string.qg, liveInfo.getMachineId()));

        String workStatus = "";
        String workColor = "#4FE713";
        //状态（0空闲1工作2故障）
        int status = liveInfo.getStatus();
        if (status == 0) {
            workStatus = context.getString(R.string.ef);
        } else if (status == 1) {
            workStatus = context.getString(R.string.eg);
            workColor = "#FF624D";
        } else if (status == 2) {
            workStatus = context.getString(R.string.eh);
            workColor = "#686868";
        }

        String message = context.getString(R.string.ql, workStatus);
        SpannableString spannableString = new SpannableString(message);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(workColor));
        // The color starts just after the first ':' and runs to the end, so only the status word
        // is tinted. If the text has no ':', indexOf returns -1 and the whole message is tinted.
        spannableString.setSpan(foregroundColorSpan, message.indexOf(":") + 1, message.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        helper.setText(R.id.afg, spannableString);
        preview = liveInfo.getCover() + "?" + lastRefreshTime;
        ImageUtil.loadImg(((ImageView) helper.getView(R.id.ne)), liveInfo.getCover() + "?" + lastRefreshTime);
        helper.setText(R.id.ad9, context.getString(R.string.qk, liveInfo.getAudience()));

        TextView countTv = helper.getView(R.id.ad9);
        // The audience line is hidden only when the count string is exactly "0".
        countTv.setVisibility(TextUtils.equals(liveInfo.getAudience(), "0") ? View.GONE : View.VISIBLE);

        if (status == 0) {
            helper.setBackgroundRes(R.id.ahb, R.drawable.gb);
            helper.setText(R.id.ahb, context.getString(R.string.nu));
        } else if (status == 1) {
            // A reserved room that is in use reports its row back to the activity and becomes the
            // game state's live info, so the previous reservation is known even before any click.
            if (TextUtils.equals(liveInfo.getOrderd(), "true")) {
                helper.setBackgroundRes(R.id.ahb, R.drawable.ga);
                helper.setText(R.id.ahb, context.getString(R.string.c2));

                ((WaWaListActivity)context).oldReservePosition = oldReservePosition;
                MyConstants.isLiveShow = 0;
                MyContext.gameState.liveInfo = liveInfo;
            } else {
                // Any flag other than "true" is stored as "false", so the activity's equality
                // checks see one of the two values.
                liveInfo.setOrderd("false");
                helper.setBackgroundRes(R.id.ahb, R.drawable.gd);
                helper.setText(R.id.ahb, context.getString(R.string.r8));
            }
        } else if (status == 2) {
            helper.setBackgroundRes(R.id.ahb, R.drawable.gc);
            helper.setText(R.id.ahb, context.getString(R.string.eh));
        }
        // These child clicks are delivered to the activity's onItemChildClick.
        helper.addOnClickListener(R.id.si);
        helper.addOnClickListener(R.id.ahb);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WaWaListInfo liveInfo) {
        if (System.currentTimeMillis() - lastRefreshTime > 60000) {
            lastRefreshTime = System.currentTimeMillis();
        }
        // One is subtracted because the header occupies the first layout position.
        final int position = helper.getLayoutPosition() - 1;
        final RelativeLayout layout = ((RelativeLayout) helper.getView(R.id.a0l));
        // Even rows form the left column, with 6dp padding outside and 3dp inside, and odd rows
        // mirror that, so the two columns are 6dp apart, the same as the outer margins.
        if (position % 2 != 0) {
            layout.setPadding(ALDisplayMetricsManager.dip2px(context, 3.0f), ALDisplayMetricsManager.dip2px(context, 6.0f), ALDisplayMetricsManager.dip2px(context, 6.0f), 0);
        } else {
            layout.setPadding(ALDisplayMetricsManager.dip2px(context, 6.0f), ALDisplayMetricsManager.dip2px(context, 6.0f), ALDisplayMetricsManager.dip2px(context, 3.0f), 0);
        }
        layout.post(new Runnable() {
            @Override
            public void run() {
                fillItem(layout, helper, liveInfo, position);
            }
        });
    }
}
