package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The screens' top bar. BaseActivity / BaseFragment make it the support action bar (R.id.a7k), so
 * its navigation button goes back.
 */
public class AutoToolbar extends Toolbar {

    public AutoToolbar(@NonNull Context context) {
        super(context);
    }

    public AutoToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
