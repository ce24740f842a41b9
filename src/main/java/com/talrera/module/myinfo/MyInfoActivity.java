/*
 * Implements the "my info" screen: ButterKnife binds its views and routes clicks, and the layout
 * is adapted once for plugin mode. Every time the screen resumes it reloads the account name,
 * avatar and message dot from App.myAccount, then asks the economic Retrofit service for the
 * current balance and shows it. The message dot is tied to a per-user MMKV flag. onEventMainThread
 * sets that flag and flushMyData reads it, so a dot raised while the screen is in the background
 * still shows on the next resume. The update row is shown only when the latest version stored in
 * MMKV counts as newer according to APPUtils.needUpdate.
 */
package com.talrera.module.myinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.Data;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.xml.Version;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.common.UpdateDialog;
import com.talrera.module.myinfo.about.AboutActivity;
import com.talrera.module.myinfo.feedback.FeedbackActivity;
import com.talrera.module.myinfo.personalinfo.PersonalInfoActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.tencent.mmkv.MMKV;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的
 **/

public class MyInfoActivity extends BaseActivity {
	@BindView(R.id.l8)
	ImageView ivBack;
	@BindView(R.id.ks)
	ImageView iv2;
	@BindView(R.id.kt)
	ImageView iv7;
	@BindView(R.id.np)
	ImageView ivSetting;
	@BindView(R.id.a6b)
	TextView tvMessage;
	@BindView(R.id.fz)
	CircleImageView cvAvatar;
	@BindView(R.id.a5j)
	TextView tvHead;
	@BindView(R.id.a6h)
	TextView tvName;
	@BindView(R.id.ni)
	ImageView ivRight;
	@BindView(R.id.ms)
	ImageView ivJiantou;
	@BindView(R.id.a5y)
	TextView tvLebi;
	@BindView(R.id.a4g)
	TextView tvDot;
	@BindView(R.id.vv)
	RelativeLayout rlMyHead;
	@BindView(R.id.ve)
	RelativeLayout rlFeedback;
	@BindView(R.id.uz)
	RelativeLayout rlAbout;
	@BindView(R.id.aa9)
	RelativeLayout updateFrame;
	@BindView(R.id.vg)
	RelativeLayout rlHead;



	/**
	 * ButterKnife sends clicks from these five ids here; a view not listed in the annotation never
	 * reaches the switch.
	 */
	@OnClick({ R.id.l8,R.id.uz,R.id.ve,R.id.vv,R.id.aa9})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.vv:// 用户信息
			// In plugin mode the header row still takes the click but opens nothing.
			if(!AppConfig.isPlugin){
				startActivity(new Intent(this, PersonalInfoActivity.class));
			}
			break;
		case R.id.l8:// 返回
			finish();
			break;
		case R.id.ve:// 用户反馈
			startActivity(new Intent(this, FeedbackActivity.class));
			break;
		case R.id.uz:// 关于我们
			startActivity(new Intent(this, AboutActivity.class));
			break;
		case R.id.aa9:// 检测更新
			// Builds the dialog's Version from three MMKV strings, each defaulting to empty, so
			// the dialog shows whatever the last stored values are without making a new request.
			Version version = new Version();
			version.url =  MMKV.defaultMMKV().decodeString("apk_url","");
			version.content = MMKV.defaultMMKV().decodeString("alwefjinfo","");
			version.ver = MMKV.defaultMMKV().decodeString("latest_ver","");
			UpdateDialog.newInstance(version).show(getSupportFragmentManager(), null);
			break;
		default:
			break;
		}

	}

	@Override
	protected int getContentView() {
		return R.layout.al;
	}

	@Override
	protected void initData() {
		showDMorWWJ();
	}

	@Override
	protected void onResume() {
		super.onResume();
		flushMyData();
	}

	/**
	 * desc:是否显示DM文化
	 **/
	private void showDMorWWJ() {
		// 插件模式更换头布局
		if (AppConfig.isPlugin) {
			tvHead.setText("管理");
			rlMyHead.setBackgroundResource(0);
			rlMyHead.setBackgroundColor(getResources().getColor(R.color.ez));
			rlFeedback.setVisibility(View.GONE);
			rlAbout.setVisibility(View.GONE);
		} else {
			TextUtils.equals(getString(R.string.ig), "dd");
		}
		// Run after the plugin branch, so the update row's visibility is set in both modes.
		checkUpdate();
	}

	private void checkUpdate(){
		// Falls back to App.curVersion when no latest version has been stored.
		String latestVer = MMKV.defaultMMKV().decodeString("latest_ver", App.curVersion);
		updateFrame.setVisibility(APPUtils.needUpdate(latestVer)?View.VISIBLE:View.GONE);
	}

	/**
	 * desc:刷新我的数据
	 **/
	private void flushMyData() {
		// Both levels are null-checked, so the name, avatar and dot are left alone when no account
		// is loaded.
		if (App.myAccount != null) {
			Data data = App.myAccount.data;
			if (data != null) {

				boolean aBoolean =
						MMKV.defaultMMKV().decodeBool("message_red_dot"+
								data.user_id, false);
				// Only ever made visible here, never hidden, so once shown the dot stays for the
				// life of this activity.
				if (aBoolean)tvDot.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(data.avatar)) ImageUtil.loadImg(cvAvatar, data.avatar);
				// Falls back to the phone number when the nickname is empty.
				tvName.setText(TextUtils.isEmpty(data.nick) ? data.phone : data.nick);

			}
		}

		// Runs asynchronously on every resume; the callbacks update tvLebi later, after the
		// request finishes.
		App.economicRetrofit.create(IBuyCoinMVP.Model.class).getMyLeBi(App.myAccount.data.sid).enqueue(
				new Callback<MyLeBiBean>() {
					@Override
					public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
						if (response!=null&&response.body()!= null){
							// A body with a code other than 200 leaves the balance text as it was
							// and shows no toast.
							if (response.body().getCode()==200){
								try {
									tvLebi.setText(response.body().getData().getPointcard()+"");
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}else{
							// Only a null response or null body leads to this toast.
							ToastUtil.showToast(MyInfoActivity.this,"请求失败");
						}
					}

					@Override
					public void onFailure(Call<MyLeBiBean> call, Throwable t) {

						// On a network failure, shows the amount from the cached account data
						// instead of a fresh balance.
						tvLebi.setText(App.myAccount.data.amount);
					}
				}
		);
	}

	public void onEventMainThread(Integer eventCode) {
		// Integer is unboxed here, so eventCode must not be null.
		if (eventCode == 1001) {
			if (!AppConfig.isPlugin){
				tvDot.setVisibility(View.VISIBLE);
			}
			// Stored even in plugin mode, where the dot is not shown right away, so flushMyData
			// still shows it on the next resume.
			MMKV.defaultMMKV().encode("message_red_dot"+App.myAccount.data.user_id, true);
		}
	}
}
