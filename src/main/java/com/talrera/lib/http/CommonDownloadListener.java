/*
 * Default listener for TalreraHttp downloads that writes start, finish, cancel and error to the
 * debug log under one tag.
 */
package com.talrera.lib.http;

import android.util.Log;

/**
 * A TalreraDownloadListener that only logs; subclasses override the events they show.
 */
public class CommonDownloadListener implements TalreraDownloadListener {

    private static final String TAG = "TalreraHttp";

    @Override
    public void onStart(boolean isResume, long contentLength, TalreraHeaders headers, long transLength) {
        Log.d(TAG, "download start resume=" + isResume + " length=" + contentLength + " have=" + transLength);
    }

    /**
     * Left empty, because a download can report up to 101 percent steps and logging each would
     * flood the log.
     */
    @Override
    public void onProgress(int progress, long total) {
    }

    @Override
    public void onFinish(String path) {
        Log.d(TAG, "download finished " + path);
    }

    @Override
    public void onCancel() {
        Log.d(TAG, "download cancelled");
    }

    @Override
    public void onDownloadError(Exception e) {
        // Logs the exception's toString only, with no stack trace.
        Log.d(TAG, "download failed " + e);
    }
}
