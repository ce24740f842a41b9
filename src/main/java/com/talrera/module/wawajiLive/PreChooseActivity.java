/*
 * Shows a list of dolls passed in through the "data" extra, lets the user pick an in-stock row,
 * confirms the pick in a dialog and sends it to the server. initData reads the extras, then fills
 * the list only after the layout has measured the bottom spacer, whose height caps the list.
 * Tapping an in-stock row marks it selected in MySelectionAdapter. The submit button's onClick
 * reads that selection and opens the dialog, whose listener calls submitChoice. Only a response
 * code above zero ends the screen with RESULT_OK and the doll in the "data" extra.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.dolls.DollWrap;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;
import com.talrera.view.MaxHeightRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PreChooseActivity extends BaseActivity {
    @BindView(R.id.a78)
    TextView tips;
    @BindView(R.id.yv)
    MaxHeightRecyclerView recyclerview;
    @BindView(R.id.a5e)
    TextView submit;
    @BindView(R.id.a3i)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.a3z)
    Space spaceBottom;
    private MySelectionAdapter adapter;
    private MixDollDetail.Data data;

    /**
     * Sends the first entry's catchId with the chosen dollId as text, so data.dolls must hold at
     * least one entry; a response code of zero or less leaves the screen open with nothing shown
     * here.
     */
    private void submitChoice(MixDollDetail.Data.Dolls doll, View v) {

        App.retrofit.create(DollService.class)
                .chooseMixDoll(data.dolls.get(0).catchId, doll.dollId + "")
                .enqueue(new Tcallback<BaseEntity<DollWrap>>() {
                    @Override
                    public void onCallback(BaseEntity<DollWrap> bean, int code) {
                        if (code > 0) {
                            ToastUtil.show("选款成功");
                            Intent intent = new Intent();
                            // The chosen doll is given the first entry's catchId before it is
                            // returned, so the caller reads the same catchId that was sent.
                            doll.catchId = data.dolls.get(0).catchId;
                            intent.putExtra("data", doll);

                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }.acceptNullData(true));
    }

    @Override
    protected void initData() {
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableOverScrollBounce(true);
        smartRefresh.setEnableOverScrollDrag(true);
        data = (MixDollDetail.Data) getIntent().getSerializableExtra("data");
        final int selectedId = getIntent().getIntExtra("id", 0);
        adapter = new MySelectionAdapter(this, R.layout.l9);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Runs after layout so spaceBottom has a real height, since getHeight() would be 0 before
        // then; for example, a 900 px spacer and a 120 px dimension cap the list at 780 px.
        spaceBottom.post(new Runnable() {
            @Override
            public void run() {
                recyclerview.setMaxHeight(spaceBottom.getHeight() - getResources().getDimensionPixelSize(R.dimen.lt));

                recyclerview.setAdapter(adapter);
                // Data is added only inside this callback, so the list stays empty until the first
                // layout pass.
                adapter.addData(data.dolls);
                adapter.setSelectItem(selectedId);

                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.a5e)
    public void onClick() {
        // When the adapter holds no selection this is null and the button does nothing.
        MixDollDetail.Data.Dolls doll = adapter.getSelectItem();
        if (doll == null) return;
        MessageDialog.newCleanIns().setTitle("是否确定选择" + doll.dollName + "为奖品？")
                .setButton("取消", "确定")
                .setOnClickListener(v -> submitChoice(doll, v))
                .showAllowingLoss(getSupportFragmentManager(), null);
    }

    @Override
    protected int getContentView() {
        return R.layout.l8;
    }

    private class MySelectionAdapter extends RecyclerAdapter<MixDollDetail.Data.Dolls> {

        public MySelectionAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        /**
         * Ignores taps on the row that is already selected; otherwise the whole list is rebound so
         * that every row's indicator is redrawn from isSelected() in convert.
         */
        private void selectDoll(MixDollDetail.Data.Dolls doll, View v) {
            if (doll.isSelected()) return;
            setSelectItem(doll);
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MixDollDetail.Data.Dolls doll) {
            baseViewHolder.setImageUrl(R.id.mw, doll.icon);
            baseViewHolder.setText(R.id.w6, doll.dollName);
            baseViewHolder.setText(R.id.xz, doll.price + "币");

            // The view s_ appears on every row but the last: with three rows, positions 0 and 1
            // show it and position 2 does not.
            baseViewHolder.setVisibleNotGone(R.id.s_, baseViewHolder.getLayoutPosition() < getDataSize() - 1);

            String addStr;
            // Stock bands: 0 or less is out of stock (greyed out, selector disabled, taps
            // ignored), 1 to 20 is low (red label), and above 20 is plenty (grey label).
            if (doll.stock <= 0) {
                addStr = "库存暂缺";
                // Rows are recycled, so each branch resets the overlay, the selector state, the
                // colours and the click listener that the other branch may have left on this
                // holder.
                baseViewHolder.setVisible(R.id.pw, true);
                baseViewHolder.setEnabled(R.id.f1, false);
                baseViewHolder.getView(R.id.f1).setSelected(false);
                // An empty listener replaces any selecting listener left over from an in-stock
                // row.
                baseViewHolder.setOnItemClickListener(v -> { });
                baseViewHolder.setTextColor(R.id.w6, 0xFFB1B1B1);
                baseViewHolder.setTextColor(R.id.xz, 0xFFB1B1B1);
                baseViewHolder.setTextColor(R.id.y0, 0xFFB1B1B1);
                baseViewHolder.setTextColor(R.id.afj, 0xFFB1B1B1);
            } else {
                baseViewHolder.setEnabled(R.id.f1, true);
                baseViewHolder.setVisible(R.id.pw, false);
                ImageView selectImg = (ImageView) baseViewHolder.getView(R.id.f1);
                selectImg.setSelected(doll.isSelected());
                baseViewHolder.setTextColor(R.id.w6, 0xFF2D2D2D);
                baseViewHolder.setTextColor(R.id.xz, 0xFFFF6144);
                baseViewHolder.setTextColor(R.id.y0, 0xFF2D2D2D);
                // A stock of exactly 20 still counts as low, and 21 is the first value that counts
                // as plenty.
                if (doll.stock <= 20) {
                    addStr = "库存紧张";
                    baseViewHolder.setTextColor(R.id.afj, 0xFFFF6144);
                } else {
                    addStr = "库存充足";
                    baseViewHolder.setTextColor(R.id.afj, 0xFF777777);
                }
                baseViewHolder.setOnItemClickListener(v -> selectDoll(doll, v));

            }
            baseViewHolder.setText(R.id.afj, addStr);
        }
    }
}
