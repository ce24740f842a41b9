package com.talrera.module.myinfo;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.talrera.AppHarness;
import com.talrera.AppRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProbeMyTest {
    static boolean tap(android.view.View root, String text) {
        android.view.View v = find(root, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        return v != null && v.performClick();
    }
    static android.view.View find(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
    @Test
    public void probe() {
        Activity home = AppHarness.loginByPhone("13800003101");
        AppHarness.pump(6000);
        System.out.println("PROBE1 " + AppHarness.screenTexts(home));
        for (androidx.fragment.app.DialogFragment d : AppHarness.dialogs(((FragmentActivity) home).getSupportFragmentManager())) System.out.println("DLG " + d);
        for (androidx.fragment.app.DialogFragment d : AppHarness.dialogs(((FragmentActivity) home).getSupportFragmentManager())) d.getDialog().getWindow().getDecorView().findViewById(com.talrera.ddleyuan.R.id.ch).performClick();
        AppHarness.pump(3000);
        for (androidx.fragment.app.DialogFragment d : AppHarness.dialogs(((FragmentActivity) home).getSupportFragmentManager())) System.out.println("DLG " + d + AppHarness.texts(d.getDialog().getWindow().getDecorView()));
        AppHarness.clickDialogText((FragmentActivity) home, "确定");
        AppHarness.pump(3000);
        for (androidx.fragment.app.DialogFragment d : AppHarness.dialogs(((FragmentActivity) home).getSupportFragmentManager())) System.out.println("DLG2 " + d + AppHarness.texts(d.getDialog().getWindow().getDecorView()));
        for (androidx.fragment.app.DialogFragment d : AppHarness.dialogs(((FragmentActivity) home).getSupportFragmentManager())) d.getDialog().getWindow().getDecorView().findViewById(com.talrera.ddleyuan.R.id.qy).performClick();
        AppHarness.pump(3000);
        for (androidx.fragment.app.DialogFragment d : AppHarness.dialogs(((FragmentActivity) home).getSupportFragmentManager())) System.out.println("DLG3 " + d + AppHarness.texts(d.getDialog().getWindow().getDecorView()));
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
