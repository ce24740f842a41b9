package com.talrera.module.wawajiLive;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class WaWaFragment$9 implements IMediaPlayer.OnInfoListener {
    WaWaFragment fragment;

    WaWaFragment$9(WaWaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onInfo(IMediaPlayer player, int what, final int extra) {
      // When the first frame renders, this player is stopped and unhooked, so it only plays until
      // that point.
      if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
          this.fragment.videoPlaying.stopPlayback();
          this.fragment.videoPlaying.setOnInfoListener(null);
          this.fragment.videoPlaying.mUri = null;
      }
      return false;
  }
}
