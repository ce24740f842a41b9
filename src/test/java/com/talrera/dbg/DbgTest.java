package com.talrera.dbg;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DbgTest {
    @Test
    public void a() {
        Activity home = AppHarness.loginByPhone("13800009912");
        AppHarness.pump(1000);
        for (androidx.fragment.app.DialogFragment d : AppHarness.dialogs(((FragmentActivity) home).getSupportFragmentManager())) {
            System.out.println("DBG dialog " + d.getClass());
            d.getDialog().getWindow().getDecorView().findViewById(R.id.ch).performClick();
        }
        AppHarness.pump(2000);
        for (androidx.fragment.app.DialogFragment d : AppHarness.dialogs(((FragmentActivity) home).getSupportFragmentManager())) System.out.println("DBG dialog2 " + d.getClass());
        System.out.println("DBG home " + AppHarness.screenTexts(home));
        Activity buy = Robolectric.buildActivity(com.talrera.module.coin.buycoin.BuyActivity.class).setup().get();
        AppHarness.pump(3000);
        RecyclerView rv = buy.findViewById(R.id.a15);
        System.out.println("DBG buy rv " + rv.getAdapter().getItemCount() + " vis " + rv.getVisibility() + " w " + rv.getWidth() + " h " + rv.getHeight() + " children " + rv.getChildCount());
        System.out.println("DBG buy " + AppHarness.screenTexts(buy));
    }
}
