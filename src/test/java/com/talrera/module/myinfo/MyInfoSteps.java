package com.talrera.module.myinfo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.AppHarness;

/** Steps the personal-centre tests share: reaching the "me" tab, tapping rows, web views. */
public final class MyInfoSteps {

    private MyInfoSteps() {
    }

    /** Taps the last tab of the home screen, as a user does, and returns its page. */
    public static View openMeTab(Activity home) {
        TabWidget tabs = home.findViewById(android.R.id.tabs);
        tabs.getChildTabViewAt(tabs.getTabCount() - 1).performClick();
        AppHarness.pump(500);
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyInfoFragment) return f.getView();
        }
        throw new AssertionError("no personal centre on " + home);
    }

    /** Taps the row that shows the text (the clickable view around it), as a finger would. */
    public static boolean tapText(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The in-app web view (X5) under root. */
    public static com.tencent.smtt.sdk.WebView webView(View root) {
        if (root instanceof com.tencent.smtt.sdk.WebView) return (com.tencent.smtt.sdk.WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                com.tencent.smtt.sdk.WebView w = webView(((ViewGroup) root).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The system web view the X5 view runs on (no X5 core here), whose loads Robolectric records. */
    public static android.webkit.WebView systemWebView(View root) {
        return (android.webkit.WebView) webView(root).getView();
    }

    /** Youth mode locked as a user sets it on its password page: the password, then again to confirm. */
    public static void lockYouthMode(String password) {
        Activity lock = org.robolectric.Robolectric.buildActivity(
                com.talrera.module.myinfo.settings.YoungModelPasswordActivity.class).setup().get();
        ((android.widget.EditText) lock.findViewById(com.talrera.ddleyuan.R.id.jy)).setText(password);
        lock.findViewById(com.talrera.ddleyuan.R.id.acl).performClick();
        AppHarness.pump(100);
        ((android.widget.EditText) lock.findViewById(com.talrera.ddleyuan.R.id.jz)).setText(password);
        lock.findViewById(com.talrera.ddleyuan.R.id.a9s).performClick();
        org.junit.Assert.assertTrue(AppHarness.pump(10000,
                () -> "青少年成功开启".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }
}
