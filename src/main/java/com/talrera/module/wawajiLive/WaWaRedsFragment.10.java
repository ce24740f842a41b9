package com.talrera.module.wawajiLive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.talrera.bean.EventTypes;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.im.Message;
import com.talrera.bean.live.EnterRoomIq;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.bean.live.ShareRoomIq;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.other.RedPacketConfig;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.agroa.AGEventHandler;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.RedpackFrag;
import com.talrera.net.ServerApi;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import io.agora.rtc.IRtcEngineEventHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaWaRedsFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter>
        implements IWawaMVP.View, ITwoBtnClickListener, View.OnTouchListener,AGEventHandler {



    EasyDialog easyDialog;
    EasyDialog loadingDialog;
    EasyDialog confirmDialog;

    private Message currentMessage;
    private WaWaListInfo listInfo;
    private boolean isFlagged;
    private WawaMessageAdapter messageAdapter;

    private boolean isMicOn;
    @BindView(R.id.tf)
    LinearLayout llR;
    @BindView(R.id.qi)
    ImageView ivR;
    @BindView(R.id.ah_)
    TextView tvYue2;

    @BindView(R.id.ah9)
    TextView tvYue;



    @BindView(R.id.adt)
    TextView tvR;

    @BindView(R.id.aix)
    IjkVideoView video;
    @BindView(R.id.aiy)
    IjkVideoView video1;
    @BindView(R.id.aj1)
    IjkVideoView videoPlaying;

    public static List<PurchaseEntity> data;
    private List<PurchaseEntity> purchaseList;
    private List<Message> chatMessages = new ArrayList<>();
    private String[] musicFiles = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};
    // Posts message 2 to the handler once a minute
    private Runnable minuteTicker = new Runnable() {
        @Override
        public void run() {
            uiHandler.sendEmptyMessage(2);
            uiHandler.postDelayed(this, 60000L);
        }
    };
    private String lastText = "";

    /**
     * Dispatches on event.what. Codes not listed here are ignored.
     */
    public void onEventMainThread(MsgEvent event) {
        if (event.what == 2026) {
            // Cleared before the request, so it stays null if the call fails or the response body
            // cannot be read.
            purchaseList = null;
            //获取数据
            App.gamehallRetrofit.create(ServerApi.class)
                    .fastPurchaseItem(App.myAccount.data.getSid(), App.curVersion)
                    .enqueue(new Callback<FastPurchaseItem>() {
                        @Override
                        public void onResponse(Call<FastPurchaseItem> call, Response<FastPurchaseItem> response) {
                            try {
                                purchaseList = response.body().data.fastAmount.amountPrice;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<FastPurchaseItem> call, Throwable t) {

                        }
                    });
            // Runs straight after enqueue, so the dialog closes without waiting for the purchase
            // list.
            if (easyDialog != null) easyDialog.dismissDialog();
        } else if (event.what == 2029) {
            tvYue.setText(App.mContext.getString(R.string.qy, (String) event.obj));
            tvYue2.setText(App.mContext.getString(R.string.qy, (String) event.obj));
        } else if (event.what == 2016) {
            confirmDialog = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
            // Message 1021 is posted after 10 s (10 * 1000 ms).
            uiHandler.sendEmptyMessageDelayed(1021, 10 * 1000L);
        } else if (event.what == 2013) {
            Log.i("TAG", "msg.arg = " + event.arg);
            LogService.writeLog(App.mContext, "爆机弹窗显示 正在充值... msg.arg " + event.arg);
            // arg 0 opens the recharging dialog only if none is open, so repeats do not stack. arg
            // 1 closes it and clears the field so the next arg 0 can open it again. Other args do
            // nothing.
            if (loadingDialog == null && event.arg == 0) {
                loadingDialog = DialogUtils.showRecharging(getActivity());
                LogService.writeLog(App.mContext, "爆机弹窗显示 正在充值... 显示");
            } else if (loadingDialog != null && event.arg == 1) {
                loadingDialog.toggleDialog();
                loadingDialog = null;
                LogService.writeLog(App.mContext, "爆机弹窗显示 正在充值... 关闭");
            }
        } else if (event.what == 2005) {
            // Needs a config found by an earlier RedPacketIq. Only the first id in red_img_touch
            // is shown.
            if (redPacketConfig == null || TextUtils.isEmpty(redPacketConfig.red_img_touch)) {
                return;
            }
            llR.setVisibility(View.VISIBLE);
            Animation slideNotLoopNoAlphaAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.af);
            tvR.setText("红包雨：我还会回来的，一定会回来的，等我......");
            ImageUtil.loadImg(ivR, redPacketConfig.red_img_touch.split(",")[0]);
            llR.startAnimation(slideNotLoopNoAlphaAnimation);
        } else if (event.what == MyConstants.EVENT_NetWork_Change) {
            Boolean isNetworkAvailable = (Boolean) event.obj;
            if (isNetworkAvailable) {
                // Each player has its own try, so a failure in one does not stop the others from
                // reloading. The info listener is set again after each reload.
                try {
                    video.reLoad();
                    video.setOnInfoListener(onInfoListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    video1.reLoad();
                    video1.setOnInfoListener(onInfoListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    videoPlaying.reLoad();
                    videoPlaying.setOnInfoListener(onInfoListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void onEventMainThread(EventTypes.TopCamera topCamera) {
        isMicOn = true;
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void onLastmileQuality(int quality) {

    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {

    }


    @Override
    protected int setContentView() {
        return R.layout.fk;
    }

    private void updateDim(boolean isDim) {
    }

    public void onEventMainThread(ShareRoomIq shareRoomIq ) {
        if(TextUtils.equals(shareRoomIq.roomid, listInfo.getRoomId())){
            addTextMessage(String.format("%s分享直播间到%s", APPUtils.showNick(shareRoomIq.query.room.nick), shareRoomIq.query.room.shareType));
        }
    }

    public void onEventMainThread(EnterRoomIq welcomeIq) {
        if(TextUtils.equals(welcomeIq.roomid, listInfo.getRoomId())){
            addTextMessage(String.format("%s 光临直播间", APPUtils.showNick(welcomeIq.query.room.nick)));
        }
    }

    public void onEventMainThread(EventTypes.GiftMessageArea giftMessageArea) {
        try{
            if (giftMessageArea != null && giftMessageArea.giftModel != null) {
                // With no earlier message, the count starts at 1.
                if (chatMessages == null || chatMessages.isEmpty()) {
                    addGiftMessage(giftMessageArea, String.valueOf(1));
                } else {
                    // Repeated gifts merge. If the last message has the same sender and gift id,
                    // it is replaced by one with the count plus one, e.g. giftNum "3" becomes "4".
                    // A giftNum that is not a number is caught below, and no message is added.
                    Message lastMsg = chatMessages.get(chatMessages.size() - 1);//取出上条消息
                    if (TextUtils.equals(lastMsg.from, giftMessageArea.giftModel.sendUserId) &&
                            TextUtils.equals(lastMsg.orderid, giftMessageArea.giftModel.itemid)) {//orderid是礼物ID
                        chatMessages.remove(lastMsg);
                        addGiftMessage(giftMessageArea, String.valueOf((Integer.parseInt(lastMsg.giftNum) + 1)));
                    } else {
                        addGiftMessage(giftMessageArea, String.valueOf(1));
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private RedPacketConfig.Bean redPacketConfig;
    public void onEventMainThread(RedPacketIq iq) {
        if (iq == null || iq.redpackage == null) {
            return;
        }

        if (getView() == null) return;
        /**
         * 判断是否在当前房间
         */
        if(!iq.catcher.room_id.equals(listInfo.getRoomId())){
            return;
        }
        /**
         * 先查询Config中是否有当前的红包类别
         */
        if (!APPUtils.isListEmpty(MyContext.redpackConfig.redPackageList)) {
            // The first bean whose id matches the packet type wins. If none matches, the config
            // from an earlier packet stays in place.
            for (RedPacketConfig.Bean bean : MyContext.redpackConfig.redPackageList) {
                if (bean.id.equals(iq.redpackage.redpackage_type)) {
                    redPacketConfig = bean;
                    break;
                }
            }
        }
        if (redPacketConfig == null) {
            return;
        }

        /**
         * 根据id从缓存的bitmap中获取图片
         */
        ArrayList<Bitmap> hongbao = new ArrayList<>();
        if (!TextUtils.isEmpty(redPacketConfig.red_img_touch)) {
            String[] redImgsId = redPacketConfig.red_img_touch.split(",");
            for (String id : redImgsId) {
                if (bitmapCache.get(APPUtils.getImgUrl(id)) != null) {
                    hongbao.add(bitmapCache.get(APPUtils.getImgUrl(id)));
                }
            }
        }

        ArrayList<Bitmap> chai = new ArrayList<>();
        if (!TextUtils.isEmpty(redPacketConfig.red_img_untouch)) {
            String[] redImgsId = redPacketConfig.red_img_untouch.split(",");
            for (String id : redImgsId) {
                if (bitmapCache2.get(APPUtils.getImgUrl(id)) != null) {
                    hongbao.add(bitmapCache2.get(APPUtils.getImgUrl(id)));
                }
            }
        }



        /**
         * 防止缓存的图片是空的，加入默认图片
         */
        if (hongbao.isEmpty() && getActivity() != null) {
            hongbao.add(BitmapFactory.decodeResource(getResources(), R.drawable.m4));
            hongbao.add(BitmapFactory.decodeResource(getResources(), R.drawable.m5));
            hongbao.add(BitmapFactory.decodeResource(getResources(), R.drawable.m6));
        }

        // Reached only when nothing was cached and the fragment is detached. No rain is shown
        // then.
        if (hongbao.isEmpty()) {
            return;
        }


        RedpackFrag ashRedpackFrag = RedpackFrag.newInstance(hongbao,chai, redPacketConfig.time);
        ashRedpackFrag.setDim(false);

        // Tapping a packet opens the red packet dialog for this iq. showAllowingLoss lets the
        // fragment be shown even after state was saved.
        ashRedpackFrag
                .setRedpackListener(() -> showRedPacketDialog(iq, ashRedpackFrag))
                .showAllowingLoss(getChildFragmentManager(), "");
    }



    /**
     * touch picks the target cache: true fills bitmapCache (red_img_touch), false fills
     * bitmapCache2 (red_img_untouch).
     */
    private class RedpackLoader extends SimpleImageLoadingListener {

        private boolean touch;

        RedpackLoader(boolean touch) {
            this.touch = touch;
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            super.onLoadingCancelled(imageUri, view);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (touch) {
                bitmapCache.put(imageUri, loadedImage);

            } else {
                bitmapCache2.put(imageUri, loadedImage);

            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            super.onLoadingFailed(imageUri, view, failReason);
        }

    }

    /**
     * Keyed by image URL. Bitmaps stay for the fragment's lifetime, and no shown code removes
     * them.
     */
    private Map<String, Bitmap> bitmapCache = new HashMap<>();
    private Map<String, Bitmap> bitmapCache2 = new HashMap<>();
}
