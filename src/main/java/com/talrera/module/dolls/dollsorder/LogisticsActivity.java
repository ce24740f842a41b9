/*
 * Shows the shipment tracking for one order item passed in as the "doll" extra. It displays the
 * express number and carrier name, queries the tracking list through the model, and fills a
 * capped-height list whose first row is highlighted. A copy button puts the express number on the
 * clipboard. The request is enqueued in initData before the adapter is built, and the callback
 * reads mAdp when the response arrives.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.address.Logistic;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseView;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.MaxHeightRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogisticsActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements BaseView {

    @BindView(R.id.aal)
    TextView tvExpressNo;
    @BindView(R.id.aaj)
    TextView tvExpress;
    @BindView(R.id.a1d)
    MaxHeightRecyclerView rvExpress;
    @BindView(R.id.a9z)
    TextView tvCopy;
    @BindView(R.id.a3w)
    Space space;
    private RecyclerAdapter<Logistic.Bean> mAdp;

    @Override
    protected int getContentView() {
        return R.layout.bf;
    }

    @Override
    protected void initData() {
        // Without the serializable doll extra there is nothing to query, so the screen shows a
        // message and closes before it touches the views or the network.
        UserDollsEntity.Dolls logisticDoll = (UserDollsEntity.Dolls) getIntent().getSerializableExtra("doll");
        if (logisticDoll == null) {
            ToastUtil.showToast(this, R.string.du);
            finish();
            return;
        }
        tvExpressNo.setText(logisticDoll.sendId);
        tvExpress.setText(logisticDoll.sendName);

        showLoadingProgress();
        // Tracking is looked up by the item's send id together with its send code. The loading
        // indicator stays up until either callback dismisses it.
        mModel.queryLogistics(logisticDoll.sendId, logisticDoll.sendCode)
                .enqueue(callback);

        mAdp = new RecyclerAdapter<Logistic.Bean>(this, R.layout.ic) {
            @Override
            protected void convert(BaseViewHolder helper, Logistic.Bean item) {
                int pos = helper.getAdapterPosition();
                int count = getItemCount();

                TextView tvName = helper.getView(R.id.aaj);
                tvName.setText(item.getAcceptStation());
                helper.setText(R.id.afy, item.getAcceptTime());
                // Row decorations depend on position. With three rows, row 0 is activated and
                // shows r0 and sb, and row 1 shows pc, line1 and sb. Row 2 shows pc and line1 but
                // not sb, since pos + 1 equals count. A single row shows only r0.
                tvName.setActivated(pos == 0);
                helper.setVisibleNotGone(R.id.r0, pos == 0);
                helper.setVisibleNotGone(R.id.pc, pos > 0 && count > 1);
                helper.setVisible(R.id.line1, pos > 0 && count > 1);
                helper.setVisible(R.id.sb, count > 1 && (pos + 1 != count));
            }
        };

        // Posted so it runs after layout, when the Space has a measured height. That height
        // becomes the list's maximum height, so a long history scrolls inside it.
        space.post(new Runnable() {
            @Override
            public void run() {
                rvExpress.setMaxHeight(space.getHeight());
                rvExpress.setLayoutManager(new LinearLayoutManager(LogisticsActivity.this));
                rvExpress.setAdapter(mAdp);
            }
        });

    }

    private Callback<BaseEntity<Logistic>> callback = new Callback<BaseEntity<Logistic>>() {
        @Override
        public void onFailure(Call<BaseEntity<Logistic>> call, Throwable t) {
            dismissLoadingProgress();
        }

        @Override
        public void onResponse(Call<BaseEntity<Logistic>> call, Response<BaseEntity<Logistic>> response) {
            // A missing body or missing data leaves the list empty. Failures dismiss the loader
            // without any message.
            if (response.body() != null && response.body().data != null)
                mAdp.onLoadSuccess(response.body().data.getList(), false);
            dismissLoadingProgress();
        }
    };

    private void copyNumber() {
        // Copies only when the express number text is non-empty; otherwise it shows an error
        // toast.
        if (!TextUtils.isEmpty(tvExpressNo.getText())) {
            FormatUtils.copyText(this, tvExpressNo.getText().toString());
            ToastUtil.showToast(this, "快递单号已复制到剪切板");
        } else {
            ToastUtil.showToast(this, "复制异常");
        }
    }

    @OnClick(R.id.a9z)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.a9z) {
            copyNumber();
        }
    }
}
