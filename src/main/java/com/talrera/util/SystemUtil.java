package com.talrera.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.talrera.constant.MyConstants;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Device facts sent with sign-in, feedback and log-out requests.
 */
public class SystemUtil {

    /**
     * The id this device is known by: the one chosen at start-up (MyConstants.IMEI, the OAID when
     * there is one), else the device id of APPUtils.getIMEI.
     */
    public static String getIMEI(Context context) {
        if (!TextUtils.isEmpty(MyConstants.IMEI)) return MyConstants.IMEI;
        return APPUtils.getIMEI();
    }

    /**
     * The Wi-Fi MAC address, read from the network interface wlan0 (newer systems hide it in
     * WifiInfo), or WifiInfo's value, or "" when neither is available.
     */
    public static String getLocalMacAddressFromWifiInfo(Context context) {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                WifiInfo info = wifi.getConnectionInfo();
                if (info != null && info.getMacAddress() != null) return info.getMacAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Free space of the internal storage, formatted for people (e.g. "12.3 GB").
     */
    public static String getRomAvailableSize(Context context) {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long bytes = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
            return Formatter.formatFileSize(context, bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
