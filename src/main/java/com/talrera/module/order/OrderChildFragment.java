/*
 * Shows one page of a user's orders for a single status and order type, loading them from the
 * server page by page into a RecyclerAdapter. onCreate builds the adapter, whose convert fills
 * each order row, nests a list of that order's dolls and wires its buttons; onCreate then reads
 * status and type from the arguments that newInstance set. Pull-to-refresh and load-more both go
 * through request, which asks for the adapter's next page and passes the result or failure back to
 * the adapter. The address and receipt buttons open confirmation dialogs whose actions call the
 * server and then update one row or reload the list.
 */
package com.talrera.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.OrderListBean;
import com.talrera.bean.OrderListBean.Orderlist;
import com.talrera.bean.OrderListBean.Orderlist.OrderDolls;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.kefu.KefuWeb;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.WebViewFragment;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import java.util.ArrayList;

/**
 * 我的订单
 */

public class OrderChildFragment extends RefreshFragment implements OnLoadMoreListener {

    /**
     * Values of type. convertEmpty compares type against ORDERGRAB to choose the empty-page
     * action, and any other value gets the shop action.
     */
    public static final int ORDERGRAB   = 0;
    public static final int ORDEREXCHANGE = 1;

    /**
     * One adapter serves both refresh and load-more; it is created in onCreate and attached to the
     * list in onViewCreated.
     */
    private RecyclerAdapter<Orderlist> adapter;

    /**
     * 订单的类型：待支付，待发货,待收货，已完成，售后
     */
    private int status;
    private int type = 0;

    private void confirmReceipt(final String submitId) {
        MessageDialog.newCleanIns().setTitle("确认收货").setMsg("确认收货后，订单交易完成。")
                .setButton("取消", "确认收货").setOnClickListener(view -> doConfirmReceipt(submitId, view))
                .show(getChildFragmentManager(), null);
    }

