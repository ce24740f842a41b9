package com.talrera.module.common;

import androidx.fragment.app.DialogFragment;

/**
 * A click inside a dialog: the position clicked (-1 for close) and the dialog.
 */
public interface IDialogClickListener {
    void onDialogClick(int position, DialogFragment fragment);
}
