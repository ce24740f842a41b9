/*
 * Shows the detail page for one of the user's dolls: its name, image, machine number, catch time,
 * status, credit value and the actions allowed for that status. The doll comes either as a
 * serialized "doll" extra or, when only an "orderId" extra is given, from an order query whose
 * first result is used. Once the doll is known, onDataReady builds a shareable invite image in the
 * background for unmerged dolls, and updateView decides which labels, times and buttons show for
 * the status. Clicks then share the doll, convert it to credits through a confirm dialog and a
 * network call, or open the order screens.
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.DollOrderInfoEntity;
import com.talrera.module.dolls.dollsorder.IDollsOrderMVP;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.net.Tcallback;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mmkv.MMKV;
import com.yolanda.nohttp.NoHttp;

import de.greenrobot.event.EventBus;

import java.util.Random;

import org.json.JSONObject;

public class WawaDetailsActivity extends BaseActivity {

    @BindView(R.id.a_d) TextView tvCreditNo;
    @BindView(R.id.a_e) TextView tvCreditTips;

    @BindView(R.id.abc) TextView tvGrab;
    @BindView(R.id.ag0) TextView tvTimeShow;
    @BindView(R.id.abd) TextView tvGrabTime;
    @BindView(R.id.afz) TextView tvTimeEnd;

    @BindView(R.id.ah1) TextView tvWawaNo;
    @BindView(R.id.ah0) TextView tvWawaName;
    @BindView(R.id.rj) RoundedImageView ivWawa;
    @BindView(R.id.ah2) TextView tvWawaState;

    @BindView(R.id.gh) ConstraintLayout clPoint;
    @BindView(R.id.fy) ConstraintLayout clDesc;//扣除/换货说明

    @BindView(R.id.rs) TextView labelCredit;
    @BindView(R.id.aeo) TextView tvScrapDesc;
    @BindView(R.id.aep) TextView tvScrapDescText;

    @BindView(R.id.gj) ConstraintLayout clState;
    @BindView(R.id.g0) ConstraintLayout clExpire;
    @BindView(R.id.af8)TextView tvShare;

    @BindView(R.id.a3z) Space spaceBottom;
    @BindView(R.id.a43) Space spaceHead;
    @BindView(R.id.fq) ConstraintLayout clCatch;//抓取成功区域

    @BindView(R.id.afk) TextView tvSubmit;
    @BindView(R.id.d2) ShapeText bnCredit;

    /**
     * The record every other method reads; null until initData fills it from the intent or from
     * the order query result.
     */
    private UserDollsEntity.Dolls dolls;
    /**
     * True when mixId > 0; such dolls get no share button, and the share layout is never built for
     * them.
     */
    boolean isMerged = false;
    /**
     * Set only by updateView for statuses 1–3, 8 and 9; it makes the submit button open the
     * existing order instead of creating one.
     */
    private boolean isSubmitted;

    /**
     * Inflated and laid out off the UI thread by qrcodeTask; stays null for merged dolls or until
     * that task runs, and showShareDialog does nothing while it is null.
     */
    private View qrcodeView;

    @Override
    protected int getContentView() {

        return R.layout.ay;
    }

    @Override
    protected void initData() {

        // A passed-in doll takes priority; start() only puts "orderId", so screens opened through
        // it always go through the network query.
        dolls = (UserDollsEntity.Dolls) getIntent().getSerializableExtra("doll");
        if (dolls != null) {
            onDataReady();
        } else {
            String orderId = getIntent().getStringExtra("orderId");
            if (!TextUtils.isEmpty(orderId)) {
                App.retrofit.create(IDollsOrderMVP.Model.class).queryOrderInfo(orderId)
                        .enqueue(new Tcallback<BaseEntity<DollOrderInfoEntity>>() {
                            @Override
                            public void onCallback(BaseEntity<DollOrderInfoEntity> entity, int i) {
                                // A positive code alone is not enough; the list must also be
                                // non-empty, and only its first entry is shown.
                                if (i > 0 && !APPUtils.isListEmpty(entity.data.list)) {
                                    dolls = entity.data.list.get(0);
                                    onDataReady();
                                } else {
                                    onDataMissing();
                                }
                            }
                        });
            } else {
                onDataMissing();
            }
        }
    }

    public static void start(Context context, String orderId) {
        Intent start = new Intent(context, WawaDetailsActivity.class);
        start.putExtra("orderId", orderId);
        context.startActivity(start);
    }

    /**
     * Used for both a missing orderId and a failed or empty query, so the screen never stays open
     * without a doll.
     */
    private void onDataMissing() {
        ToastUtil.show("数据不存在!");
        finish();
    }

    private void onDataReady() {
        // Merged dolls skip the background share task, so qrcodeView stays null for them.
        isMerged = (dolls.mixId > 0);
        if (isMerged) {  //合成娃娃
            hideView(tvShare);
        } else {
            // Inflating and measuring the share layout runs on a disk IO thread to keep it off the
            // UI thread; updateView does not wait for it.
            AppExecutors.diskIO().execute(qrcodeTask);
        }
        updateView();
    }

    /**
     * Returns at once when score <= 0, so dolls worth no credits never show any credit control;
     * callers have already hidden all three credit views.
     */
    private void updateCreditButtons(boolean canConvert) {
        if (dolls.score <= 0) {
            return;
        }
        // catchTime is in seconds; for example a doll caught 25 hours ago gives about 90,000,000
        // ms, above the 86,400,000 ms day limit, so it counts as old.
        long deltaMilli = System.currentTimeMillis() - 1000L * dolls.catchTime;
        boolean isOldDoll = (deltaMilli > 1000 * 60 * 60 * 24);
        if (isOldDoll) {
            if (canConvert) {  //只显示一个按钮
                showView(tvSubmit);
                tvSubmit.setText("兑换积分");
            } else {
                showView(bnCredit);  //显示普通按钮
            }
        } else {
            // Within the first day only the tip is shown, and the submit button is anchored above
            // it through bottomToTop so the two do not overlap.
            showView(tvCreditTips);
            ((ConstraintLayout.LayoutParams) tvSubmit.getLayoutParams()).bottomToTop = tvCreditTips.getId();
        }
    }

    // 在后台线程中加载并测量分享图布局
    private Runnable qrcodeTask = new Runnable() {
        @Override
        public void run() {

            // Uses the context from NoHttp rather than the activity, since the view is built on a
            // worker thread and never attached to this window.
            LayoutInflater inflater = LayoutInflater.from(NoHttp.getContext());
            qrcodeView = inflater.inflate(R.layout.l_, null, false);

            // Both reads default to empty text when nothing is stored; an empty QR URL later skips
            // loading the QR image.
            final String qrcodeUrl = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
            final String inviteCode = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            ((TextView) qrcodeView.findViewById(R.id.abj)).setText(inviteCode);

            String dollName = dolls.dollName;
            if (dollName != null) {
                ((TextView) qrcodeView.findViewById(R.id.aa6)).setText(dollName);
            }
            // Width is forced to the screen width and height left unspecified, so the layout takes
            // its natural height; layout() at the origin then lets draw() render it into a bitmap
            // without a window.
            int width = APPUtils.getWidth(NoHttp.getContext());

            int wDiff = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int hDiff = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            qrcodeView.measure(wDiff, hDiff);
            int width1 = qrcodeView.getMeasuredWidth();
            int height1 = qrcodeView.getMeasuredHeight();
            qrcodeView.layout(0, 0, width1, height1);

            // Image loading and the logo step run back on the UI thread; any exception from
            // setQrcodeLogo is printed and otherwise ignored.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ImageView iv_qr = qrcodeView.findViewById(R.id.qh);
                    ImageView iv_doll = qrcodeView.findViewById(R.id.p7);
                    ImageView iv_avatar = qrcodeView.findViewById(R.id.pp);
                    if (!TextUtils.isEmpty(qrcodeUrl)) {
                        ImageUtil.loadImg(iv_qr, qrcodeUrl);
                    }
                    ImageUtil.loadImg(iv_doll, dolls.dollImage);
                    if (!TextUtils.isEmpty(App.myAccount.data.avatar)) {
                        ImageUtil.loadImg(iv_avatar, App.myAccount.data.avatar);
                    }
                    try {
                        APPUtils.setQrcodeLogo(qrcodeView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };

    @OnClick({R.id.d2, R.id.af8, R.id.afk})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.af8:
                shareDoll();
                break;
            case R.id.d2:
                showConvertDialog();
                break;
            case R.id.afk:
                if (isSubmitted) {
                    //已提交的订单，查看订单详情
                    Intent intent = new Intent(this, CheckDollsActivity.class);
                    // goodsType is passed as a string, built by concatenating with an empty
                    // string.
                    intent.putExtra("submitId", dolls.submitId);
                    intent.putExtra("goods_type", "" + dolls.goodsType);
                    startActivity(intent);
                } else if (TextUtils.equals(tvSubmit.getText().toString(), "兑换积分")) {
                    showConvertDialog();
                } else {
                    if (dolls == null) {
                        return;
                    }
                    // Any other label opens the order form for this doll with type 2.
                    Intent intentConfirm = new Intent(this, CommitOrderActivity.class);
                    intentConfirm.putExtra("orderId", dolls.orderId);
                    intentConfirm.putExtra("type", 2);
                    startActivity(intentConfirm);
                }
                break;
        }
    }

    /**
     * The isBackground flag switches the avatar and two other views between shown and invisible
     * and picks the caption; the only call here passes false.
     */
    private void showShareDialog(boolean isBackground) {
        if (qrcodeView == null) {
            return;
        }
        (qrcodeView.findViewById(R.id.pp)).setVisibility(isBackground ? View.INVISIBLE : View.VISIBLE);
        (qrcodeView.findViewById(R.id.aik)).setVisibility(isBackground ? View.INVISIBLE : View.VISIBLE);
        (qrcodeView.findViewById(R.id.agt)).setVisibility(!isBackground ? View.VISIBLE : View.INVISIBLE);

        TextView tv = (TextView) qrcodeView.findViewById(R.id.af9);
        if (isBackground) {
            tv.setText(getString(R.string.nj));
        } else {
            // The same random title goes into the title view and into the caption string, so both
            // match.
            String title = randomTitle();
            TextView tvTitle = ((TextView) qrcodeView.findViewById(R.id.agt));
            tvTitle.setText(title);
            tv.setText(getString(R.string.nh, title));
        }

        // Reuses the measured size set by qrcodeTask; the view is not measured again here.
        int width = qrcodeView.getMeasuredWidth();
        int height = qrcodeView.getMeasuredHeight();

        // 分享图宽度最多 750 像素
        int scaledWidth = Math.min(width, 750);
        // Keeps the aspect ratio with integer division; e.g. 1080×1920 gives 750 and 750*1920/1080
        // = 1333, while a 720-wide view stays 720 with scale 1.
        int scaledHeight = scaledWidth * height / width;
        Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Scaling the canvas by scaledWidth/width, about 0.694 for a 1080 width, draws the whole
        // layout into the smaller bitmap.
        float scale = ((float) scaledWidth) / width;
        canvas.scale(scale, scale);
        qrcodeView.draw(canvas);

        ShareDialog dialog = new ShareDialog(this, bitmap);
        dialog.show();
    }

    private void shareDoll() {
        // A non-zero gameId shares a web link with the doll image; otherwise the locally rendered
        // invite image is shared.
        if(dolls.gameId!=0){
            String imgUrl = APPUtils.getImgUrl(dolls.dollImage);
            // Only onLoadingComplete acts, so a failed or cancelled image load shows no dialog and
            // no message.
            ImageLoader.getInstance().loadImage(imgUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                    LogService.writeLog(NoHttp.getContext(), "娃娃详情分享宝箱");
                    // The share is reported with the gameId before the dialog is shown.
                    ShareDialog.shareSuccess(String.valueOf(dolls.gameId));
                    WebShareParam shareParam = new WebShareParam();
                    shareParam.btp = bitmap;
                    shareParam.setTitle("抓中娃娃啦，来和我一起分享喜悦吧");
                    shareParam.setContent("免费打开抓中宝箱，有机会领取意外惊喜，手快有，手慢无~");
                    // The host depends on the configured environment; the query carries the user
                    // id, doll id, game record id, share time in seconds and "android" as
                    // from_type.
                    String url=(AppConfig.environment == AppConfig.Environment.OPERATION
                            ? "https://share.example"
                            : "https://share-test.example")+"/client/share_box/index?share_username="
                            +App.myAccount.data.getUser_id()+"&doll_id="+dolls.dollId+"&game_record_id="+dolls.gameId
                            +"&share_time="+(System.currentTimeMillis()/1000)+"&from_type=android";
                    shareParam.setLinkurl(url);

                    ShareDialog dialog = ShareDialog.newInstance(getActivity(), shareParam);
                    // The dialog gets the gameId as its flow, a zero first-catch award and the box
                    // flag.
                    dialog.flow = ""+dolls.gameId;
                    dialog.roomFirstCatchShareAwardNumber=0;
                    dialog.isBox=true;
                    dialog.show();
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });

        }else {
            showShareDialog(false);
        }



    }

    private void updateView() {
        tvWawaName.setText(dolls.dollName);
        // Non-positive room ids hide the machine number line instead of printing it.
        int roomId = dolls.roomId;
        if (roomId > 0) {
            tvWawaNo.setText(String.format("机器编号：%d", roomId));
        } else {
            hideView(tvWawaNo);
        }

        // Expire time is in seconds; most status branches below overwrite this text with another
        // time.
        tvTimeEnd.setText(FormatUtils.transformToDateYMDHMSS(dolls.getExpireTime() * 1000L));
        // A placeholder drawable is used only when the image is empty and originalType is -2.
        if (TextUtils.isEmpty(dolls.dollImage) && dolls.originalType == -2) {
            ivWawa.setImageResource(R.drawable.on);
        } else {
            ImageUtil.loadInto(this, dolls.dollImage, ivWawa);
        }
        tvGrabTime.setText(FormatUtils.transformToDateYMDHM(dolls.catchTime * 1000L));

        tvCreditNo.setText(dolls.score + "");
        long curMills = System.currentTimeMillis();
        // leftTime is in seconds from now; e.g. 3600 gives a time one hour ahead, shown by the
        // expired and default branches.
        long endMills = curMills + 1000L * dolls.leftTime;
        int status = dolls.status; /*0-可售、1-已提交、2-已打包、3-已发货、4-已兑换、5-已折算
                6-已扣除、7-已过期、8-待续寄、9-已求购、10-已合成*/
        if (status > 0 && status < 4 || status == 8 || status == 9) {//已提交
            isSubmitted = true;
            tvTimeShow.setText("提交时间");
            tvSubmit.setText("查看订单详情");

            hideView(bnCredit, tvCreditTips);

            tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(dolls.addrTime * 1000L));

        } else {
            // Everything credit-related is hidden first, and each branch re-shows only what its
            // status allows.
            hideView(tvSubmit, bnCredit, tvCreditTips);
            // Statuses <= 0 include -1, which is labelled "寄存中" below.
            if (status <= 0 && dolls.preSaleTime > 0 && dolls.canSubmit == 0) {
                //可售但不可提货，显示预售时间与兑换积分
                tvTimeShow.setText("预售时间");
                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(dolls.preSaleTime * 1000L));
                updateCreditButtons(true);
            } else if (status == 6) { //已扣除
                tvTimeShow.setText("扣除时间");
                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(dolls.addrTime * 1000L));
            } else if (status == 4 || status == 5) {//已兑换或者已折算
                tvTimeShow.setText("兑换时间");
                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(dolls.addrTime * 1000L));

            } else if (status == 7) {//已过期
                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(endMills));
            } else if (status == 10) {//已合成
                tvTimeShow.setText("合成时间");
                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(dolls.addrTime * 1000L));
            } else {//默认可存仓
                showView(tvSubmit);
                updateCreditButtons(false);
                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(endMills));
            }
        }
        // The chain is ordered, so status -1 and status 6 take precedence over originalType 35.
        String statusString = UserDollsEntity.getStatusString(status);
        if (status == -1) {
            statusString = "寄存中";
        } else if (status == 6) {
            statusString = "已扣除｜后台扣除";
        } else if (dolls.originalType == 35) {
            statusString = "已扣除｜换货扣除";
        }
        tvWawaState.setText(statusString);


        //积分数量
        if (status == 4 || status == 5) {
            showView(clPoint);
            labelCredit.setText("已兑换积分");
        } else if (status <= 0 && dolls.score > 0) {
            showView(clPoint);
        } else {
            hideView(clPoint);
        }

        //已扣除｜其他原因的情况显示原因描述
        if (dolls.status == 6 || dolls.originalType == 35) {
            showView(clDesc);
            if (dolls.status == 6) {
                tvScrapDescText.setText("扣除说明");
            } else {
                tvScrapDescText.setText("换货说明");
            }
            tvScrapDesc.setText(dolls.originalDesc);
        } else {
            hideView(clDesc);
        }

        if (dolls.originalType == -2) {
            // Only hides the button while it still reads "申请发货"; the labels set earlier in this
            // method ("查看订单详情", "兑换积分") leave it visible.
            if (TextUtils.equals(tvSubmit.getText().toString(), "申请发货")) {
                hideView(tvSubmit);
            }
        }

        // 三星渠道
        if (App.downLoadUrl.equals("samsungapps.com")
                && App.myAccount.data.getSanxingIntegralSwitch() == 1) {
            hideView(tvCreditTips, bnCredit);
        }

        // Order ids containing "merge" relabel the catch time as a merge time and add a suffix.
        if (!TextUtils.isEmpty(dolls.orderId) && dolls.orderId.contains("merge")) {
            tvGrab.setText("合成时间");
            tvGrabTime.setText(tvGrabTime.getText() + " | 碎片合成");  //碎片合成
        }

        //加上娃娃的来源
        String dollSource = UserDollsEntity.getDollSource(dolls.originalType);
        if (!TextUtils.isEmpty(dollSource)) {
            tvGrabTime.setText(tvGrabTime.getText() + " | " + dollSource);
        }

    }

    /**
     * Only a positive code posts event 1014, shows a toast and closes the screen; on failure the
     * progress is dismissed and the screen stays open. acceptNullData(true) lets a reply with null
     * data still reach the callback.
     */
    private void convertCredit() {

        showLoadingProgress();
        getApi().reqConvertCredit(App.myAccount.data.sid, dolls.orderId).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> entity, int code) {

                dismissLoadingProgress();
                if (code > 0) {
                    EventBus.getDefault().post(MsgEvent.obtain(1014));
                    ToastUtil.showToast(WawaDetailsActivity.this, "兑换成功");
                    finish();
                }
            }
        }.acceptNullData(true));
    }

    private void showConvertDialog() {
        if (dolls == null) {
            return;
        }
        // The title reuses the score text that updateView put in tvCreditNo.
        MessageDialog.newCleanIns()
                .setTitle("兑换" + tvCreditNo.getText().toString() + "积分")
                .setMsg("用于积分商城消费？")
                .setButton("取消", "兑换")
                .setOnClickListener(view -> onConvertConfirm(view))
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onEventMainThread(MsgEvent msgEvent) {
        // Either event closes this screen.
        switch (msgEvent.what) {
            case 2017:
            case 1011:
                finish();
                break;
        }
    }

    //随机选择标签
    private String randomTitle() {
        String[] titles = new String[]{"技压群雄", "登峰造极", "勇者无敌", "流光溢彩", "万夫莫敌", "不败战神", "万王之王", "神乎其技", "最强王者", "拼命三郎", "横扫千军", "真有一套"};
        Random rand = new Random();
        // nextInt(12) returns 0 to 11, matching the twelve titles in the array.
        int ie = rand.nextInt(12);
        return titles[ie];

    }

    /**
     * Ignores the clicked view; any click the dialog passes to this listener starts the
     * conversion.
     */
    private void onConvertConfirm(View view) {
        convertCredit();
    }
}
