/*
 * Draws the two kinds of entries in the browse list. convertHead writes a header entry's date
 * label, and convert fills a record entry's image, name, count, free status and prices. The child
 * click registered in convert is what the activity's item-child listener receives.
 */
package com.talrera.module.browseRecord;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.BrowseRecordEntity;
import com.talrera.bean.BrowseRecordShowEntity;
import com.talrera.ddleyuan.R;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class BrowseRecordAdapter extends BaseSectionQuickAdapter<BrowseRecordShowEntity<BrowseRecordEntity>, BaseViewHolder> {

    public BrowseRecordAdapter(int layoutResId, int sectionHeadResId,
                               List<BrowseRecordShowEntity<BrowseRecordEntity>> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseRecordShowEntity<BrowseRecordEntity> item) {
        helper.addOnClickListener(R.id.h6);   // 监听点击

        BrowseRecordEntity record = item.t;

        // 次数
        helper.setText(R.id.ac4, mContext.getString(R.string.qm, record.getAmount()));
        // Amount is compared as the string "1": an amount of "3" shows the count label, while "1"
        // hides it.
        helper.setVisible(R.id.ac4, !"1".equals(record.getAmount()));

        // 设置娃娃状态
        int status = Integer.parseInt(record.getIsFree());
        String statusText = status == 0 ? mContext.getString(R.string.ef) :
            status == 1 ? mContext.getString(R.string.eg) :
                status == 2 ? mContext.getString(R.string.eh) : "";
        TextView tvStatusDoll = helper.getView(R.id.afg);
        tvStatusDoll.setEnabled(status != 2);
        tvStatusDoll.setActivated(status == 1);
        helper.setText(R.id.afg, statusText);

        TextView tvStatusImg = helper.getView(R.id.a5_);
        tvStatusImg.setEnabled(status != 2);
        tvStatusImg.setActivated(status == 1);

        // 图片
        ImageUtil.loadImg((ImageView) helper.getView(R.id.p7), record.getIcon());
        // 娃娃名称
        helper.setText(R.id.aa6, record.getDollName());
        // 价格
        helper.setText(R.id.adj, record.getPrice() + "币/次");
        // A price is activated only when an original price exists; otherwise the old-price view
        // becomes INVISIBLE and keeps its space in the layout.
        helper.getView(R.id.adj).setActivated(record.getOriginal_price() > 0);
        TextView oldPrice = helper.getView(R.id.ad6);
        oldPrice.setVisibility(record.getOriginal_price() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (record.getOriginal_price() > 0) {
            // setFlags replaces the paint's flags instead of adding to them, which is why
            // anti-aliasing is set again alongside the strike-through.
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            oldPrice.setText(record.getOriginal_price() + "币/次");
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, BrowseRecordShowEntity<BrowseRecordEntity> item) {
        helper.setText(R.id.afy, item.header);
    }
}
