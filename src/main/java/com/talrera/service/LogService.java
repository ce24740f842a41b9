/*
 * Keeps a rolling support log on disk and sends it on request. Every file step runs as a task on
 * one single-thread executor: appending, setting the file aside and deleting it after a report.
 * These steps therefore run one at a time in call order, and a rename never overlaps a write. An
 * upload renames app.log to app-upload.log, sends it through the upload manager and reports the
 * returned id. Only a successful report deletes the set-aside file.
 */
package com.talrera.service;

import android.content.Context;

import com.talrera.bean.account.Account;
import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.app.App;
import com.talrera.net.DollService;
import com.talrera.util.LogUtil;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's own trace of what the user did (game steps, dialogs, payments), for support. Lines
 * are appended with a timestamp to files/log/app.log on a background thread; uploadLog sends the
 * file to the upload service and reports it (DollService.reportLog), then starts a new file.
 */
public class LogService {

    private static final String LOG_DIR = "log";
    private static final String LOG_FILE = "app.log";
    /**
     * Holds the lines being uploaded; while this file exists, uploadLog sends it again instead of
     * setting app.log aside.
     */
    private static final String UPLOAD_FILE = "app-upload.log";
    /**
     * A file that grows past this is started anew.
     */
    private static final long MAX_SIZE = 2 * 1024 * 1024;

    /**
     * One worker thread, so file operations run strictly in the order they were submitted.
     */
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();

    public static void writeLog(Context context, Object log) {
        // A null context falls back to App.mContext; when that is also null the line is dropped.
        final Context app = appContext(context);
        if (app == null) return;
        // The time is taken on the caller's thread, so it records when writeLog was called, not
        // when the line is written; a null log prints as "null".
        final String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date())
                + " " + log + "\n";
        WRITER.execute(new Runnable() {
            @Override
            public void run() {
                append(app, line);
            }
        });
    }

    /**
     * writeLog with the application context.
     */
    public static void writeLogx(String log) {
        writeLog(App.mContext, log);
    }

    /**
     * Sends the log collected so far. The file is set aside first, so lines written meanwhile go
     * to a new one; when the upload fails the set-aside lines are kept for the next upload.
     */
    public static void uploadLog(Context context) {
        final Context app = appContext(context);
        if (app == null) return;
        WRITER.execute(new Runnable() {
            @Override
            public void run() {
                File dir = logDir(app);
                File pending = new File(dir, UPLOAD_FILE);
                File current = new File(dir, LOG_FILE);
                // A set-aside file left by a failed upload or report is sent first; app.log keeps
                // growing meanwhile and is set aside on a later call, once that file is deleted.
                if (!pending.exists()) {
                    // There is nothing to send when nothing has been logged yet or the rename
                    // fails.
                    if (!current.exists() || !current.renameTo(pending)) return;
                }
                final File file = pending;
                Type type = new Type("LogServlet", "log", "logs");
                TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type)
                        .upload(null, file.getAbsolutePath(), new IUploadCallback() {
                            @Override
                            public void onComplete(String url) {
                                reportUploaded(url, file);
                            }

                            @Override
                            public void onUploadFail(int errorCode) {
                                // The set-aside file stays for the next uploadLog.
                                LogUtil.d("log upload failed " + errorCode);
                            }
                        });
            }
        });
    }

    private static void reportUploaded(String fileId, final File file) {
        App.retrofit.create(DollService.class)
                .reportLog(Account.curUid(), App.mContext.getPackageName(), "Android", fileId)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // An unsuccessful HTTP status keeps the file, as a failure does.
                        if (response.isSuccessful()) {
                            // The delete goes through WRITER, so it is ordered with the other file
                            // steps instead of running on the callback's thread.
                            WRITER.execute(new Runnable() {
                                @Override
                                public void run() {
                                    file.delete();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        LogUtil.d("log report failed " + t);
                    }
                });
    }

    private static Context appContext(Context context) {
        // The application context is returned where there is one, so queued tasks do not hold on
        // to an activity.
        if (context == null) return App.mContext;
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    private static File logDir(Context context) {
        File dir = new File(context.getFilesDir(), LOG_DIR);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static void append(Context context, String line) {
        File file = new File(logDir(context), LOG_FILE);
        // At or above MAX_SIZE (2 MiB, 2,097,152 bytes) the stream opens without append, which
        // truncates the file so it restarts with this line; a missing file has length 0 and is
        // created.
        boolean append = file.length() < MAX_SIZE;
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(line);
        } catch (IOException e) {
            LogUtil.d("log write failed " + e);
        }
    }
}
