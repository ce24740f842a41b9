package com.talrera.module.wawajiLive;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoInfoListener implements IMediaPlayer.OnInfoListener{

    WaWaWanFaFragment fragment;

    // Once the first video frame has rendered, stop and release the playing view's stream.
    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        // Only the rendering-start event acts. Every other info code falls through and returns
        // false.
        if(what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
            fragment.videoPlaying.stopPlayback();
            fragment.videoPlaying.setOnInfoListener(null);
            fragment.videoPlaying.mUri = null;
        }
        return false;
    }

}
