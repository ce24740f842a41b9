package com.talrera.view.dialog.handledialog;

import android.app.Dialog;

/**
 * Callbacks for a two-button result dialog. The int is the dialog type or the action code the
 * dialog reports; the dialog is the one that was clicked.
 */
public interface ITwoBtnClickListener {
    void onClickLeftBtn(int type, Dialog dialog);

    void onCLickRightBtn(int type, Dialog dialog);
}
