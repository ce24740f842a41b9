package com.talrera.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrera.bean.EventTypes;

import de.greenrobot.event.EventBus;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Live stream view of the machine rooms. It plays the stream with Android's MediaPlayer but shows
 * no picture (it has no surface); what the player reports (info such as rendering start, errors)
 * is passed on to the listeners set here, as an IMediaPlayer.
 *
 * <p>setVideoURI opens the stream and prepares it; start() plays it as soon as it is prepared.
 * Once the top camera stream (setTopStream) is prepared, EventTypes.TopCamera is posted.
 * stopPlayback() releases the player but keeps mUri, so reLoad() can open the same stream again.
 */
public class IjkVideoView extends FrameLayout {

    /**
     * The stream being shown; callers clear it after stopPlayback to mark the view as unused.
     */
    public Uri mUri;

    private Player player;
    private boolean prepared;
    private boolean targetPlaying;
    private boolean openAudio = true;
    private String topStream;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnErrorListener onErrorListener;

    /**
     * The MediaPlayer as the listeners see it.
     */
    private static final class Player implements IMediaPlayer {
        final MediaPlayer mediaPlayer;

        Player(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }
    }

    public IjkVideoView(@NonNull Context context) {
        super(context);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
        openVideo();
    }

    /**
     * The address of the room's top camera stream.
     */
    public void setTopStream(String topStream) {
        this.topStream = topStream;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    /**
     * Whether the stream's sound plays once it is prepared.
     */
    public void setOpenAudio(boolean openAudio) {
        this.openAudio = openAudio;
        applyVolume();
    }

    /**
     * Turns the stream's sound on or off now.
     */
    public void enableAudio(boolean enable) {
        setOpenAudio(enable);
    }

    public void start() {
        targetPlaying = true;
        if (player != null && prepared && !player.mediaPlayer.isPlaying()) {
            player.mediaPlayer.start();
        }
    }

    public void stopPlayback() {
        targetPlaying = false;
        releasePlayer();
    }

    /**
     * Opens the current stream again and plays it.
     */
    public void reLoad() {
        if (mUri == null) return;
        openVideo();
        start();
    }

    private void openVideo() {
        releasePlayer();
        if (mUri == null) return;
        final MediaPlayer mediaPlayer = new MediaPlayer();
        final Player current = new Player(mediaPlayer);
        player = current;
        mediaPlayer.setOnPreparedListener(mp -> {
            if (player != current) return;
            prepared = true;
            applyVolume();
            // The room's top camera stream is there: the room may switch cameras.
            if (mUri.toString().equals(topStream)) {
                EventBus.getDefault().post(new EventTypes.TopCamera());
            }
            if (targetPlaying) {
                mp.start();
            }
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) ->
                player == current && onInfoListener != null && onInfoListener.onInfo(current, what, extra));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (player != current) return true;
            prepared = false;
            if (onErrorListener != null) {
                onErrorListener.onError(current, what, extra);
            }
            // Handled here, so MediaPlayer does not report a completion as well.
            return true;
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (player == current) targetPlaying = false;
        });
        try {
            mediaPlayer.setDataSource(getContext(), mUri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Posted, so listeners set right after setVideoURI hear it too.
            post(() -> {
                if (player == current && onErrorListener != null) {
                    onErrorListener.onError(current, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    private void applyVolume() {
        if (player != null && prepared) {
            float volume = openAudio ? 1f : 0f;
            player.mediaPlayer.setVolume(volume, volume);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            MediaPlayer mediaPlayer = player.mediaPlayer;
            player = null;
            prepared = false;
            try {
                mediaPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }
}
