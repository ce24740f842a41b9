/*
 * Handles the left and right button clicks of a DialogFragment, each given a position.
 */
package com.talrera.view.dialog;

import androidx.fragment.app.DialogFragment;

public interface ITwoBtnClick2Listener {
    void onClickLeftBtn(int position, DialogFragment dialog);

    void onClickRightBtn(int position, DialogFragment dialog);
}
