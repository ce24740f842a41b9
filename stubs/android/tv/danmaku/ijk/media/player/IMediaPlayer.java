// Stand-in for ijkplayer-java (tv.danmaku.ijk.media.player, not served by any registry): only the members this app calls.
package tv.danmaku.ijk.media.player;

/**
 * A media player as seen by its info and error listeners.
 */
public interface IMediaPlayer {

    /** The first video frame has been rendered. */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    /** The first video frame has been decoded. */
    int MEDIA_INFO_VIDEO_DECODED_START = 10004;

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
