// Replacement for the Qiniu upload SDK's upload manager: uploads on a
// background thread with POST {stubs.server}/upload?key=..&token=.. (raw bytes,
// application/octet-stream), reports progress to the options' handler and completion to the
// completion handler, both on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadManager {

    private static final int CHUNK = 64 * 1024;

    public UploadManager() {
    }

    /**
     * Reads the whole file into memory and sends it in one request, while the Qiniu SDK switches
     * to resumable block uploads for large files.
     */
    public void put(final String filePath, final String key, final String token,
                    final UpCompletionHandler completionHandler, final UploadOptions options) {
        final Handler main = new Handler(Looper.getMainLooper());
        start(new Runnable() {
            @Override
            public void run() {
                byte[] data;
                try {
                    data = Files.readAllBytes(Paths.get(filePath));
                } catch (Exception e) {
                    complete(main, completionHandler, key,
                            new ResponseInfo(-3, "cannot read " + filePath + ": " + e), null);
                    return;
                }
                upload(main, data, key, token, completionHandler, options);
            }
        });
    }

    public void put(final byte[] data, final String key, final String token,
                    final UpCompletionHandler completionHandler, final UploadOptions options) {
        final Handler main = new Handler(Looper.getMainLooper());
        start(new Runnable() {
            @Override
            public void run() {
                upload(main, data, key, token, completionHandler, options);
            }
        });
    }

    private static void upload(Handler main, byte[] data, String key, String token,
                               UpCompletionHandler completionHandler, UploadOptions options) {
        String origin = System.getProperty("stubs.server");
        if (origin == null) {
            complete(main, completionHandler, key, new ResponseInfo(-1, "stubs.server is not set"), null);
            return;
        }
        if (data == null) {
            data = new byte[0];
        }
        HttpURLConnection conn = null;
        try {
            if (cancelled(options)) {
                complete(main, completionHandler, key, new ResponseInfo(-2, "cancelled"), null);
                return;
            }
            // Key and token go in the query and the bytes as a raw body; the Qiniu SDK instead
            // posts a multipart form with token, key and file fields to Qiniu's upload host.
            String url = origin + "/upload?" + (key != null ? "key=" + encode(key) + "&" : "") + "token=" + encode(token);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(data.length);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            OutputStream out = conn.getOutputStream();
            int written = 0;
            // Each upload is tried once, whereas the Qiniu SDK retries failed uploads.
            do {
                if (cancelled(options)) {
                    complete(main, completionHandler, key, new ResponseInfo(-2, "cancelled"), null);
                    return;
                }
                int count = Math.min(CHUNK, data.length - written);
                out.write(data, written, count);
                written += count;
                progress(main, options, key, data.length == 0 ? 1.0 : (double) written / data.length);
            } while (written < data.length);
            out.close();

            int status = conn.getResponseCode();
            String body = readText(status >= 400 ? conn.getErrorStream() : conn.getInputStream());
            JSONObject json = null;
            try {
                json = new JSONObject(body);
            } catch (JSONException e) {
                // not JSON: reported below
            }
            if (status / 100 == 2 && json != null) {
                complete(main, completionHandler, key, new ResponseInfo(status, null), json);
            } else {
                // In streaming mode the JDK drops the body of a 401, so the reason phrase may be all there is.
                String error = json != null && json.has("error") ? json.optString("error")
                        : body.length() > 0 ? body : "HTTP " + status + " " + conn.getResponseMessage();
                complete(main, completionHandler, key, new ResponseInfo(status, error), null);
            }
        } catch (HttpRetryException e) {
            // a 401 with an authentication challenge can't be read in streaming mode
            complete(main, completionHandler, key, new ResponseInfo(e.responseCode(), e.getReason()), null);
        } catch (IOException e) {
            complete(main, completionHandler, key, new ResponseInfo(-1, e.toString()), null);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static void start(Runnable work) {
        Thread thread = new Thread(work, "QiniuUpload");
        thread.setDaemon(true);
        thread.start();
    }

    private static boolean cancelled(UploadOptions options) {
        return options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled();
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static String readText(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void progress(Handler main, UploadOptions options, final String key, final double percent) {
        if (options == null || options.progressHandler == null) {
            return;
        }
        final UpProgressHandler handler = options.progressHandler;
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.progress(key, percent);
            }
        });
    }

    private static void complete(Handler main, final UpCompletionHandler handler, final String key,
                                 final ResponseInfo info, final JSONObject response) {
        if (handler == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }
}
