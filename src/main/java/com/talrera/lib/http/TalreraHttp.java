/*
 * The download runs on a new thread per call and ends in exactly one of onFinish, onCancel or
 * onDownloadError, after an onStart when the server answered and onProgress steps while bytes
 * arrive. A partial NAME.tmp can be continued with an HTTP Range request, and the 206 answer
 * decides whether bytes are appended or the file is written again. Every listener call is posted
 * to the main looper, so a long read never runs listener code on the download thread.
 */
package com.talrera.lib.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file with OkHttp on a background thread. The bytes go to NAME.tmp beside
 * the target and the file is renamed to NAME once complete, so a file under the target name is
 * always whole. The listener hears every step on the main thread.
 */
public class TalreraHttp {

    /**
     * Shared by every TalreraHttp instance, so they all use one connection pool and the same
     * timeouts.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Bound to the main looper, so posts from the download thread run in order on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TalreraHttp createHttp() {
        return new TalreraHttp();
    }

    /**
     * @param url      what to download
     * @param dir      folder of the target file, created when missing
     * @param fileName name of the target file
     * @param resume   continue a partial NAME.tmp left by an earlier attempt (HTTP Range)
     * @param override download again even when the target file already exists; otherwise an
     *                 existing file is reported as finished at once
     */
    public void download(final String url, final String dir, final String fileName, final boolean resume,
                         final boolean override, final TalreraDownloadListener listener) {
        // The thread is not kept anywhere; only an interrupt of this thread makes the read loop
        // end in onCancel.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runDownload(url, dir, fileName, resume, override, listener);
            }
        }, "talrera-download");
        thread.start();
    }

    private void runDownload(String url, String dir, String fileName, boolean resume, boolean override,
                             final TalreraDownloadListener listener) {
        File folder = new File(dir);
        final File target = new File(folder, fileName);
        File temp = new File(folder, fileName + ".tmp");
        // Checked before any network call, so an existing target costs no request unless override
        // is set.
        if (!override && target.isFile()) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFinish(target.getAbsolutePath());
                }
            });
            return;
        }
        try {
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            // Without resume the old temp file goes, so have below reads 0 and no Range header is
            // sent.
            if (!resume && temp.exists() && !temp.delete()) {
                throw new IOException("cannot delete " + temp);
            }
            // length() of a file that does not exist is 0, so a first attempt sends no Range
            // header.
            long have = temp.length();
            Request.Builder builder = new Request.Builder().url(url);
            if (have > 0) {
                builder.header("Range", "bytes=" + have + "-");
            }
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                // A server that ignores Range answers 200 with the whole file; have is then reset
                // and the temp file is overwritten instead of appended.
                final boolean partial = response.code() == 206 && have > 0;
                if (!partial) have = 0;
                long length = body.contentLength();
                // Example: 1000 bytes on disk and a 206 body of 4000 gives a total of 5000; an
                // unknown body length gives -1.
                final long total = length < 0 ? -1 : length + have;
                final long already = have;
                final TalreraHeaders headers = new TalreraHeaders(response.headers());
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart(partial, total, headers, already);
                    }
                });

                // Counting starts at the bytes already on disk, so a resumed download reports
                // percent of the whole file.
                long done = have;
                int lastPercent = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp, partial)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        // Checked only between reads, so an interrupt takes effect once the
                        // current read returns.
                        if (Thread.currentThread().isInterrupted()) {
                            throw new CancelledException();
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // Example: done 2500 of total 5000 gives 50; a post happens only when
                            // the percent changes, and no progress is sent at all when the total
                            // is unknown.
                            final int percent = (int) (done * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(percent, total);
                                    }
                                });
                            }
                        }
                    }
                }
            }
            // Reached only with override or a target that appeared during the download; the old
            // file is removed before the rename.
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFinish(target.getAbsolutePath());
                }
            });
        } catch (CancelledException e) {
            // This catch must come before the general one because CancelledException is an
            // IOException; the temp file is kept for a later resume.
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel();
                }
            });
        } catch (final Exception e) {
            // Any failure, including bad HTTP codes and rename errors, ends here and leaves the
            // temp file in place.
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadError(e);
                }
            });
        }
    }

    /**
     * Private marker that tells an interrupt apart from real IO errors in runDownload.
     */
    private static class CancelledException extends IOException {
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
