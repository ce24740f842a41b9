package com.talrera.lib.upload;

/**
 * Outcome of one upload, called on the main thread.
 */
public interface IUploadCallback {

    /**
     * The stored file's path on the server (relative to the image address, App.LOADIMAGE_URL).
     */
    void onComplete(String url);

    /**
     * errorCode: the HTTP status or the service's code; -1 when the file could not be sent.
     */
    void onUploadFail(int errorCode);
}
