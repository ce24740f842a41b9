/*
 * Dialog listing the dolls of one mix, in which the user can open a doll's details or pick one as
 * the prize. onViewCreated requests the mix details, posts the data on the EventBus, shows the
 * count and fills the list. Each row's choose button confirms through a MessageDialog and then
 * sends the order id and doll id to the server. mixId, orderId and isSelectionDone are set by
 * newInstance and decide what is requested and whether the choose buttons and the close reminder
 * appear.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.BaseBean;
import com.talrera.bean.MixDollDetail;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.ServerApi;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeView;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 礼品列表
 */
public class GiftListDialog extends CompatDialog {
	@BindView(R.id.cs)
	ShapeView bg;
	@BindView(R.id.oo)
	ImageView ivClose;
	@BindView(R.id.s_)
	View line;
	@BindView(R.id.yw)
	RecyclerView recylerview;
	@BindView(R.id.ei)
	TextView catchdoll;
	@BindView(R.id.bs)
	TextView allproducts;
	@BindView(R.id.z0)
	TextView redeemableforpoints;
	@BindView(R.id.a3w)
	Space space;
	private String mixId;
	private boolean isSelectionDone;
	private String orderId;

	@Override
	protected int getLayoutResource() {
		return R.layout.g8;
	}

	/**
	 * Takes a View so it can serve as the MessageDialog click listener; it closes this dialog, not
	 * the message dialog.
	 */
	private void dismissDialog(View view) {
		dismissAllowingStateLoss();
	}

	/**
	 * The values are stored in fields, not in the arguments Bundle, which stays empty. productNum
	 * is accepted here but not stored.
	 */
	public static GiftListDialog newInstance(String mixId, boolean isSelectionDone, String orderId, String productNum) {
		Bundle args = new Bundle();
		GiftListDialog fragment = new GiftListDialog();
		fragment.setArguments(args);
		fragment.mixId = mixId;
		fragment.isSelectionDone = isSelectionDone;
		fragment.orderId = orderId;
		return fragment;
	}

	@OnClick(R.id.oo)
	public void onClick() {
		if (isSelectionDone) {
			dismissAllowingStateLoss();
			return;
		}
		MessageDialog.newCleanIns()
				.setTitle("还没选好，在过期时间内可以在我的娃娃去继续选款")
				.singleButton()
				.setButton("", "我知道了")
				.setOnClickListener(this::dismissDialog)
				.showAllowingLoss(((BaseActivity) getContext()).getSupportFragmentManager(), null);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.gu);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		App.retrofit.create(ServerApi.class).getMixDollDetails(App.myAccount.data.getSid(), mixId)
				.enqueue(new Callback<MixDollDetail>() {
					@Override
					public void onResponse(final Call<MixDollDetail> call, Response<MixDollDetail> response) {
						// A null body or null data throws inside the try, so the count falls back
						// to 0 before the null check below returns without an adapter.
						try {
							EventBus.getDefault().post(response.body().data);
							allproducts.setText("全部商品" + response.body().data.dolls.size());
						} catch (Exception e) {
							allproducts.setText("全部商品0");
							e.printStackTrace();
						}

						if (response.body() == null || response.body().data == null) {
							return;
						}
						recylerview.setAdapter(new BaseQuickAdapter<MixDollDetail.Data.Dolls, BaseViewHolder>(R.layout.g9, response.body().data.dolls) {
							@Override
							protected void convert(final BaseViewHolder helper, final MixDollDetail.Data.Dolls item) {
								ImageUtil.loadImg((ImageView) helper.getView(R.id.c7), item.icon);
								helper.setText(R.id.w6, item.dollName);
								// For example, a price of 10 gives "价格 10币／抓".
								helper.setText(R.id.xz, "价格 " + item.price + "币／抓");
								helper.itemView.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										GiftDetailsActivity.start(GiftListDialog.this.getContext(), item.dollId + "", item.dollName);
									}
								});

								// Once a selection is done, the choose button is hidden on every
								// row, so only the details click is left.
								if (isSelectionDone) {
									helper.setVisible(R.id.ake, false);
								} else {
									helper.setVisible(R.id.ake, true);
								}
								helper.setOnClickListener(R.id.ake, new View.OnClickListener() {
									@Override
									public void onClick(View v) {

										MessageDialog.newCleanIns()
												.setTitle("是否确定选择" + item.dollName + "为奖品？")
												.setButton("取消", "确定")
												.setOnClickListener(view -> chooseDoll(item, view))
												.showAllowingLoss(GiftListDialog.this.getActivity().getSupportFragmentManager(), null);
									}

									// A success code of 200 closes this dialog. Any other code
									// shows the server message, and a null body or a network
									// failure shows a retry toast, which leaves the dialog open so
									// the user can try again.
									private void chooseDoll(MixDollDetail.Data.Dolls item, View v) {
										App.retrofit.create(ServerApi.class).getUserChooseMixDoll(orderId, item.dollId + "")
												.enqueue(new Callback<BaseBean>() {
													@Override
													public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
														if (response.body() == null) {
															ToastUtil.show("选款失败，请重试");
															return;
														}
														if (response.body().code == 200) {
															ToastUtil.show("选款成功，可前往我的娃娃列表查看");
															dismissAllowingStateLoss();
														} else {
															ToastUtil.show(response.body().msg);
														}

													}

													@Override
													public void onFailure(Call<BaseBean> call, Throwable t) {
														ToastUtil.show("网络错误，请重试");
													}
												});
									}
								});
							}
						});
					}

					@Override
					public void onFailure(Call<MixDollDetail> call, Throwable t) {
						ToastUtil.show("网络错误，请重试");
						allproducts.setText("全部商品0");
					}
				});
		// This runs before the asynchronous response can arrive, so the layout manager is in place
		// before the adapter is attached.
		recylerview.setLayoutManager(new LinearLayoutManager(getContext()));
	}
}
