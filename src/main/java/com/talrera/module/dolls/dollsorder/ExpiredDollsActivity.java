/*
 * Shows one doll order passed in as a serialized UserDollsEntity under the "dolls" extra: order
 * number, catch time, expiry time and a horizontal strip of doll images and names. If that extra
 * is missing, initData shows a toast and finishes. Otherwise updateView fills the header from the
 * first list element and setupDollList builds the adapter over the whole list. The back button
 * returns RESULT_OK with isFinish false when TYPE is 1, and the MVP address callbacks do nothing.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.address.OrderEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExpiredDollsActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements IDollsOrderMVP.View {
    @BindView(R.id.o3)
    View bnBack;
    @BindView(R.id.a1b)
    RecyclerView rvDoll;
    private UserDollsEntity mDollEntity;
    private RecyclerAdapter<UserDollsEntity.Dolls> mDollAdp;
    @BindView(R.id.ad4)
    TextView tvOrderNo;
    @BindView(R.id.a99)
    TextView tvCatchTime;
    @BindView(R.id.aaf)
    TextView tvExpireTime;

    public static final String IS_FINISH = "isFinish";
    /**
     * Minute precision, formatted in the device's default time zone.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    private void setupDollList() {
        mDollAdp = new RecyclerAdapter<UserDollsEntity.Dolls>(this,
                R.layout.hf, mDollEntity.list) {
            @Override
            protected void convert(BaseViewHolder holder, UserDollsEntity.Dolls item) {
                holder.setImageUrl(R.id.pr, item.dollImage);
                holder.setText(R.id.aa6, item.dollName);
            }
        };
        // The strip's height comes from APPUtils.getWidth(this, 21) and is set before the adapter
        // and the horizontal layout manager are attached.
        rvDoll.getLayoutParams().height = APPUtils.getWidth(this, 21);
        rvDoll.setAdapter(mDollAdp);
        rvDoll.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void hideLoadView() {
        dismissLoadingProgress();
    }

    /**
     * Values callers may pass as TYPE; only 1 (NOTICE_ACTIVITY) changes the back button's result
     * here.
     */
    public static final int USERDOLLS_ACTIVITY = 2;
    public static final String TYPE = "type";
    public static final int NOTICE_ACTIVITY = 1;

    /**
     * Requires a non-empty list, because get(0) throws otherwise. catchTime is in seconds and is
     * multiplied by 1000L in long arithmetic. The expiry is now plus leftTime seconds, so a
     * leftTime of 3600 shows one hour from the moment of display.
     */
    private void updateView() {
        UserDollsEntity.Dolls dolls = mDollEntity.list.get(0);
        if (dolls != null) {
            tvOrderNo.setText(dolls.orderId);
            tvCatchTime.setText(format.format(new Date(dolls.catchTime * 1000L)));
            tvExpireTime.setText(format.format(new Date(dolls.leftTime * 1000L + System.currentTimeMillis())));
        }
    }

    private String order_id;
    private int type;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // updateView needs mDollEntity, so the missing case must return before reaching it.
        Serializable dolls = intent.getSerializableExtra("dolls");
        if (dolls != null) {
            mDollEntity = (UserDollsEntity) dolls;
        } else {
            ToastUtil.showToast(this, "dolls对象为空");
            finish();
            return;
        }
        updateView();
        order_id = intent.getStringExtra("order_id");
        type = intent.getIntExtra(TYPE, 0);

        // With type 1, sets RESULT_OK with IS_FINISH false before closing. Other types close
        // without setting a result.
        bnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra(IS_FINISH, false);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                finish();
            }
        });
        setupDollList();
    }

    @Override
    protected int getContentView() {
        return R.layout.b_;
    }

    /**
     * Both view callbacks are empty because this screen only displays the passed entity.
     */
    @Override
    public void handleSetAddress(OrderEntity entity) {

    }

    @Override
    public void showAddrInfo(List<UserDollsEntity.Dolls> mAddress) {

    }

}
