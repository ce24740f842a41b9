// Stand-in for Agora's RTC engine (io.agora.rtc; its served AAR needs native code that cannot load here): only the members this app calls.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

/**
 * An engine that shows no video and plays no sound. It prints each thing it is asked to do on the
 * console ("[rtc stand-in]") and tells its event handler of the joins and leaves: a join succeeds
 * at once with the uid asked for; a leave is told as this user going offline (USER_OFFLINE_QUIT).
 */
public class RtcEngine {

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        report("create");
        return new RtcEngine(handler);
    }

    public static synchronized void destroy() {
        report("destroy");
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    private static void report(String what) {
        System.out.println("[rtc stand-in] " + what);
    }

    public int setChannelProfile(int profile) {
        report("setChannelProfile " + profile);
        return 0;
    }

    public int setClientRole(int role) {
        report("setClientRole " + role);
        return 0;
    }

    public int enableVideo() {
        report("enableVideo");
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        report("joinChannel " + channelName + " uid " + optionalUid);
        channel = channelName;
        uid = optionalUid;
        handler.onJoinChannelSuccess(channelName, optionalUid, 0);
        return 0;
    }

    public int leaveChannel() {
        report("leaveChannel " + channel);
        if (channel != null) {
            channel = null;
            handler.onUserOffline(uid, Constants.USER_OFFLINE_QUIT);
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        report("muteLocalAudioStream " + muted);
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        report("muteAllRemoteAudioStreams " + muted);
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        report("setupRemoteVideo uid " + remote.uid);
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        report("startAudioMixing " + filePath);
        return 0;
    }

    public int stopAudioMixing() {
        report("stopAudioMixing");
        return 0;
    }

    public int pauseAudioMixing() {
        report("pauseAudioMixing");
        return 0;
    }

    public int resumeAudioMixing() {
        report("resumeAudioMixing");
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        report("adjustAudioMixingPlayoutVolume " + volume);
        return 0;
    }

    public int setLogFile(String filePath) {
        report("setLogFile " + filePath);
        return 0;
    }
}
