/*
 * Binds one play record per row: it loads the doll icon, shows the name, formats the start time,
 * and picks a status text, a colour and the visibility of one view from the result and appeal
 * state. The status text comes from two fixed label tables indexed by those numbers. The colour
 * and visibility rules are checked separately from the text rule, so the three can disagree in
 * their case order.
 */
package com.talrera.module.customerService.adpater;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.ddleyuan.R;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DollsRecordAdapter extends BaseQuickAdapter<DollsRecordEntity.PlayListBean, BaseViewHolder> {

    /**
     * Labels indexed by result; values past the last index are clamped to the last entry.
     */
    private final String[] resultTexts;
    /**
     * Labels indexed by appeal state; states above 5 reuse the last entry.
     */
    private final String[] appealTexts;
    private SimpleDateFormat mDateFormat;

    public DollsRecordAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<DollsRecordEntity.PlayListBean> data) {
        super(layoutResId, data);
        resultTexts = new String[]{"未抓中", "成功抓中", "保夹获赠"};
        appealTexts = new String[]{"未抓中", "申诉中", "已驳回", "已补币", "已补娃娃", "申诉中"};
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, DollsRecordEntity.PlayListBean item) {
        String str;
        ImageUtil.loadImg((ImageView) helper.getView(R.id.i5), item.getIcon());

        // 娃娃名字
        helper.setText(R.id.acf, item.getDollname());

        // 计算时间
        Date date = new Date(Long.parseLong(item.getStart_time()) * 1000);
        // start_time is a string of seconds, so the line above multiplies it by 1000 for the
        // millisecond Date constructor; "90" gives 90000 ms.
        String d = mDateFormat.format(date);
        helper.setText(R.id.a_n, d);

        // 处理抓取结果文本
        if (item.getResult() != -1) {
            // 已有结果：有申诉时显示申诉状态
            if (item.getAppeal_state() > 0) {
                // Math.min clamps the index: appeal state 7 maps to index 5, and state 3 stays at
                // index 3.
                str = appealTexts[Math.min(appealTexts.length - 1, item.getAppeal_state())];
            } else {
                str = resultTexts[Math.min(resultTexts.length - 1, item.getResult())];
            }
        } else {
            // A result of -1 means no outcome yet, and this in-progress text is used whatever the
            // appeal state is.
            str = "抓取中";
        }
        helper.setText(R.id.afg, str);
        int color;
        // Result is checked before appeal, so a success stays green even when an appeal exists; a
        // result of -1 with no appeal falls through to the red case.
        if (item.getResult() > 0) {
            // 成功抓中
            color = 0xFF07B22D;

        } else if (item.getAppeal_state() > 0) {
            // 未抓中，已申诉
            color = 0xFF909090;
        } else {
            // 未抓中
            color = 0xFFFF3D50;
        }
        helper.setTextColor(R.id.afg, color);

        // 未抓中且未申诉时显示
        helper.setVisible(R.id.bz,item.getResult()+item.getAppeal_state() == 0);

    }
}
