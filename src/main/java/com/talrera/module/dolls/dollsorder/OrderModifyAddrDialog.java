/*
 * Lets the user pick one of their saved addresses and apply it to the order identified by
 * submitId. onViewCreated builds a single-selection adapter and loads the user's addresses into
 * it. Tapping a row marks it as selected, and the confirm view opens a confirmation dialog whose
 * listener sends the change. The add view opens EditAddrActivity for a result and reloads the list
 * when it returns RESULT_OK. After the server accepts the change, the registered
 * OnKnowClickListener is notified and the dialog closes.
 */
package com.talrera.module.dolls.dollsorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.address.AddressEntity.DataBean.Address;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;
import com.talrera.view.ShapeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改地址
 */
public class OrderModifyAddrDialog extends ExposedDialogFragment {

    @BindView(R.id.aja)
    ShapeView viewBg;
    @BindView(R.id.ag5)
    TextView tvTitle;
    @BindView(R.id.a9t)
    TextView tv_confirm;
    @BindView(R.id.a95)
    TextView tvCancel;
    @BindView(R.id.yu)
    RecyclerView recyclerView;
    @BindView(R.id.a8f)
    TextView tvAddAddr;
    Unbinder unbinder;


    /**
     * Request code passed with EditAddrActivity; onActivityResult reloads addresses only when the
     * returning request code matches it.
     */
    public static final int REQUEST_NEW = 0;

    private RecyclerAdapter<Address> mAdp;
    private String submitId;
    private OnKnowClickListener listener;

    /**
     * Sends the chosen address id with submitId through the host activity's API, so the host must
     * be a BaseActivity or the cast throws; the view argument is not read.
     */
    private void modifyAddr(Address address, View view) {
        ((BaseActivity) getActivity()).getApi().orderModifyAddr(address.getId(), submitId).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> entity, int code) {
                // Only a positive code counts as success; on any other code the dialog stays open.
                if (code > 0) {
                    ToastUtil.show("地址修改成功");
                    if (listener != null) {
                        listener.onClick();
                    }
                    // Allowing state loss lets the dismiss run even when the response arrives
                    // after the host has saved its state.
                    dismissAllowingStateLoss();
                }
            }
        }.acceptNullData(true));
    }

    /**
     * submitId is kept in the arguments Bundle so it survives recreation of the dialog.
     */
    public static OrderModifyAddrDialog newInstance(String submitId) {
        Bundle bundle = new Bundle();
        bundle.putString("submitId", submitId);
        OrderModifyAddrDialog f = new OrderModifyAddrDialog();
        // The field is also set directly so the instance holds the id before onCreate, which reads
        // the same value back from the arguments.
        f.submitId = submitId;
        f.setArguments(bundle);
        return f;
    }

    /**
     * Loads addresses for App.myAccount's user_id. A body code of 200 replaces the adapter's list,
     * any other code shows the server message, a null body shows a generic toast, and a transport
     * failure shows the throwable's message.
     */
    private void requestAddress() {
        App.retrofit.create(IEditAddrModel.class).requestUserAddress(App.myAccount.data.user_id).enqueue(new Callback<AddressEntity>() {
            @Override
            public void onFailure(Call<AddressEntity> call, Throwable t) {
                ToastUtil.showToast(getContext(), t.getMessage());
            }

            @Override
            public void onResponse(Call<AddressEntity> call, Response<AddressEntity> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mAdp.setNewData(response.body().getData().getAddrs());
                    } else {
                        ToastUtil.showToast(getContext(), response.body().getMsg());
                    }
                } else {
                    ToastUtil.showToast(getContext(), "请求失败");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled edit screen or a different request code leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_NEW) {
            requestAddress();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("submitId")) {
            submitId = getArguments().getString("submitId");
        }

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fv);
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View vi = inflater.inflate(R.layout.du, container, false);
        unbinder = ButterKnife.bind(this, vi);
        return vi;
    }

    @OnClick({R.id.a8f, R.id.a95, R.id.a9t})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Started from the fragment rather than the activity, so the result comes back to this
            // dialog's onActivityResult.
            case R.id.a8f: {
                startActivityForResult(new Intent(getContext(), EditAddrActivity.class), REQUEST_NEW);
            }
            break;
            case R.id.a95:
                dismissAllowingStateLoss();
                break;
            case R.id.a9t: {
                // With no selected row, a toast is shown and nothing is sent.
                Address selectItem = mAdp.getSelectItem();
                if (selectItem == null) {
                    ToastUtil.show("请选择修改的地址");
                    return;
                }

                // The lambda captures selectItem, so the address sent is the one read when confirm
                // was pressed.
                MessageDialog.newCleanIns().setTitle("是否确定修改？").setMsg("为了高效发货，收货地址修改成功后，不得再次修改。").setButton("取消修改", "确定修改")
                        .setOnClickListener(v -> modifyAddr(selectItem, v))
                        .show(getChildFragmentManager(), null);
            }
            break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each row shows the name, the phone and the joined address parts, shows a marker when
        // is_default equals 1, and sets one view's activated state from isSelected().
        mAdp = new RecyclerAdapter<Address>(getContext(), R.layout.hg) {

            @Override
            protected void convert(BaseViewHolder helper, Address item) {
                helper.setText(R.id.acf, item.getToname());
                helper.setText(R.id.ada, item.getPhone());
                helper.setText(R.id.a8g, item.getProvince() + item.getCity() + item.getArea() + item.getTown() + item.getAddr());
                helper.setVisible(R.id.p3, item.getIs_default() == 1);
                helper.getView(R.id.aib).setActivated(item.isSelected());

                // Records the tapped row as the selection, then rebinds every row so each
                // activated state is recomputed and the previously chosen row is redrawn too.
                helper.setOnItemClickListener(v -> {
                    setSelectItem(item);
                    notifyDataSetChanged();
                });
            }
        };
        recyclerView.setAdapter(mAdp);

        // Runs only after mAdp is assigned, because the response handler writes into the adapter.
        requestAddress();
    }

    public interface OnKnowClickListener {

        void onClick();
    }

    /**
     * Returns this, so the call can be chained after newInstance, for example
     * newInstance(id).setOnKownClickListener(l).
     */
    public OrderModifyAddrDialog setOnKownClickListener(OnKnowClickListener listener) {
        this.listener = listener;
        return this;
    }

}
