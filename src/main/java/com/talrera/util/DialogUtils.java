package com.talrera.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.EventTypes;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.coin.buycoin.BoxBuyAdapter;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;
import com.talrera.view.dialog.EasyDialog;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The app's small EasyDialog pop-ups. Each shows at once (except showLoginAwardDialog) and reports
 * the user's choice to the caller's listener; close buttons just close. Which choice number means
 * what is said at each method.
 */
public class DialogUtils {

    public interface IDialogSelect {
        void onSelected(EasyDialog dialog, int position);
    }

    public interface IDialogSelectDataObj {
        void onSelected(EasyDialog dialog, int position, Object data);
    }

    /**
     * An activity picture. Tapping the picture gives 1, the close button 0; the caller closes the
     * dialog.
     */
    public static void showHomeActDialog(Activity activity, String image, final IDialogSelect listener) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.dn, false);
        ImageView content = dialog.getView(R.id.ow);
        if (content != null) ImageUtil.loadImg(content, image);
        click(dialog, R.id.oo, v -> select(listener, dialog, 0));
        click(dialog, R.id.ow, v -> select(listener, dialog, 1));
        dialog.showDialog();
    }

    /**
     * Explains a week card, or a month card when isMonthCard: the coins at once and the gift
     * returned day by day. Its button closes the dialog and runs onSure.
     */
    public static void showCardGroupDialog(Activity activity, String amount, String cardReward, String getTimes,
                                           String totalAmount, boolean isMonthCard, final View.OnClickListener onSure) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.d4, true);
        String day = isMonthCard ? "30" : "7";
        setText(dialog, R.id.title, isMonthCard ? "月卡" : "周卡");
        TextView message = dialog.getView(R.id.message);
        if (message != null) {
            message.setGravity(Gravity.LEFT);
            message.setText(Html.fromHtml("购买后可立即获得<font color=\"#FF3939\">" + amount + "</font>金币<br />赠送的<font color=\"#FF3939\">"
                    + cardReward + "</font>金币分" + day + "天返还，每天返还" + getTimes + "金币（每天登陆自动返还）合计到账<font color=\"#FF3939\">"
                    + totalAmount + "</font>金币"));
        }
        ImageView image = dialog.getView(R.id.ps);
        if (image != null) image.setImageResource(isMonthCard ? R.drawable.qm : R.drawable.qn);
        setText(dialog, R.id.xr, "知道了");
        click(dialog, R.id.xr, v -> {
            dialog.dismissDialog();
            if (onSure != null) onSure.onClick(v);
        });
        dialog.showDialog();
    }

    /**
     * A waiting dialog with the given text, kept until the caller closes it.
     */
    public static EasyDialog showOrderHandler(Activity activity, String msg) {
        EasyDialog dialog = new EasyDialog(activity, R.layout.e1, false);
        setText(dialog, R.id.ac6, msg);
        dialog.getDialog().setCancelable(false);
        dialog.showDialog();
        return dialog;
    }

    /**
     * The waiting dialog while a paid order is credited, kept until the caller closes it.
     */
    public static EasyDialog showRecharging(Activity activity) {
        return showOrderHandler(activity, "正在充值，请稍候…");
    }

    /**
     * The picture of a coupon given to the user. The button gives 1, the close buttons 0; both
     * close the dialog.
     */
    public static void showOneBtnGiveCouponDialog(Context context, String image, final IDialogSelect listener) {
        final EasyDialog dialog = new EasyDialog(context, R.layout.dt, true);
        ImageView iv = dialog.getView(R.id.ne);
        if (iv != null) ImageUtil.loadImg(iv, image);
        View.OnClickListener close = v -> {
            dialog.dismissDialog();
            select(listener, dialog, 0);
        };
        click(dialog, R.id.oo, close);
        click(dialog, R.id.op, close);
        click(dialog, R.id.a92, v -> {
            dialog.dismissDialog();
            select(listener, dialog, 1);
        });
        dialog.showDialog();
    }

    /**
     * The WeChat group of a benefit: its QR picture and WeChat id. "复制" copies the id (choice 0,
     * data the id); "保存到相册" gives 1 with the view to save as data.
     */
    public static void showWelfareDialog(final Context context, final String wechatId, String qrImage,
                                         final IDialogSelectDataObj listener) {
        final EasyDialog dialog = new EasyDialog(context, R.layout.ed, true);
        setText(dialog, R.id.title, "扫描加群主，领取专属群福利");
        setText(dialog, R.id.message, String.format("微信号：%s", wechatId));
        final ImageView qr = dialog.getView(R.id.ps);
        if (qr != null) ImageUtil.loadImg(qr, qrImage);
        setText(dialog, R.id.w_, "复制");
        setText(dialog, R.id.xr, "保存到相册");
        click(dialog, R.id.gy, v -> dialog.dismissDialog());
        click(dialog, R.id.w_, v -> {
            APPUtils.copyToClipboard(context, wechatId);
            ToastUtil.show("复制成功");
            if (listener != null) listener.onSelected(dialog, 0, wechatId);
        });
        click(dialog, R.id.xr, v -> {
            if (listener != null) listener.onSelected(dialog, 1, qr != null ? qr : v);
        });
        dialog.showDialog();
    }

    /**
     * A message with two buttons: left gives 0, right gives 1. Either closes the dialog first.
     */
    public static void showTwoBtnSimpleDialog(Context context, String msg, String left, String right,
                                              final IDialogSelect listener) {
        final EasyDialog dialog = new EasyDialog(context, R.layout.dr, true);
        hide(dialog, R.id.title);
        hide(dialog, R.id.ps);
        setText(dialog, R.id.message, msg);
        setText(dialog, R.id.w_, left);
        setText(dialog, R.id.xr, right);
        click(dialog, R.id.gy, v -> dialog.dismissDialog());
        click(dialog, R.id.w_, v -> {
            dialog.dismissDialog();
            select(listener, dialog, 0);
        });
        click(dialog, R.id.xr, v -> {
            dialog.dismissDialog();
            select(listener, dialog, 1);
        });
        dialog.showDialog();
    }

    /**
     * "It is your turn": start playing (1) or not (0). The countdown of millis shows in seconds;
     * when it runs out the dialog closes with 0.
     */
    public static EasyDialog showMyTrunDialog(Activity activity, long millis, final IDialogSelect listener) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.ee, false);
        dialog.getDialog().setCancelable(false);
        setText(dialog, R.id.title, "到你抓娃娃啦！");
        setText(dialog, R.id.message, "倒数完之后还不点开始就算取消哦");
        setText(dialog, R.id.w_, "不抓了");
        setText(dialog, R.id.xr, "来了，我来抓");
        final TextView timeView = dialog.getView(R.id.acm);
        if (timeView != null) timeView.setText(String.format("%ds", millis / 1000));
        final boolean[] chosen = {false};
        final CountDownTimer timer = new CountDownTimer(Math.max(millis, 0), 1000) {
            @Override
            public void onTick(long left) {
                if (timeView != null) timeView.setText(String.format("%ds", left / 1000));
            }

            @Override
            public void onFinish() {
                if (chosen[0]) return;
                chosen[0] = true;
                dialog.dismissDialog();
                select(listener, dialog, 0);
            }
        };
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                timer.cancel();
                EventBus.getDefault().post(new EventTypes.ClearNavigation());
            }
        });
        click(dialog, R.id.w_, v -> {
            if (chosen[0]) return;
            chosen[0] = true;
            dialog.dismissDialog();
            select(listener, dialog, 0);
        });
        click(dialog, R.id.xr, v -> {
            if (chosen[0]) return;
            chosen[0] = true;
            dialog.dismissDialog();
            select(listener, dialog, 1);
        });
        dialog.showDialog();
        timer.start();
        return dialog;
    }

    /**
     * The quick coin purchase of a room: the items, the balance and the two ways to pay. Alipay
     * gives 0, WeChat 1, each with the chosen item's product id as data (null when there is no
     * item); the dialog stays open. The close button closes it and tells the DialogShowListener.
     */
    public static EasyDialog showRoomWindowDialog(Context context, List<PurchaseEntity> items, boolean cancelable,
                                                  final IDialogSelectDataObj listener) {
        final EasyDialog dialog = new EasyDialog(context, R.layout.f7, cancelable);
        dialog.getDialog().setCancelable(cancelable);
        List<PurchaseEntity> list = items != null ? items : new ArrayList<>();
        for (PurchaseEntity entity : list) {
            entity.setSelected(false);
        }
        final BoxBuyAdapter adapter = new BoxBuyAdapter(context, list);
        if (!list.isEmpty()) adapter.setSelectItem(0);
        RecyclerView rv = dialog.getView(R.id.a15);
        if (rv != null) {
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter);
        }
        ComposeTextView balance = dialog.getView(R.id.a8t);
        if (balance != null && App.myAccount != null && App.myAccount.data != null) {
            balance.setLeftText(App.myAccount.data.amount);
        }
        hide(dialog, R.id.a65);
        View wx = dialog.getView(R.id.a0s);
        if (wx != null) wx.setVisibility(Account.payWx() ? View.VISIBLE : View.GONE);
        click(dialog, R.id.aie, v -> dialog.toggleDialog());
        click(dialog, R.id.a00, v -> {
            PurchaseEntity item = list.isEmpty() ? null : adapter.getSelectItem();
            if (listener != null) listener.onSelected(dialog, 0, item == null ? null : item.getProductId());
        });
        click(dialog, R.id.a0s, v -> {
            PurchaseEntity item = list.isEmpty() ? null : adapter.getSelectItem();
            if (listener != null) listener.onSelected(dialog, 1, item == null ? null : item.getProductId());
        });
        dialog.showDialog();
        return dialog;
    }

    /**
     * Asks to bind a phone number. titleRes 0 keeps the default title; a null msg hides the
     * message. The bind button (btnText) gives 1, "暂不绑定" 0; both close the dialog.
     */
    public static void showBindPhoneDialog(Activity activity, int titleRes, int imageRes, String msg, String btnText,
                                           final IDialogSelect listener) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.e0, false);
        setText(dialog, R.id.title, titleRes != 0 ? activity.getString(titleRes) : "绑定手机号");
        if (TextUtils.isEmpty(msg)) {
            hide(dialog, R.id.message);
        } else {
            setText(dialog, R.id.message, msg);
        }
        ImageView image = dialog.getView(R.id.ps);
        if (image != null) {
            if (imageRes != 0) image.setImageResource(imageRes);
            else image.setVisibility(View.GONE);
        }
        setText(dialog, R.id.w_, "暂不绑定");
        setText(dialog, R.id.xr, btnText);
        click(dialog, R.id.w_, v -> {
            dialog.dismissDialog();
            select(listener, dialog, 0);
        });
        click(dialog, R.id.xr, v -> {
            dialog.dismissDialog();
            select(listener, dialog, 1);
        });
        dialog.showDialog();
    }

    /**
     * A notice about shipping, closed by its one button.
     */
    public static void showExpressInfo(Activity activity, String title, String msg) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.e_, true);
        setText(dialog, R.id.title, title);
        TextView message = dialog.getView(R.id.message);
        if (message != null) {
            message.setText(msg != null && msg.contains("</") ? Html.fromHtml(msg) : msg);
        }
        hide(dialog, R.id.ps);
        setText(dialog, R.id.xr, "我知道了");
        click(dialog, R.id.xr, v -> dialog.dismissDialog());
        dialog.showDialog();
    }

    /**
     * Paying postage with money: WeChat gives 0, Alipay 1; the dialog stays open for the caller to
     * close. msg says what is paid; when empty, the price is shown instead. A returned amount
     * (returnBet other than empty or "0") is added below.
     */
    public static EasyDialog showPayPostage(Activity activity, String title, double price, String msg, String returnBet,
                                            final IDialogSelect listener) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.d3, true);
        setText(dialog, R.id.r7, title);
        String desc = !TextUtils.isEmpty(msg) ? msg : String.format("需支付%s元", APPUtils.subZeroAndDot(String.valueOf(price)));
        if (!TextUtils.isEmpty(returnBet) && !"0".equals(returnBet)) {
            desc = desc + "\n" + String.format("代充金额：%s", returnBet);
        }
        setText(dialog, R.id.a_v, desc);
        setText(dialog, R.id.abu, "微信支付");
        setText(dialog, R.id.a0k, "支付宝支付");
        View wx = dialog.getView(R.id.abu);
        if (wx != null) wx.setVisibility(Account.payWx() ? View.VISIBLE : View.GONE);
        click(dialog, R.id.oo, v -> dialog.dismissDialog());
        click(dialog, R.id.abu, v -> select(listener, dialog, 0));
        click(dialog, R.id.a0k, v -> select(listener, dialog, 1));
        dialog.showDialog();
        return dialog;
    }

    /**
     * Picks how to pay: WeChat gives 0, Alipay 1; the caller closes the dialog. cancelable lets a
     * touch outside close it.
     */
    public static void showChoicePay(Activity activity, boolean cancelable, final IDialogSelect listener) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.d8, cancelable);
        dialog.setGravity(Gravity.BOTTOM);
        View wx = dialog.getView(R.id.tw);
        if (wx != null) wx.setVisibility(Account.payWx() ? View.VISIBLE : View.GONE);
        click(dialog, R.id.oo, v -> dialog.dismissDialog());
        click(dialog, R.id.a05, v -> dialog.dismissDialog());
        click(dialog, R.id.tw, v -> select(listener, dialog, 0));
        click(dialog, R.id.sn, v -> select(listener, dialog, 1));
        dialog.showDialog();
    }

    /**
     * Invites the user to share for coins: the share button gives 0 (the caller closes the
     * dialog), the close button closes it and gives 1.
     */
    public static void showHomeShareDialog(Activity activity, String subtitle, String title, String btnText,
                                           final IDialogSelect listener) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.dq, false);
        setText(dialog, R.id.ab3, title);
        setText(dialog, R.id.aay, subtitle);
        setText(dialog, R.id.af8, btnText);
        click(dialog, R.id.af8, v -> select(listener, dialog, 0));
        click(dialog, R.id.oo, v -> {
            dialog.dismissDialog();
            select(listener, dialog, 1);
        });
        dialog.showDialog();
    }

    /**
     * The daily sign-in reward, built but not shown (the caller shows it). The reward button
     * (R.id.afb, its tag false until the reward is received) gives 1; the close button closes the
     * dialog and gives 0. The count view "X" + coins stays hidden until the caller shows it.
     */
    public static EasyDialog showLoginAwardDialog(Activity activity, String title, String coins,
                                                  final IDialogSelect listener) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.dp, false);
        setText(dialog, R.id.ag3, title);
        TextView count = dialog.getView(R.id.a_1);
        if (count != null) {
            count.setText("X" + coins);
            count.setVisibility(View.GONE);
        }
        View sign = dialog.getView(R.id.afb);
        if (sign != null) sign.setTag(false);
        click(dialog, R.id.afb, v -> select(listener, dialog, 1));
        click(dialog, R.id.oo, v -> {
            dialog.dismissDialog();
            select(listener, dialog, 0);
        });
        return dialog;
    }

    /**
     * A coupon a business gives: the amount, name, rule, validity, and the business's logo and
     * name. "Receive" closes the dialog and gives 1, the close button closes it and gives 0.
     */
    public static void showSendCouponDialog(Activity activity, String amount, String couponName, String couponItem,
                                            String validity, String businessLogo, String businessName,
                                            final IDialogSelect listener) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.e6, false);
        setText(dialog, R.id.a8m, amount);
        setText(dialog, R.id.a_a, couponName);
        setText(dialog, R.id.ab5, couponItem);
        setText(dialog, R.id.a_n, validity);
        setText(dialog, R.id.af_, businessName);
        ImageView logo = dialog.getView(R.id.nz);
        if (logo != null && !TextUtils.isEmpty(businessLogo)) ImageUtil.loadImg(logo, businessLogo);
        click(dialog, R.id.adx, v -> {
            dialog.dismissDialog();
            select(listener, dialog, 1);
        });
        click(dialog, R.id.oo, v -> {
            dialog.dismissDialog();
            select(listener, dialog, 0);
        });
        dialog.showDialog();
    }

    private static void select(IDialogSelect listener, EasyDialog dialog, int position) {
        if (listener != null) listener.onSelected(dialog, position);
    }

    private static void click(EasyDialog dialog, int id, View.OnClickListener listener) {
        View view = dialog.getView(id);
        if (view != null) view.setOnClickListener(listener);
    }

    private static void setText(EasyDialog dialog, int id, CharSequence text) {
        TextView view = dialog.getView(id);
        if (view != null) view.setText(text);
    }

    private static void hide(EasyDialog dialog, int id) {
        View view = dialog.getView(id);
        if (view != null) view.setVisibility(View.GONE);
    }
}
