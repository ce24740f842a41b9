package com.talrera.net;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;

import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

public class NetWorkSpeedUtils {
    private Context context;
    private Handler mHandler;
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    /**
     * Holds the most recently scheduled task. java.util.Timer refuses a task that was already
     * scheduled or cancelled, so startShowNetSpeed schedules a new instance each time.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            showNetSpeed();
        }
    };
    private Timer timer;
    public NetWorkSpeedUtils(Context context, Handler mHandler) {
        this.context = context;
        this.mHandler = mHandler;
    }

    private long getTotalRxBytes() {
        // Result is in KB, from dividing by 1024. It is 0 when TrafficStats reports UNSUPPORTED
        // for this app's uid.
        return TrafficStats.getUidRxBytes(context.getApplicationInfo().uid)==TrafficStats.UNSUPPORTED ? 0:(TrafficStats.getTotalRxBytes()/1024);//转为KB
    }

    /**
     * 将获取到的网速进行显示
     */
    private void showNetSpeed() {
        // The division below uses the elapsed milliseconds. The 1 s timer period keeps that value
        // above zero.
        long nowTotalRxBytes =getTotalRxBytes();
        long nowTimeStamp = System.currentTimeMillis();
        //毫秒转换
        float netSpeed = (nowTotalRxBytes - lastTotalRxBytes) * 1000f / (nowTimeStamp - lastTimeStamp);
        // The baseline moves only after the delta is taken, so each tick measures just its own
        // interval.
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        String netStrength = ">>>实时网速为" + netSpeed + "kb/s";
        //网络强度
        String NetState="";
        // Bands in kb/s: up to 20 is poor, up to 50 fair, up to 100 good, above 100 excellent.
        if (netSpeed <=20){
            NetState= "差";
        }else if (netSpeed <= 50){
            NetState= "一般";
        }else if (netSpeed<=100){
            NetState= "良好";
        }else if (netSpeed>100){
            NetState= "优";
        }else {
            NetState= "差";
        }
        String log1="";
        int type = APPUtils.getNetWorkType(context);
        // 网络类型：-1 错误，1 4G，2 3G，3 2G，4 无网络，其余为 wifi
        switch (type) {
            case -1:
                log1="当前网络错误,网络状态为：";
                break;
            case 1:
                log1="当前网络为4G网络,网络状态为：";
                break;
            case 2:
                log1="当前网络为3G网络,网络状态为：";
                break;
            case 3:
                log1="当前网络为2G网络,网络状态为：";
                break;
            case 4:
                log1="当前没有网络,网络状态为：";
                break;
            default:
                log1="当前网络为wifi,网络状态为：";
                break;
        }
        log1=log1+NetState+netStrength;
        LogUtil.d(log1);
        // Each sample goes both to logcat and to the app's log file.
        LogService.writeLog(context,log1);

    }

    /**
     * Builds an instance without a Handler. mHandler stays null.
     */
    public static NetWorkSpeedUtils newInstance(Context context) {
        NetWorkSpeedUtils wwSpeedUtils = new NetWorkSpeedUtils(context);
        return wwSpeedUtils;
    }

    public NetWorkSpeedUtils(Context context) {
        this.context = context;
    }

    /**
     * 开始获取网速
     */
    public void startShowNetSpeed() {
        // The timer is created on the caller's thread, so a later stopCheckNetSpeed always sees it.
        // The baseline sample and scheduling run on a new single-thread executor.
        final Timer t = new Timer();
        timer = t;
        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                // The baseline is taken before scheduling, so the first tick measures about one
                // second of traffic.
                lastTotalRxBytes = getTotalRxBytes();  //刚开始执行的时候先获取一次
                lastTimeStamp = System.currentTimeMillis();
                task = new TimerTask() {
                    @Override
                    public void run() {
                        showNetSpeed();
                    }
                };
                // showNetSpeed runs on the Timer's own thread, first after 1000 ms and then every
                // 1000 ms.
                t.schedule(task, 1000, 1000); // 1s后启动任务，每1s执行一次
            }
        });
    }
    public void stopCheckNetSpeed() {
        // Does nothing when the timer was never started or is already stopped. cancel() also ends
        // the Timer thread.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
