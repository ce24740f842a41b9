/*
 * Wraps an Android Dialog built from a layout resource so callers can fill its views by id, show,
 * dismiss or toggle it, and attach listeners. The three-argument constructor builds a plain Dialog
 * whose window is transparent, full width and content height, placed by gravity, and which posts
 * an EventBus ClearNavigation event on dismiss. The four-argument constructor builds a
 * MyFullDialog with style R.style.fr and only sets the layout. Views found by id are cached in a
 * SparseArray, and the content setters return this so calls chain. Showing and dismissing check
 * that the Activity is not finishing, and each writes a line through LogService.
 */
package com.talrera.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrera.bean.EventTypes;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.common.StatusBarUtil;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.MyFullDialog;

import de.greenrobot.event.EventBus;

public class EasyDialog {
    protected Context context;
    protected int layoutId;
    protected int gravity = Gravity.CENTER;
    protected Dialog dialog;
    /**
     * Filled lazily by getView; the content layout is set once in the constructor, so cached
     * entries stay tied to it.
     */
    private SparseArray<View> views;
    /**
     * Called from toggleDialog when it dismisses the dialog; dismissDialog does not call it.
     */
    private DialogShowListener dialogShowListener;
    private Object userObject;
    public boolean pressedOk;//标识点击了确定按钮

    public int type;

    public interface DialogShowListener {
        void onDismiss();
    }

    DialogInterface.OnCancelListener cancelListener;

    public EasyDialog(Context context, int layoutId, boolean isCancle) {
        this.context = context;
        this.views = new SparseArray<>();
        this.layoutId = layoutId;
        initDialog(isCancle);
    }

    public EasyDialog(Context context, int layoutId, boolean isCancle, boolean isFullScreen) {
        this.context = context;
        this.views = new SparseArray<>();
        this.layoutId = layoutId;
        initFullDialog();
    }

    private void hideTitleDivider() {
        // Looks up the framework title divider id by name; where that view exists it is made
        // transparent, otherwise nothing changes.
        int divierId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(divierId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void initFullDialog() {
        dialog = new MyFullDialog(context, R.style.fr);
        dialog.setContentView(layoutId);
    }

    private void initDialog(boolean isCancle) {
        if (context == null)
            return;
        dialog = new Dialog(context);
        Window window = dialog.getWindow();
        dialog.setContentView(layoutId);
        // The back key always cancels; isCancle only decides whether a touch outside the window
        // cancels.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(isCancle);
        try {
            dialog.setOnCancelListener(cancelListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (window != null) {
            // Color 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            if (APPUtils.sdk(23)) {
                window.setStatusBarColor(0);
            } else {
                StatusBarUtil.setStatusBarTranslucent(window, true, false);
            }
        }
        if (window != null) {
            // Full screen width, height fitting the content; gravity here is the CENTER default,
            // since setGravity can only be called after construction.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(gravity);
            window.setAttributes(lp);
        }

        // This listener is replaced if setOnDismissListener is called later, and the
        // ClearNavigation post then stops.
        dialog.setOnDismissListener(dialog -> {
            EventBus.getDefault().post(new EventTypes.ClearNavigation());
        });

        hideTitleDivider();
    }

    /**
     * Exceptions while dismissing are swallowed without output, unlike showDialog, which prints
     * them.
     */
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                // A context that is not an Activity skips the finishing check. The log line is
                // written either way.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity == null || !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
        LogService.writeLog(App.mContext, getClass().toString() + "-dismissDialog");
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Object getObject() {
        return userObject;
    }

    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            // On a miss the dialog is searched; a null result is stored too, but the next call
            // treats it as a miss and searches again.
            view = dialog.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast: the caller chooses T, and a wrong type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setAnimations(int id) {
        dialog.getWindow().setWindowAnimations(id);
    }


    public void setCannel(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        if (dialog != null) {
            dialog.setOnCancelListener(cancelListener);
        }
    }

    public void setDialogShowListener(DialogShowListener dialogShowListener) {
        this.dialogShowListener = dialogShowListener;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        // Updating the window as well as the field moves an already built dialog at once.
        dialog.getWindow().setGravity(gravity);
    }

    public void setObject(Object userObject) {
        this.userObject = userObject;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void setOnKeyDown(DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(listener);
    }

    public EasyDialog setResImage(int id, int resId, int type) {
        ImageView view = (ImageView) getView(id);
        // Any other type value leaves the image view unchanged; this is still returned for
        // chaining.
        if (type == ImageUtil.ROUND_IMAGE) {
            ImageUtil.loadRoundImg(view, resId);
        } else if (type == ImageUtil.SQUARE_IMAGE) {
            ImageUtil.loadImg(view, resId);
        }
        return this;
    }

    public EasyDialog setText(int id, String text) {
        TextView view = (TextView) getView(id);
        view.setText(text);
        return this;
    }

    public EasyDialog setUrlImage(int id, String url, int type) {
        ImageView view = (ImageView) getView(id);
        if (type == ImageUtil.ROUND_IMAGE) {
            ImageUtil.loadRoundImg(view, url);
        } else if (type == ImageUtil.SQUARE_IMAGE) {
            ImageUtil.loadImg(view, url);
        }
        return this;
    }

    public void showDialog() {
        try {
            // A non-Activity context means nothing is shown.
            Activity activity = (Activity) context;
            if (dialog != null && activity != null && !activity.isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogService.writeLog(App.mContext, getClass().toString() + "-showDialog");
    }

    /**
     * Flips visibility without the Activity finishing check made by showDialog and dismissDialog;
     * the log line records the state before the flip.
     */
    public void toggleDialog() {
        if (dialog != null) {
            LogService.writeLog(App.mContext, getClass().toString() + "-toggleDialog" + dialog.isShowing());
            if (dialog.isShowing()) {
                dialog.dismiss();
                if (dialogShowListener != null) dialogShowListener.onDismiss();
            } else {
                dialog.show();
            }
        }
    }

    public EasyDialog setText(int id, Spanned text) {
        TextView view = (TextView) getView(id);
        view.setText(text);
        return this;
    }

    public EasyDialog setText(int id, int id2) {
        TextView view = (TextView) getView(id);
        // id2 is a string resource id that TextView resolves, not a number to display.
        view.setText(id2);
        return this;
    }

}
