/*
 * Builds and shows a configurable message dialog with up to two buttons, a close view, an optional
 * image and an optional countdown. Callers chain setters on a factory result, and the setters only
 * store values in fields. onViewCreated later applies those values to whichever views the inflated
 * layout provides, so setters must run before the dialog is shown. onClick sends taps on the
 * close, left and right views to their listeners, dismisses the dialog unless avoidDismiss is set,
 * and logs a line prefixed with typeLabel. A countdown, set in seconds through nextTime or time,
 * calls the left listener and dismisses the dialog when it ends; onDestroy cancels it.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.bean.live.NextUserIq;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.wawajiLive.NextDollChangeIq;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

public class MessageDialog extends ExposedDialogFragment implements View.OnClickListener {

    /**
     * Selects the fixed log labels used in onViewCreated and onClick; OTHER takes the label from
     * the title text instead.
     */
    public enum MessageType {
        SETDOLL, BAJI_OVER_TIME, OTHER
    }

    private CharSequence title;
    /**
     * Starts as "" so the message view is left untouched unless setMsg supplies non-empty text.
     */
    private CharSequence message = "";
    private CharSequence leftButtonText;
    private CharSequence rightButtonText;
    /**
     * Zero keeps the layout's color; any nonzero value goes straight to setTextColor, so it must
     * be a resolved color int, not a resource id.
     */
    private int leftButtonColor;
    private int rightButtonColor;

    protected View.OnClickListener rightClickListener;
    protected View.OnClickListener leftClickListener;
    protected View.OnClickListener closeListener;
    private boolean singleButtonMode;
    private boolean messageHidden;
    /**
     * When both are set, imageResId takes precedence over imageUrl.
     */
    private int imageResId = 0;
    private int titleBackgroundRes = 0;
    /**
     * Zero makes onCreateView fall back to its default layout.
     */
    private int layoutRes = 0;
    private String imageUrl;
    private CountDownTimer countDownTimer;
    /**
     * Both values are in seconds. time drives a countdown shown on the right button, while
     * nextTime drives one shown in a separate view and takes precedence when both are positive.
     */
    private long time;
    private long nextTime;
    private boolean canClickUrl;
    private boolean closeShow = true;
    private int gravity = Gravity.CENTER; //默认居中
    private boolean avoidDismiss; //点击确定、取消事件后是否取消对话框
    /**
     * Assigned near the end of onViewCreated and used as the prefix of the log lines written by
     * onClick.
     */
    private String typeLabel;

    public MessageType type = MessageType.OTHER;

    /**
     * Differs from newInstance only by presetting layoutRes; singleButton sizing checks for this
     * exact layout.
     */
    public static MessageDialog newCleanIns() {
        Bundle args = new Bundle();
        MessageDialog fragment = new MessageDialog();
        fragment.layoutRes = R.layout.d9;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The left text is empty, so onViewCreated hides the left button.
     */
    public static MessageDialog newComposeDoll() {
        return newCleanIns().setLayoutRes(R.layout.dc).setTitle("合成娃娃玩法说明")
                .singleButton()
                .setButton("", "知道了");
    }

    public static MessageDialog newInstance() {
        Bundle args = new Bundle();
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When query.req is 0 the countdown prompt texts are used. Any other value builds a
     * recommendation from dollPrice and dollName through %s, so a price of 20 and a name X are
     * both inserted as text. No timer is set here; callers add one with setNextTime or setTime.
     */
    public static MessageDialog newNextDollChange(NextDollChangeIq iq) {
        MessageDialog d = newInstance();
        NextUserIq query = iq.query;

        String msg = "";
        String title = "";
        String title1 = "", title2 = "";

        if (query.req == 0) {
            msg = "倒数完之后还不点开始就算取消哦";
            title = "到你抓娃娃啦！";
            title1 = "不抓了";
            title2 = "来了，我来抓";
        } else {
            msg = String.format("系统为您推荐%s币%s", query.dollPrice, query.dollName);
            title = "娃娃都被带走了～";
            title1 = "放弃";
            title2 = "开始游戏";
        }

        d.setLayoutRes(R.layout.ee)
                .setTitle(title)
                .setMsg(msg)
                .setButton(title1, title2);

        return d;
    }

    /**
     * Shows the dialog right away with showAllowingLoss, using an empty tag. The right button
     * posts the integers 1000 and then 1003 on the default EventBus.
     */
    public static MessageDialog newSoldOut(BaseActivity activity) {
        APPUtils.sendGameLog(29);

        final MessageDialog dialog = newCleanIns();
        dialog.setTitle("当前房间的商品库存不足")
                .setMsg("请选择其他房间继续游戏")
                .singleButton()
                .setButton("", "我知道了")
                .setOnClickListener((View v) -> {
                    EventBus.getDefault().post(1000);
                    EventBus.getDefault().post(1003);
                });

        dialog.showAllowingLoss(activity.getSupportFragmentManager(), "");
        return dialog;
    }

    public long getNextTime() {
        return nextTime;
    }

    /**
     * While a time countdown runs, onTick writes the remaining whole seconds back, so this returns
     * the live value. The nextTime countdown never updates its field.
     */
    public long getTime() {
        return time;
    }

    public MessageDialog hideMsg() {
        this.messageHidden = true;
        return this;
    }

    /**
     * Returns false before the dialog exists and after it has been dismissed.
     */
    public boolean isShow() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onClick(View view) {
        String stat = "";
        switch (view.getId()) {
            // The close listener always runs before dismiss, and avoidDismiss does not apply to
            // this view.
            case R.id.gy://关闭
                if (null != closeListener) {
                    closeListener.onClick(view);
                }
                dismiss();
                stat = typeLabel + "：点击关闭";
                break;

            // The listener runs first. With avoidDismiss set, the dialog stays open and the caller
            // must dismiss it.
            case R.id.w_://左边按钮
                if (null != leftClickListener) {
                    leftClickListener.onClick(view);
                }
                if (type == MessageType.BAJI_OVER_TIME) {
                    stat = typeLabel + "：点击邀请好友";
                } else if (leftButtonText != null) {
                    stat = typeLabel + "：" + leftButtonText.toString();
                }
                if (!avoidDismiss) dismiss();
                break;
            case R.id.xr://右边按钮
                if (null != rightClickListener) {
                    rightClickListener.onClick(view);
                }
                if (type == MessageType.SETDOLL) {
                    stat = typeLabel + "：点击召唤小哥哥";
                } else if (type == MessageType.BAJI_OVER_TIME) {
                    stat = typeLabel + "：点击购买乐币";
                } else if (rightButtonText != null) {
                    stat = typeLabel + "：" + rightButtonText.toString();
                }
                if (!avoidDismiss) dismiss();
                break;
        }
        if (!TextUtils.isEmpty(stat)) LogService.writeLog(App.mContext, stat);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window title bar; the title is shown in the layout's own title view.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ff);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read at inflation time, so setLayoutRes has no effect once the view exists.
        if (layoutRes == 0) {
            layoutRes = R.layout.dr;
        }
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onDestroy() {
        // Without this cancel, a running timer could fire onFinish, calling the left listener and
        // dismissing, after the fragment is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taps outside the dialog do not cancel it, whatever was set earlier.
        setCanceledOnOutside(false);
        // Reset for every new dialog view. Only expiry of the time countdown sets it to true, so
        // it shows whether the latest such countdown ran out.
        MyContext.isBjRestoreTimeOut = false;

        // Custom layouts may lack a view. findViewById then returns null and the following call
        // throws, which is caught here so the remaining setup still runs.
        try {
            TextView tvTitle = view.findViewById(R.id.title);
            tvTitle.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tvMsg = view.findViewById(R.id.message);
        if (null != tvMsg && !TextUtils.isEmpty(message)) {
            tvMsg.setText(message);
            tvMsg.setGravity(gravity); //先设置默认属性
            // Text containing a closing tag is replaced by its parsed HTML. For example,
            // "<b>hi</b>" becomes bold, while "a < b" stays plain.
            if (message.toString().contains("</")) {
                tvMsg.setText(Html.fromHtml(message.toString()));
            }
            // LinkMovementMethod makes links in the text tappable, and the transparent highlight
            // hides the press background.
            if (canClickUrl) {
                tvMsg.setHighlightColor(getResources().getColor(android.R.color.transparent));
                tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        // Applies even when message text was set.
        if (messageHidden && null != tvMsg) {
            hideView(tvMsg);
        }

        //自定义布局时，默认不能匹配正确布局，所以通过try-catch处理
        TextView tvLeft = null;
        // When lookup fails, tvLeft stays null, and the later blocks that use it throw and are
        // caught one by one.
        try {
            tvLeft = view.findViewById(R.id.w_);
            tvLeft.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tvRight = null;
        try {
            tvRight = view.findViewById(R.id.xr);
            tvRight.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // closeShow defaults to true, so the close view is shown unless setCloseShow(false)
            // was called.
            ImageView mClosedView = view.findViewById(R.id.gy);
            mClosedView.setVisibility(closeShow ? View.VISIBLE : View.GONE);
            if (mClosedView != null) mClosedView.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (leftButtonColor != 0) {
                tvLeft.setTextColor(leftButtonColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (rightButtonColor != 0) {
                tvRight.setTextColor(rightButtonColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (null != leftButtonText) {
                tvLeft.setText(leftButtonText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (null != rightButtonText) {
                tvRight.setText(rightButtonText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If neither an image resource nor a URL was set, the layout's own image is kept.
            ImageView imageView = view.findViewById(R.id.ps);
            if (imageResId != 0) {
                imageView.setImageResource(imageResId);
            } else if (!TextUtils.isEmpty(imageUrl)) {
                ImageUtil.loadInto(this, imageUrl, imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A null or empty left text hides the left button, which is how the "" left label in
            // the factories gives a single button.
            if (TextUtils.isEmpty(leftButtonText)) {
                tvLeft.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The title background view stays hidden unless setImageTitle supplied a resource.
            View bgInfo = view.findViewById(R.id.r7);
            if (titleBackgroundRes == 0) {
                bgInfo.setVisibility(View.GONE);
            } else {
                bgInfo.setBackgroundResource(titleBackgroundRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Not wrapped in try, so single-button mode requires a right button with ConstraintLayout
        // params. Its width becomes a share of the constraint width: 0.711 for the newCleanIns
        // layout, otherwise 0.512, with a 192:38 aspect ratio.
        if (singleButtonMode) {
            if (tvLeft != null) tvLeft.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvRight.getLayoutParams();
            if (layoutRes == R.layout.d9) {
                params.matchConstraintPercentWidth = 0.711f;
            } else {
                params.matchConstraintPercentWidth = 0.512f;
            }
            params.dimensionRatio = "192:38";
            tvRight.setLayoutParams(params);
        }

        // Final copies so the anonymous timers can capture them; leftButton may be null.
        final TextView leftButton = tvLeft;
        final TextView rightButton = tvRight;

        if (this.nextTime > 0) { //倒计时结束后回调左边按钮
            TextView timeoutTv = view.findViewById(R.id.acm);
            timeoutTv.setText(String.format("%ds", this.nextTime));

            // With nextTime 5, the timer runs 5000 ms and ticks each 1000 ms. Integer division
            // shows remaining milliseconds as whole seconds, so 4999 is shown as "4s". onFinish
            // uses dismissAllowingStateLoss so it still works after state has been saved.
            countDownTimer = new CountDownTimer(nextTime * 1000, 1000) {
                @Override
                public void onTick(long time) {
                    long second = time / 1000;
                    timeoutTv.setText(String.format("%ds", second));
                }

                @Override
                public void onFinish() {
                    if (null != leftClickListener) {
                        leftClickListener.onClick(leftButton);
                    }
                    dismissAllowingStateLoss();
                }
            };
            countDownTimer.start();
        } else if (this.time > 0) { //右边按钮显示倒计时，结束后回调左边按钮
            // Right text "OK" with time 10 is first shown as "OK（10s）".
            rightButton.setText(String.format("%s（%ds）", rightButtonText, this.time));

            countDownTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long time) {
                    // The parameter shadows the field, so MessageDialog.this.time is the field
                    // that receives the remaining seconds.
                    time = time / 1000;
                    MessageDialog.this.time = time;
                    rightButton.setText(String.format("%s（%ds）", rightButtonText, time));
                }

                @Override
                public void onFinish() {
                    // Set before the left listener runs, so the listener can already read true.
                    MyContext.isBjRestoreTimeOut = true;
                    if (null != leftClickListener) {
                        leftClickListener.onClick(leftButton);
                    }
                    dismissAllowingStateLoss();
                }
            };
            countDownTimer.start();
        }

        // Runs after the views are set up. For OTHER, a null title keeps the previous typeLabel.
        switch (type) {
            case BAJI_OVER_TIME: // 霸机超时提示弹窗
                typeLabel = "霸机超时提示弹窗";
                break;
            case SETDOLL: // 召唤摆娃娃弹窗
                typeLabel = "召唤摆娃娃弹窗";
                break;
            case OTHER: // 其它弹窗
                typeLabel = null != title ? title.toString() : typeLabel;
                break;
        }
        // Logs that the dialog was shown, but only when a label exists.
        if (!TextUtils.isEmpty(typeLabel)) LogService.writeLog(App.mContext, "弹出" + typeLabel);
    }

    public MessageDialog setAvoidDismiss(boolean avoidDismiss) {
        this.avoidDismiss = avoidDismiss;
        return this;
    }

    public MessageDialog setButton(CharSequence leftText, CharSequence rightText) {
        this.leftButtonText = leftText;
        this.rightButtonText = rightText;
        return this;
    }

    /**
     * Takes arguments as left, then right, although the fields are assigned in the other order.
     */
    public MessageDialog setButtonColor(int colorLeft, int colorRight) {
        this.rightButtonColor = colorRight;
        this.leftButtonColor = colorLeft;
        return this;
    }

    /**
     * 设置内容能否点击跳转
     */
    public MessageDialog setCanClickUrl(boolean canClick) {
        this.canClickUrl = canClick;
        return this;
    }

    public MessageDialog setCanceledOnOutside(boolean canceledOnOutside) {
        super.setCanceledOnTouchOutside(canceledOnOutside);
        return this;
    }

    /**
     * Forces the close view to be visible, which is also the default.
     */
    public MessageDialog setCloseShow() {
        this.closeShow = true;
        return this;
    }

    public MessageDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public MessageDialog setImageSrc(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public MessageDialog setImageTitle(int resId) {
        this.titleBackgroundRes = resId;
        return this;
    }

    public MessageDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    //自定义布局
    public MessageDialog setLayoutRes(int resId) {
        this.layoutRes = resId;
        return this;
    }

    public MessageDialog setMsg(CharSequence text) {
        this.message = text;
        return this;
    }

    /**
     * Shares leftClickListener with setOnCancelListener, so whichever is called last wins. The
     * countdown expiry also calls this listener.
     */
    public MessageDialog setNegativeListener(View.OnClickListener listener) {
        this.leftClickListener = listener;
        return this;
    }

    public MessageDialog setNextTime(long nextTime) {
        this.nextTime = nextTime;
        return this;
    }

    public MessageDialog setOnCancelListener(View.OnClickListener listener) { //用来监听取消事件
        this.leftClickListener = listener;
        return this;
    }

    /**
     * Listener for the right button; it runs before the dialog is dismissed.
     */
    public MessageDialog setOnClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }

    public MessageDialog setOnCloseListener(View.OnClickListener listener) {
        this.closeListener = listener;
        return this;
    }

    /**
     * Seconds. A positive value starts the right-button countdown, unless nextTime is also
     * positive.
     */
    public MessageDialog setTime(long time) {
        this.time = time;
        return this;
    }

    public MessageDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Hides the left button even if left text was set.
     */
    public MessageDialog singleButton() {
        this.singleButtonMode = true;
        return this;
    }

    public MessageDialog setCloseShow(boolean closeShow) {
        this.closeShow = closeShow;
        return this;
    }
}
