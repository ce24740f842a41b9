/*
 * Owns one RtcEngine on a looper thread. run() prepares the looper, creates the engine as a
 * live-broadcast audience with video on, then marks ready and loops. Every command goes through
 * post(), which blocks the caller until ready and queues the work on that looper, so engine calls
 * run in the order posted, on this one thread. start() must be called before any command, or
 * post() waits forever. Events return through the single EngineEventHandler, which fans them out
 * to registered handlers. exit() queues the teardown and stops the loop.
 */
package com.talrera.module.agroa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talrera.ddleyuan.R;
import com.talrera.service.LogService;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * Runs the anchor rooms' RtcEngine on a thread of its own: joins and leaves the machine's channel,
 * switches the role and the microphone. Events of the engine go to every AGEventHandler added to
 * eventHandler().
 */
public class WorkerThread extends Thread {

    /**
     * The uid this client joins with; 0 lets the engine pick one.
     */
    public static class EngineConfig {
        public int mUid;
        public String mChannel;
    }

    /**
     * Forwards the engine's events to the handlers added to it.
     */
    public static class EngineEventHandler extends IRtcEngineEventHandler {
        /**
         * Handlers can be added or removed from any thread while engine events iterate a snapshot
         * of the list.
         */
        private final CopyOnWriteArrayList<AGEventHandler> handlers = new CopyOnWriteArrayList<>();

        public void addEventHandler(AGEventHandler handler) {
            // Adding the same handler twice still gives one call per event.
            if (!handlers.contains(handler)) handlers.add(handler);
        }

        public void removeEventHandler(AGEventHandler handler) {
            handlers.remove(handler);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (AGEventHandler h : handlers) h.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (AGEventHandler h : handlers) h.onUserJoined(uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler h : handlers) h.onUserOffline(uid, reason);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (AGEventHandler h : handlers) h.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            for (AGEventHandler h : handlers) h.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        }

        @Override
        public void onLastmileQuality(int quality) {
            for (AGEventHandler h : handlers) h.onLastmileQuality(quality);
        }

        @Override
        public void onLastmileProbeResult(LastmileProbeResult result) {
            for (AGEventHandler h : handlers) h.onLastmileProbeResult(result);
        }
    }

    private final Context context;
    private final EngineConfig engineConfig = new EngineConfig();
    private final EngineEventHandler eventHandler = new EngineEventHandler();
    private RtcEngine rtcEngine;
    private Handler workerHandler;
    private boolean ready;

    public WorkerThread(Context context) {
        // Keeps the application context, so the thread holds no Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        // Must come before the Handler is created on this thread.
        Looper.prepare();
        workerHandler = new Handler(Looper.myLooper());
        ensureRtcEngine();
        // Synchronized on this, like waitForReady. notifyAll wakes callers blocked in post().
        synchronized (this) {
            ready = true;
            notifyAll();
        }
        // Runs posted tasks until exit() quits the looper; then run() returns and the thread ends.
        Looper.loop();
    }

    private void ensureRtcEngine() {
        if (rtcEngine != null) return;
        try {
            // The engine reports every event to eventHandler.
            rtcEngine = RtcEngine.create(context, context.getString(R.string.rtc_app_id), eventHandler);
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            rtcEngine.enableVideo();
            // Starts as audience; setRole switches it later on this thread.
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        } catch (Exception e) {
            LogService.writeLogx("RtcEngine not created: " + e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Blocks until run() has made the engine.
     */
    public synchronized void waitForReady() {
        while (!ready) {
            try {
                // The timed wait releases the monitor so run() can set ready, and it rechecks
                // every 20 ms even without a notify.
                wait(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public EngineEventHandler eventHandler() {
        return eventHandler;
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public EngineConfig getEngineConfig() {
        return engineConfig;
    }

    public void joinChannel(final String channel, final int uid) {
        post(() -> {
            engineConfig.mChannel = channel;
            // No token is passed; the uid is as documented on EngineConfig.
            rtcEngine.joinChannel(null, channel, "", uid);
        });
    }

    public void leaveChannel(final String channel) {
        post(() -> {
            rtcEngine.leaveChannel();
            engineConfig.mChannel = null;
        });
    }

    /**
     * @param broadcaster true to speak in the channel, false to only listen and watch
     */
    public void setRole(final boolean broadcaster) {
        post(() -> {
            rtcEngine.setClientRole(broadcaster ? Constants.CLIENT_ROLE_BROADCASTER : Constants.CLIENT_ROLE_AUDIENCE);
        });
    }

    /**
     * @param mute true silences the local microphone
     */
    public void openCloseAudio(final boolean mute) {
        post(() -> {
            rtcEngine.muteLocalAudioStream(mute);
        });
    }

    /**
     * Leaves the channel, drops the engine and ends the thread.
     */
    public void exit() {
        post(() -> {
            if (rtcEngine != null) {
                rtcEngine.leaveChannel();
                // Destroys the engine instance; the field is then cleared.
                RtcEngine.destroy();
                rtcEngine = null;
            }
            Looper looper = Looper.myLooper();
            // Ends Looper.loop in run(), which ends the thread.
            if (looper != null) looper.quit();
        });
    }

    private void post(Runnable task) {
        // Blocks the caller until run() has made workerHandler and the engine.
        waitForReady();
        workerHandler.post(task);
    }
}
