/*
 * Loads the pay-for-me packages from the economic service into a list shown as a three-column
 * grid, with the first package preselected. Tapping a package records its index. Either share
 * button then asks the H5 pay service for a pay page for the selected package. When the reply code
 * is 1, it opens the share dialog with a title, a text and the returned link. The load callback,
 * the adapter and share() all use the same list and selected index.
 */
package com.talrera.module.coin.buycoin;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.BaseData;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.PayAgentItem;
import com.talrera.bean.account.Account;
import com.talrera.bean.main.WebShareParam;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.main.IWelcomeModel;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;
import com.talrera.voicebroadcast.databinding.ActPayAgentBinding;
import com.talrera.voicebroadcast.databinding.ListCoinAgentBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 好友代付: the user picks a coin package and shares its pay page with a WeChat friend, who pays
 * for it; the coins go to this user. The bill button lists those payments.
 */
public class PayAgentActivity extends BaseActivity {

    private ActPayAgentBinding binding;
    /**
     * Backing list of the grid; its contents are replaced as a whole when the load answers.
     */
    private final List<PayAgentItem> items = new ArrayList<>();
    /**
     * Index into items of the chosen package, or -1 when none is chosen; each load resets it to 0,
     * so a non-empty list always starts with its first package chosen.
     */
    private int selected = -1;

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected View getRoot() {
        binding = ActPayAgentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.tvBalance.setText(App.myAccount.data.amount);
        binding.rvItem.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvItem.setAdapter(new ItemAdapter());
        binding.bnBill.setOnClickListener(v -> startActivity(new Intent(this, PayAgentRecordActivity.class)));
        // Both buttons run the same share(), so they send the same request and open the same
        // dialog.
        binding.bnWx.setOnClickListener(v -> share());
        binding.bnCircle.setOnClickListener(v -> share());

        App.economicRetrofit.create(IBuyCoinMVP.Model.class).getPayAgentItem(App.myAccount.data.sid, "Android", true)
                .enqueue(new Tcallback<BaseEntity<List<PayAgentItem>>>() {
                    @Override
                    public void onCallback(BaseEntity<List<PayAgentItem>> entity, int code) {
                        if (code > 0 && entity.data != null) {
                            items.clear();
                            items.addAll(entity.data);
                            selected = items.isEmpty() ? -1 : 0;
                            binding.tvCount.setText(String.valueOf(items.size()));
                            binding.rvItem.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Asks the H5 pay service for the pay page of the picked package, paid by another, and shares
     * it.
     */
    private void share() {
        if (selected < 0) {
            ToastUtil.showToast(this, "请选择代付的金币");
            return;
        }
        // The package is captured here, so the title, text and link match the package chosen at
        // the tap even if the selection changes before the reply.
        PayAgentItem item = items.get(selected);
        App.H5_PAY_URL.create(IWelcomeModel.class)
                .payIndex(Account.payWxH5Type(), "Android", getString(R.string.jc), item.productId, "coin", "",
                        App.myAccount.data.user_id, "", "", "", App.myAccount.data.nick, "",
                        App.myAccount.data.sid, "", "", "", "")
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                        if (response.body() == null) return;
                        // Any code other than 1 shows the server's message; a null body is dropped
                        // without a toast.
                        if (response.body().code != 1) {
                            ToastUtil.showToast(PayAgentActivity.this, response.body().msg);
                            return;
                        }
                        WebShareParam param = new WebShareParam();
                        param.setTitle("帮我代付" + item.amount + "金币");
                        param.setContent(App.myAccount.data.nick + "请你帮忙支付" + item.rmb + "元");
                        // The reply's data field is the link that gets shared.
                        param.setLinkurl(response.body().data);
                        ShareDialog.newInstance(PayAgentActivity.this, param).show();
                    }

                    @Override
                    public void onFailure(Call<BaseData> call, Throwable t) {
                        ToastUtil.showToast(PayAgentActivity.this, "网络请求失败，请稍后重试");
                    }
                });
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final ListCoinAgentBinding item;

        ItemHolder(ListCoinAgentBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(ListCoinAgentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            PayAgentItem item = items.get(position);
            holder.item.tvTips.setText(item.amount + "金币");
            holder.item.tvPrice.setText("¥" + item.rmb);
            // Only the row at selected is marked; with selected at -1, no row is.
            holder.item.bnItem.setSelected(position == selected);
            holder.itemView.setOnClickListener(v -> {
                // getAdapterPosition can return NO_POSITION (-1) for a row being removed, which
                // clears the choice. Rebinding every row then moves the mark from the old row to
                // the new one.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
