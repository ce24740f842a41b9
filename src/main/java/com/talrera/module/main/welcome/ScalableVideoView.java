package com.talrera.module.main.welcome;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * The welcome screen's video ad view. It plays the video with Android's MediaPlayer but shows no
 * picture (it has no surface); the player's own callbacks (prepared, info, completion, error) go
 * to the listeners set here.
 */
public class ScalableVideoView extends FrameLayout {

    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnErrorListener onErrorListener;

    public ScalableVideoView(@NonNull Context context) {
        super(context);
    }

    public ScalableVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    /**
     * A source the player cannot open throws, as MediaPlayer does; the error is also reported to
     * the error listener (posted, so a listener set right after this call hears it).
     */
    public void setDataSource(Context context, Uri uri) throws IOException {
        final MediaPlayer mp = player();
        try {
            mp.setDataSource(context, uri);
        } catch (IOException | RuntimeException e) {
            post(() -> {
                if (mediaPlayer == mp && onErrorListener != null) {
                    onErrorListener.onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
            throw e;
        }
    }

    /**
     * Prepares the video in the background; the listener hears when it is ready to start.
     */
    public void prepare(MediaPlayer.OnPreparedListener listener) {
        MediaPlayer mp = player();
        mp.setOnPreparedListener(listener);
        mp.prepareAsync();
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        player().setOnInfoListener(listener);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        player().setOnCompletionListener(listener);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
        player().setOnErrorListener(listener);
    }

    public void start() {
        player().start();
    }

    /**
     * Pauses a playing video; anything else is left as it is.
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
