package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.net.im.IMClient;
import com.talrera.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;

/** J3 phone login refusals and J4 binding the shipping phone (order bind). */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneLoginActivityTest {

    /** Leaves nothing of this run to the next test, as when the app's process ends. */
    @After
    public void endProcess() throws Exception {
        IMClient.getIns().disconnect();
        App.myAccount = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void malformedPhoneOrWrongSmsCodeIsRefusedAndNoHomeOpens() {
        StandInServer server = AppHarness.startServer();
        Activity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        EditText number = phone.findViewById(R.id.k0);
        EditText code = phone.findViewById(R.id.js);
        TextView send = phone.findViewById(R.id.a9j);

        number.setText("1380000");
        send.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isClickable());
        AppHarness.pump(100);

        number.setText("13800000301");
        send.performClick();
        assertTrue(AppHarness.pump(10000, () -> server.smsCode("13800000301") != null));
        assertFalse("resend waits for the countdown", send.isClickable());
        assertTrue(send.getText().toString(), send.getText().toString().endsWith("S"));

        phone.findViewById(R.id.ac0).performClick();
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        AppHarness.pump(100);

        String right = server.smsCode("13800000301");
        code.setText(right.equals("000000") ? "111111" : "000000");
        phone.findViewById(R.id.ac0).performClick();
        assertTrue(AppHarness.pump(10000, () -> "请输入正确的短信验证码".equals(ShadowToast.getTextOfLatestToast())));
        AppHarness.pump(300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(phone.isFinishing());
    }

    @Test
    public void orderBindSubmitsTheShippingPhoneAndCloses() {
        StandInServer server = AppHarness.startServer();
        AppHarness.loginByPhone("13800000302");
        // as CommitOrderActivity starts it from its "bind your phone" dialog
        Activity bind = Robolectric.buildActivity(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class).putExtra("orderBind", true))
                .setup().get();
        assertTrue(AppHarness.screenTexts(bind).toString(), AppHarness.screenTexts(bind).contains("提交"));

        ((EditText) bind.findViewById(R.id.k0)).setText("13800000303");
        bind.findViewById(R.id.a9j).performClick();
        assertTrue(AppHarness.pump(10000, () -> server.smsCode("13800000303") != null));
        ((EditText) bind.findViewById(R.id.js)).setText(server.smsCode("13800000303"));
        bind.findViewById(R.id.ac0).performClick();

        assertTrue(AppHarness.pump(10000, bind::isFinishing));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }
}
