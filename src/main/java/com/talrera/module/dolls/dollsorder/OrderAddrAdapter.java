/*
 * Binds one shipping address per row and lets the user pick the default address with a checkbox.
 * Checking a row clears is_default on the row at mLastChecked, marks the checked address as
 * default, and refreshes all rows. It then asks the server to store the new default and shows the
 * server's message or the error's message. mLastChecked is shared with the hosting screen, which
 * resets it to 0 through setChecked after each load. Taps on the use, edit and delete views are
 * forwarded to that screen as child clicks.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.address.AddressEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderAddrAdapter extends BaseQuickAdapter<AddressEntity.DataBean.Address, BaseViewHolder> {

    /**
     * Index of the row whose default flag is cleared on the next check. It can point outside the
     * list after the list changes, and onDefaultChecked tolerates that.
     */
    private int mLastChecked;

    public OrderAddrAdapter(@LayoutRes int layoutResId, @Nullable List<AddressEntity.DataBean.Address> data) {
        super(layoutResId, data);
    }

    public void setChecked(int i) {
        mLastChecked = i;
    }

    /**
     * 设置默认选择的地址
     *
     * @param isChecked 是否选中
     */
    @SuppressWarnings("unchecked")
    private void onDefaultChecked(AddressEntity.DataBean.Address address, final CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            // The bounds check skips clearing when mLastChecked no longer points into the list.
            // For example, with mLastChecked 0 and row 2 checked, row 0 gets 0, row 2 gets 1, and
            // mLastChecked becomes 2.
            if (mLastChecked < getData().size() && mLastChecked >= 0) {
                getData().get(mLastChecked).setIs_default(0);
            }
            int checkedPos = getData().indexOf(address);
            address.setIs_default(1);
            notifyDataSetChanged();

            mLastChecked = checkedPos;

            //网络请求后台修改状态
            requestSetDefenderAddress(String.valueOf(address.getId()));
        }
    }

    /**
     * 设置默认地址网络请求
     *
     * @param id 默认地址的ID
     */
    private void requestSetDefenderAddress(String id) {
        // Sent for the signed-in user from App.myAccount. The reply is only shown as a toast, and
        // the list keeps the flags set above.
        App.retrofit.create(IEditAddrModel.class)
                .requestSetDefaultAddr(App.myAccount.data.user_id, id)
                .enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onFailure(Call<BaseEntity> call, Throwable t) {
                        ToastUtil.showToast(mContext, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        BaseEntity body = response.body();
                        if (body != null) {
                            ToastUtil.showToast(mContext, body.msg);
                        }
                    }
                });
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity.DataBean.Address item) {
        String name = item.getToname();
        String phone = item.getPhone();
        String addr = item.getAddr();
        int defaultState = item.getIs_default();

        boolean isNotControlled = TextUtils.isEmpty(item.controlled);
        // The a4r label is visible, with the controlled text, only when controlled is non-empty.
        helper.setGone(R.id.a4r, !isNotControlled);
        if (!isNotControlled) helper.setText(R.id.a4r, item.controlled);

        if (!TextUtils.isEmpty(name)) {
            helper.setText(R.id.adv, name);
        }

        if (!TextUtils.isEmpty(phone)) {
            helper.setText(R.id.adb, phone);
        }

        // The full text is province, city, area and the optional town followed by addr, unless
        // addr already contains that prefix. With parts A, B, C and no town, addr "ABC 5" is shown
        // as it is, while addr "5" becomes "ABC5".
        if (!TextUtils.isEmpty(addr)) {
            //如果地址重复显示，则只显示addr
            String allAddr = item.getProvince() + item.getCity() + item.getArea() + (TextUtils.isEmpty(item.getTown()) ? "" : item.getTown());
            if (addr.contains(allAddr)) {
                helper.setText(R.id.ady, addr);
            } else {
                String allAddress = item.getProvince() + item.getCity() + item.getArea() + (TextUtils.isEmpty(item.getTown()) ? "" : item.getTown()) + addr;
                helper.setText(R.id.ady, allAddress);
            }
        }

        helper.setVisible(R.id.qu, defaultState == 1);
        // Taps on a0j, aaa and a_t reach the hosting screen's onItemChildClick, which treats them
        // as use, edit and delete.
        helper.addOnClickListener(R.id.a0j);
        helper.addOnClickListener(R.id.aaa);
        helper.addOnClickListener(R.id.a_t);

        CheckBox checkBox = helper.getView(R.id.ek);
        // The listener is removed before setChecked so that binding a recycled row does not fire
        // onDefaultChecked and send a request. The current default row is disabled, so its box
        // cannot be unchecked by a tap.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(defaultState == 1);
        checkBox.setEnabled(!(defaultState == 1));

        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onDefaultChecked(item, buttonView, isChecked));
    }
}
