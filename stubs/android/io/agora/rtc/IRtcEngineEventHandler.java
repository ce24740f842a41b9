// Stand-in for Agora's RTC engine event handler (io.agora.rtc; see RtcEngine): only the members this app calls.
package io.agora.rtc;

/** What the engine tells the app; every event does nothing unless overridden. */
public abstract class IRtcEngineEventHandler {

    public static class LastmileProbeResult {
        public short state;
        public int rtt;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onLastmileProbeResult(LastmileProbeResult result) {
    }
}
