/*
 * Uploads one local file per call. upload() starts a thread that builds the service URL, POSTs the
 * file and reads the JSON answer. Every outcome goes to the callback through a Handler on the main
 * looper. The URL and Type are fixed per manager, while the OkHttpClient is shared by all
 * managers. Failures before or during the call report -1, and HTTP or service refusals report
 * their own codes.
 */
package com.talrera.lib.upload;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads a file to the app's upload service: the file's bytes are POSTed to
 * UPLOAD_URL + type.servlet, with the suffix, the bucket and, when given, the key (the name to store
 * it under; without it the service picks one) as query parameters. Like a Qiniu upload, the
 * service answers with the stored file's "key", its path relative to the image address
 * (App.LOADIMAGE_URL); a "code" other than 200 is a refusal.
 */
public class TalreraUploadManager {

    /**
     * Compared with the JSON "code". An answer with no "code" at all is treated as this value, so
     * it counts as success.
     */
    private static final int SUCCESS_CODE = 200;

    /**
     * One client for every manager and upload. The write timeout is the longest because the
     * request body is the whole file.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final String uploadUrl;
    private final Type type;
    /**
     * Both success and failure are posted through this, so the callback never runs on the upload
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TalreraUploadManager(String uploadUrl, Type type) {
        this.uploadUrl = uploadUrl;
        this.type = type;
    }

    /**
     * Each call makes a new manager holding this URL and Type.
     */
    public static TalreraUploadManager createQiniuUpload(String uploadUrl, Type type) {
        return new TalreraUploadManager(uploadUrl, type);
    }

    /**
     * Sends the file on a background thread and reports on the main thread.
     */
    public void upload(final String key, final String filePath, final IUploadCallback callback) {
        // Each upload gets its own thread, so concurrent uploads run in parallel and finish in any
        // order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runUpload(key, filePath, callback);
            }
        }, "talrera-upload").start();
    }

    private void runUpload(String key, String filePath, final IUploadCallback callback) {
        File file = new File(filePath);
        String base = uploadUrl.endsWith("/") ? uploadUrl + type.servlet : uploadUrl + "/" + type.servlet;
        HttpUrl parsed = HttpUrl.parse(base);
        // A malformed or non-http(s) address, or a path that is not a regular file, fails with -1
        // before any network call.
        if (parsed == null || !file.isFile()) {
            fail(callback, -1);
            return;
        }
        HttpUrl.Builder url = parsed.newBuilder()
                .addQueryParameter("suffix", type.suffix)
                .addQueryParameter("bucket", type.bucket);
        // With a null key the parameter is left out entirely.
        if (key != null) {
            url.addQueryParameter("key", key);
        }
        Request request = new Request.Builder()
                .url(url.build())
                .post(RequestBody.create(MediaType.parse(contentType(type.suffix)), file))
                .build();
        // Closing the Response frees the connection on every path out of this block.
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                fail(callback, response.code());
                return;
            }
            // A body that is not JSON, or is not a JSON object, throws here and ends in the catch
            // with -1.
            JsonObject json = JsonParser.parseString(responseBody.string()).getAsJsonObject();
            int code = json.has("code") ? json.get("code").getAsInt() : SUCCESS_CODE;
            JsonElement stored = json.get("key");
            // A JSON null or an object under "key" is refused too. In that case the callback gets
            // the service code, which may be 200, e.g. {"code":200} alone gives onUploadFail(200).
            if (code != SUCCESS_CODE || stored == null || !stored.isJsonPrimitive()) {
                fail(callback, code);
                return;
            }
            final String path = stored.getAsString();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(path);
                }
            });
        } catch (Exception e) {
            // Network errors, timeouts and parse errors all report -1.
            e.printStackTrace();
            fail(callback, -1);
        }
    }

    /**
     * Case-insensitive, so "JPG" gives image/jpeg. Unknown or null suffixes fall back to
     * octet-stream.
     */
    private static String contentType(String suffix) {
        if ("jpg".equalsIgnoreCase(suffix) || "jpeg".equalsIgnoreCase(suffix)) return "image/jpeg";
        if ("png".equalsIgnoreCase(suffix)) return "image/png";
        if ("log".equalsIgnoreCase(suffix) || "txt".equalsIgnoreCase(suffix)) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    private void fail(final IUploadCallback callback, final int code) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUploadFail(code);
            }
        });
    }
}
