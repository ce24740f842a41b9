/*
 * Lists the signed-in user's shipping addresses and lets the user add, edit or delete them, or
 * choose one when the screen is opened for picking. initData builds the list over the addrs field
 * and loads it with requestAddress, whose result queryAddress copies into addrs before refreshing
 * the rows or showing the empty view. Adding and editing run EditAddrActivity for a result and
 * reload the list on RESULT_OK. Deleting asks for confirmation, calls the delete endpoint, removes
 * the row locally and posts an EventBus event. When the enter extra equals ENTER_ADDR, tapping an
 * address's use view returns it to the caller under ADDRESSBEAN.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.address.AddressEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @file name : OrderAddrManagementActivity.java
 * @effect : 订单-送货地址管理
 */
public class OrderAddrManagementActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Intent extra key under which a picked address is returned to the caller.
     */
    public static final String ADDRESSBEAN = "addressbean";
    public static final String TO_NAME = "to_name";
    public static final String PHONE = "phone";
    public static final String ADDR = "addr";
    /**
     * Request codes for EditAddrActivity; onActivityResult reloads the list for both.
     */
    public static final int REQUEST_NEW = 0; //新增
    public static final int REQUEST_EDIT = 1;//编辑
    /**
     * Values of the enter extra; ENTER_ADDR turns on picking an address.
     */
    public static final int ENTER_INFO = 3002;
    public static final int ENTER_ADDR = 3001;
    //地址管理recycleView
    @BindView(R.id.a13)
    RecyclerView rvAddr;
    //添加新地址
    @BindView(R.id.a8f)
    TextView tvAddAddr;
    @BindView(R.id.t0)
    LinearLayout llEmpty;
    private OrderAddrAdapter mAdapter;
    @SuppressWarnings("rawtypes")
    private List<AddressEntity.DataBean.Address> addrs;
    /**
     * Copied from the enter extra. It is 0 when the extra is absent, which leaves picking off.
     */
    private int enter;

    @Override
    protected void initData() {
        enter = getIntent().getIntExtra("enter", 0);
        addrs = new ArrayList<>();
        // addrs is handed to the adapter as its data. Later updates change addrs in place and then
        // notify the adapter, instead of replacing the list.
        mAdapter = new OrderAddrAdapter(R.layout.he, addrs);
        rvAddr.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemChildClickListener(this);
        rvAddr.setAdapter(mAdapter);

        requestAddress();
    }

    /**
     * 获取我的地址列表
     */
    private void requestAddress() {
        // Shows the loader for the whole request, and each callback dismisses it before doing
        // anything else.
        showLoadingProgress();
        App.retrofit.create(IEditAddrModel.class)
                .requestUserAddress(App.myAccount.data.user_id).enqueue(new Callback<AddressEntity>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onFailure(Call<AddressEntity> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.showToast(OrderAddrManagementActivity.this, t.getMessage());
            }

            @SuppressWarnings("rawTypes")
            @Override
            public void onResponse(Call<AddressEntity> call, Response<AddressEntity> response) {
                dismissLoadingProgress();
                // A null body gives a generic failure toast, and code 200 replaces the list. Any
                // other code shows the server's message and leaves the list unchanged.
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(OrderAddrManagementActivity.this, "请求失败");
                } else if (response.body().getCode() == 200) {
                    queryAddress(response.body().getData().getAddrs());
                } else {
                    ToastUtil.showToast(OrderAddrManagementActivity.this, response.body().getMsg());
                }
            }
        });
    }

    /**
     * 查询返回收货地址信息
     */
    @SuppressWarnings("rawtypes")
    private void queryAddress(List<AddressEntity.DataBean.Address> addrsResult) {
        // The old rows are cleared first so a reload never duplicates addresses. With at least one
        // result, the adapter's mLastChecked goes back to 0; with none, only the empty view is
        // shown.
        addrs.clear();
        addrs.addAll(addrsResult);
        if (addrs != null && addrs.size() > 0) {
            mAdapter.setChecked(0);
            llEmpty.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.a8f})
    public void onViewClicked() {
        //新建地址
        startActivityForResult(new Intent(OrderAddrManagementActivity.this, EditAddrActivity.class), REQUEST_NEW);
    }

    @Override
    protected int getContentView() {
        return R.layout.ak;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancel, leaves the list as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_NEW:
                    //如果添加地址成功
                    requestAddress();
                    break;
                case REQUEST_EDIT:
                    //如果编辑地址成功则刷新地址界面
                    requestAddress();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter position, used directly as an index into addrs.
        AddressEntity.DataBean.Address addressBean = (AddressEntity.DataBean.Address) addrs.get(position);
        switch (view.getId()) {
            //编辑地址
            case R.id.aaa:
                EditAddrActivity.toEditAddrActivity(OrderAddrManagementActivity.this, REQUEST_EDIT, addressBean);
                break;
            //删除地址
            case R.id.a_t:
                // Deletion waits for the dialog's click, which passes the row position taken here
                // to confirmDelete.
                MessageDialog.newCleanIns().setTitle(getString(R.string.g6))
                        .setButton("取消", "删除")
                        .setOnClickListener(view1 -> confirmDelete(position, view1))
                        .showAllowingLoss(getSupportFragmentManager(), null);

                break;
            //使用地址
            case R.id.a0j:
                // Picking is active only when the screen was opened with enter set to ENTER_ADDR;
                // in any other case this tap does nothing.
                if (enter == ENTER_ADDR) {

                    Intent intent = new Intent();
                    intent.putExtra(ADDRESSBEAN, addressBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void confirmDelete(int position, View view1) {
        requestDelAddr(position);
    }

    /**
     * 请求删除地址
     */
    private void requestDelAddr(int position) {
        // The address is read before the request so its id is still at hand for the event posted
        // after removal.
        AddressEntity.DataBean.Address addBean = addrs.get(position);
        showLoadingProgress();
        App.retrofit.create(IEditAddrModel.class)
                .requestDelUserAddress(String.valueOf(addBean.getId())).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.showToast(OrderAddrManagementActivity.this, t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                dismissLoadingProgress();
                // Network errors, HTTP errors and empty bodies all leave the list as it was.
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    ToastUtil.showToast(OrderAddrManagementActivity.this, "请求失败");
                    return;
                }
                // A refused delete keeps the address and shows the server's message.
                if (response.body().code != 200) {
                    ToastUtil.showToast(OrderAddrManagementActivity.this, response.body().msg);
                    return;
                }
                // Removes the row at the position captured at click time. It then tells other
                // subscribers which address id was deleted, through a MsgEvent tagged 2022.
                addrs.remove(position);
                mAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(MsgEvent.obtain(2022, Integer.valueOf(addBean.getId())));
                ToastUtil.showToast(OrderAddrManagementActivity.this, response.body().msg);
                // After the last address is removed, the list is reloaded from the server, and
                // queryAddress shows the empty view if it is still empty.
                if (addrs.size() == 0) {
                    requestAddress();
                }
            }
        });

    }

    /**
     * Gives every item a top gap of mSpace pixels and no other offset. The constructor converts
     * the given dp value to pixels once through dip2px, for example 10 dp.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(int space) {
            mSpace = ALDisplayMetricsManager.dip2px(OrderAddrManagementActivity.this, space);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.top = mSpace;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