    /**
     * A non-positive rspcode ends silently with no toast. On success the whole list is reloaded,
     * because the order's status has changed on the server and this page filters by status.
     */
    private void doConfirmReceipt(String submitId, View v) {
        getApi().confirmOrder(submitId).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> member, int rspcode) {
                if (rspcode <= 0) return;
                ToastUtil.show("确认收货成功");
                OrderChildFragment.this.onRefresh();
            }
        }.acceptNullData(true));
    }

    /**
     * pos is the row's layout position read when the button was clicked. On success only that
     * row's modifyAddress is set to 1 and redrawn, which hides the confirm-address button because
     * convert shows it only while modifyAddress is 0.
     */
    private void modifyAddress(String submitId, int pos, View view){
        getApi().orderModifyAddr(0, submitId).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> member, int rspcode) {
                if (rspcode <= 0) return;
                ToastUtil.show("确认地址成功");
                adapter.getData().get(pos).setModifyAddress(1);
                adapter.notifyItemChanged(pos);
            }
        }.acceptNullData(true));
    }

    private void showConfirmAddressDialog(final int pos, final String submitId){
        MessageDialog.newCleanIns().setTitle("是否确认地址？").setMsg("确认收货地址无误，我们会优先安排出库发货哦～")
                .setButton("再确认下", "确定无误").setOnClickListener(view -> modifyAddress(submitId, pos, view))
                .show(getChildFragmentManager(), null);
    }

    /**
     * status and type go into arguments rather than fields so they survive the system recreating
     * the fragment; onCreate reads them back.
     */
    public static OrderChildFragment newInstance(int status, int type) {
        Bundle b = new Bundle();
        b.putInt("status", status);
        b.putInt("type", type);
        OrderChildFragment fragment = new OrderChildFragment();
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        (adapter = new RecyclerAdapter<Orderlist>(getContext(), R.layout.hd) {


            @Override
            protected void convert(final BaseViewHolder holder, final Orderlist order) {

                // Any orderType above zero counts as a points exchange, which switches the price,
                // count and payment text below.
                final boolean isExchange = order.getOrderType() > 0;

                // The customer-service entry shows only when the account has it enabled and
                // APPUtils.supportKefu also allows it.
                holder.setVisible(R.id.abp, App.myAccount.data.hasKefu && (APPUtils.supportKefu()));

                // The confirm-address button appears only for status 0 orders whose address is not
                // yet confirmed, and the confirm-receipt button only for status 1 orders.
                holder.setVisible(R.id.afm, order.getStatus() == 0 && order.getModifyAddress() == 0);
                holder.setVisible(R.id.a9t, order.getStatus() == 1);

                holder.getView(R.id.aim).setActivated(isExchange);
                // With a reissue number present, status 4 labels it as the reissue order number,
                // and every other status labels it as reissue order or original order number.
                if (!TextUtils.isEmpty(order.getReSubmitid())){
                    holder.setVisible(R.id.ae6, true);
                    if (order.getStatus() == 4){
                        holder.setText(R.id.ae6, "重发订单号：" + order.getReSubmitid());
                    }else holder.setText(R.id.ae6, "重发订单|原订单号：" + order.getReSubmitid());
                }else holder.setVisible(R.id.ae6, false);
                holder.setText(R.id.ad4, "订单号：" + order.getSubmitId());
                // Exchanges show the points spent and an empty count; purchases show the count
                // through a format string and leave the points text empty.
                holder.setText(R.id.a_0, isExchange ? String.format("消耗积分：%1$s积分", order.getPrice()) : "");// 兑换积分
                holder.setText(R.id.agy, !isExchange ? OrderChildFragment.this.getString(R.string.jz, (String.valueOf(order.getCount()))) : "");//购买数量
                holder.setVisible(R.id.agz, !isExchange);
                // The logistics view passes LogisticsActivity a Dolls object holding only the
                // courier id, name and code.
                holder.setOnClickListener(R.id.ac1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserDollsEntity.Dolls dolls = new UserDollsEntity.Dolls();
                        dolls.sendId = order.getSendId();
                        dolls.sendName = order.getSendName();
                        dolls.sendCode = order.getSendCode();
                        Intent intent = new Intent(OrderChildFragment.this.getContext(), LogisticsActivity.class);
                        intent.putExtra("doll", dolls);
                        OrderChildFragment.this.startActivity(intent);
                    }
                });

                holder.setOnClickListener(R.id.abp, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("submitId", order.getSubmitId());
                        KefuWeb.newInstance((BaseActivity) mContext).launchKefu(bundle);
                    }
                });

                holder.setOnClickListener(R.id.afm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmAddressDialog(holder.getLayoutPosition(), order.getSubmitId());
                    }
                });

                holder.setOnClickListener(R.id.a9t, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmReceipt(order.getSubmitId());
                    }
                });

                // A new layout manager and inner adapter are built on every bind because a
                // recycled row may have shown another order. Nested scrolling is off so the inner
                // list does not scroll apart from the order list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(OrderChildFragment.this.getContext());

                RecyclerView rvImg = ((RecyclerView) holder.getView(R.id.a1b));
                rvImg.setNestedScrollingEnabled(false);
                rvImg.setLayoutManager(layoutManager);

                // Tapping any doll opens CheckDollsActivity with every doll of the order, not just
                // the tapped one, each carrying the order's shared fields.
                RecyclerAdapter<OrderDolls> dollsAdapter = new RecyclerAdapter<OrderDolls>(OrderChildFragment.this.getContext(), R.layout.hf, order.getOrderDolls()) {
                    @Override
                    protected void convert(BaseViewHolder holder, OrderDolls orderDolls) {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UserDollsEntity doll = new UserDollsEntity();
                                ArrayList<UserDollsEntity.Dolls> dolls = new ArrayList<>();
                                for(int i =0;i <order.getOrderDolls().size();i++){
                                    UserDollsEntity.Dolls doll2 = new UserDollsEntity.Dolls();
                                    doll2.submitId = order.getSubmitId();
                                    // getPrice must be a numeric string here, since parseFloat
                                    // throws NumberFormatException otherwise.
                                    doll2.sendMoney = Float.parseFloat(order.getPrice());
                                    doll2.finished = -1;
                                    doll2.status = order.getStatus();
                                    doll2.sendId = order.getSendId();
                                    doll2.sendCode = order.getSendCode();
                                    doll2.sendName = order.getSendName();
                                    doll2.dollName = order.getOrderDolls().get(i).getName();
                                    doll2.dollImage = order.getOrderDolls().get(i).getImage();
                                    // groupCountLocal is one less than the doll's count, so a line
                                    // of ×3 gives 2 and a single doll gives 0.
                                    doll2.groupCountLocal = order.getOrderDolls().get(i).getCount() - 1;
                                    dolls.add(doll2);
                                }
                                doll.list = dolls;
                                Intent intent = new Intent(OrderChildFragment.this.getContext(), CheckDollsActivity.class);
                                intent.putExtra("dolls",doll);
                                OrderChildFragment.this.getContext().startActivity(intent);
                            }
                        });
                        // A doll with no image URL falls back to a bundled drawable.
                        if (!TextUtils.isEmpty(orderDolls.getImage()))
                            ImageUtil.loadImg((ImageView) holder.getView(R.id.pr), orderDolls.getImage());
                        else
                            ImageUtil.loadImg((ImageView) holder.getView(R.id.pr), R.drawable.jt);
                        holder.setText(R.id.aa6, orderDolls.getName());
                        holder.setText(R.id.a_1, "×" +orderDolls.getCount());
                    }
                };

                rvImg.setAdapter(dollsAdapter);
                // The logistics entry shows only when showLogistic is exactly 2.
                if (order.getShowLogistic()==2)
                    holder.setVisible(R.id.ac1,true);
                else holder.setVisible(R.id.ac1,false);
                holder.setText(R.id.afg, OrderDetailsInfo.getStatusString(order.getStatus()));
                // For purchases, the paid-amount line depends on payType. 3 formats the price
                // through a money string, 2 shows a free-shipping coupon deduction, and 0 shows
                // free shipping. Any other value appends the coin unit to the price, so payType 1
                // with price "20" shows 20 coins inside the paid-amount text.
                if (isExchange) {
                    holder.setVisible(R.id.agz, false);
                } else {
                    holder.setVisible(R.id.agz, true);
                    // 展示实付金额
                    if (order.getPayType() == 3) {
                        String payString = OrderChildFragment.this.getString(R.string.jv, order.getPrice());
                        holder.setText(R.id.agz, OrderChildFragment.this.getContext().getResources().getString(R.string.k0, payString));
                    } else if (order.getPayType() == 2) {
                        holder.setText(R.id.agz, OrderChildFragment.this.getContext().getResources().getString(R.string.k0, "包邮券抵扣"));
                    } else if (order.getPayType() == 0) {
                        holder.setText(R.id.agz, OrderChildFragment.this.getContext().getResources().getString(R.string.k0, "免运费"));
                    } else {
                        holder.setText(R.id.agz, OrderChildFragment.this.getContext().getResources().getString(R.string.k0, order.getPrice() + "乐币"));
                    }
                }

            }

            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                holder.setVisible(R.id.jf, true);
                holder.setVisible(R.id.jg, true);
                holder.setVisible(R.id.da, true);

                holder.setImageResource(R.id.jf, R.drawable.pc);
                holder.setText(R.id.jg, "空荡荡的，什么都没");

                // Grab-type lists send the empty-page button to the home screen's first tab, and
                // every other type sends it to the points shop.
                holder.setText(R.id.da, type == ORDERGRAB ? "去抓娃娃" : "去积分商城");
                holder.setOnClickListener(R.id.da, type == ORDERGRAB ? view -> goHome(view) : view -> openShop(view));
            }

            private void goHome(View view) {
                Intent intent = new Intent(mContext, HomeActivity.class);
                intent.putExtra("pos", 0);
                OrderChildFragment.this.startActivity(intent);
            }

            private void openShop(View view) {
                WebViewFragment.OpenShop(mContext);
            }
        }).setOnLoadMoreListener(this);
        // These are set after the adapter is built. That order works because convert and
        // convertEmpty read them only when rows are bound, once the view exists.
        this.status = getArguments().getInt("status");
        this.type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.le, container, false);
        return view;
    }

    @Override
    public void onLoadMoreRequested() {
        // Marks this load as a continuation rather than a refresh before request reads the
        // adapter's paging values.
        adapter.setRefresh(false);
        request();
    }

    @Override
    public void onRefresh() {
        // Until onCreate has built the adapter, a refresh does nothing.
        if(adapter!=null){
            adapter.setRefresh(true);
            request();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView rv = (RecyclerView) view.findViewById(R.id.ys);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        // The pull distance that triggers a refresh is 160dp, converted to pixels for the device's
        // density.
        setTriggerDistance(APPUtils.getDpx(getContext(), 160));
    }

    /**
     * Reloads with the status and type already stored; neither is changed.
     */
    public void refreshOnTypeChanged(){
        onRefresh();
    }

    @Override
    protected void request() {
        // Sends the logged-in account's sid, this page's status and type, and paging from the
        // adapter's getNextPage and getPageSize. These are read after onRefresh or
        // onLoadMoreRequested has set the adapter's refresh flag.
        getApi().requestAllNewOrder(App.myAccount.data.sid, status, type, adapter.getNextPage(), adapter.getPageSize()).enqueue(new Tcallback<BaseEntity<OrderListBean>>() {
            @Override
            public void onCallback(BaseEntity<OrderListBean> member, int rspcode) {
                // The refresh indicator stops before the result is checked, so it ends on failure
                // as well as on success.
                OrderChildFragment.this.endRefresh();
                // Only a positive rspcode (an answer with data) counts as success.
                if (rspcode > 0) {
                    adapter.onLoadSuccess(member.data.getOrderlist());
                } else {
                    adapter.onLoadError();
                }
            }
        });
    }
}
