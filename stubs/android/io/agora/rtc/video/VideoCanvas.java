// Stand-in for Agora's video canvas (io.agora.rtc.video; see io.agora.rtc.RtcEngine): only the members this app uses.
package io.agora.rtc.video;

import android.view.View;

/** Where the engine would draw a user's video: the view, its render mode and the user's uid. */
public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
