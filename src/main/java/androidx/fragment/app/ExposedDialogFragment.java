package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's base dialog fragment (app code kept in this package). It adds showing that survives
 * a saved state (showAllowingLoss: the dialog is added with commitAllowingStateLoss, so a dialog
 * opened from an answer that arrives after onSaveInstanceState still shows), a dismiss listener
 * and the outside-touch setting that can be set before the dialog exists.
 */
public class ExposedDialogFragment extends DialogFragment {

    public interface OnDismiss {
        void OnDismiss();
    }

    private final List<OnDismiss> onDismiss = new ArrayList<>();
    private Boolean canceledOnTouchOutside;

    /**
     * Adds the dialog to the manager with commitAllowingStateLoss. Does nothing while it is
     * already added.
     */
    public void showAllowingLoss(@NonNull FragmentManager manager, String tag) {
        if (isAdded()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Like showAllowingLoss, but the dialog is added before this returns.
     */
    public void showAllowingLossNow(@NonNull FragmentManager manager, String tag) {
        if (isAdded()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Adds a listener called once the dialog has been dismissed (a dialog's own, set in its
     * onCreate, and its caller's both run); null removes them all.
     */
    public ExposedDialogFragment setOnDismissListening(OnDismiss onDismiss) {
        if (onDismiss == null) {
            this.onDismiss.clear();
        } else {
            this.onDismiss.add(onDismiss);
        }
        return this;
    }

    /**
     * May be called before the dialog is created (e.g. in onCreate); it is applied when the
     * dialog starts.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && canceledOnTouchOutside != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        for (OnDismiss listener : new ArrayList<>(onDismiss)) {
            listener.OnDismiss();
        }
    }

    public void showView(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void invisiableView(View... views) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void hideView(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }
}
