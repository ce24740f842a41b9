package com.talrera.service;

import static org.junit.Assert.assertTrue;

import com.talrera.AppHarness;
import com.talrera.AppRunner;
import com.talrera.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Logs: a login sends the app's log to the upload service and reports it to the server. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LogServiceTest {

    @Test
    public void loginUploadsTheLog() {
        StandInServer server = AppHarness.startServer();
        AppHarness.loginByPhone("13800005710");
        assertTrue(AppHarness.pump(10000, () -> server.reportedLog("13800005710") != null));
        String log = server.reportedLog("13800005710");
        // what the app traced before the account was known, the login screen among it
        assertTrue(log, log.contains("PhoneLoginActivity-onResume"));
    }
}
