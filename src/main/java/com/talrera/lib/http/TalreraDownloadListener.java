package com.talrera.lib.http;

/**
 * Progress of one TalreraHttp download. Every method is called on the main thread.
 */
public interface TalreraDownloadListener {

    /**
     * The server answered. isResume: the download continues a partial file; contentLength: the
     * full size in bytes (-1 when unknown); transLength: bytes already on disk before this answer.
     */
    void onStart(boolean isResume, long contentLength, TalreraHeaders headers, long transLength);

    /**
     * progress in percent of total bytes.
     */
    void onProgress(int progress, long total);

    /**
     * The file is complete at path.
     */
    void onFinish(String path);

    /**
     * The downloading thread was interrupted; the partial file is kept for a resume.
     */
    void onCancel();

    void onDownloadError(Exception e);
}
