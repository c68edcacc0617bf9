// Replacement for the afinal HTTP library: real HTTP with HttpURLConnection on a background
// thread; every callback is delivered on the Android main thread. Network failures arrive with
// errorNo 0 (connection refused as HttpHostConnectException, connect timeout as
// ConnectTimeoutException); HTTP errors arrive with the status code and its reason phrase.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;
import net.tsz.afinal.http.HttpHandler;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;

public class FinalHttp {

    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;
    // Download progress is reported at most once per this many bytes, and once at the end.
    private static final long PROGRESS_STEP = 64 * 1024;

    public FinalHttp() {
    }

    public void get(String url, Header[] headers, AjaxParams params, AjaxCallBack<? extends Object> callBack) {
        if (params != null) {
            String query = params.toString();
            if (query.length() > 0) {
                url = url + (url.indexOf('?') < 0 ? "?" : "&") + query;
            }
        }
        request("GET", url, headers, null, null, callBack);
    }

    public void post(String url, Header[] headers, AjaxParams params, String contentType, AjaxCallBack<? extends Object> callBack) {
        String body = params == null ? "" : params.toString();
        if (contentType == null) {
            contentType = "application/x-www-form-urlencoded; charset=UTF-8";
        }
        request("POST", url, headers, body.getBytes(StandardCharsets.UTF_8), contentType, callBack);
    }

    public HttpHandler<File> download(final String url, final String target, final AjaxCallBack<File> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        postStart(main, callBack);
        start(new Runnable() {
            @Override
            public void run() {
                runDownload(main, url, target, callBack);
            }
        });
        return new HttpHandler<File>();
    }

    @SuppressWarnings("unchecked")
    private static void request(final String method, final String url, final Header[] headers, final byte[] body,
                                final String contentType, AjaxCallBack<? extends Object> callBack) {
        final AjaxCallBack<Object> cb = (AjaxCallBack<Object>) callBack;
        final Handler main = new Handler(Looper.getMainLooper());
        postStart(main, cb);
        start(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                // Each request is tried once, while afinal's client retries failed requests, up to
                // five times by default.
                try {
                    conn = open(url, headers);
                    conn.setRequestMethod(method);
                    if (body != null) {
                        conn.setDoOutput(true);
                        conn.setFixedLengthStreamingMode(body.length);
                        conn.setRequestProperty("Content-Type", contentType);
                    }
                    connect(conn);
                    if (body != null) {
                        OutputStream out = conn.getOutputStream();
                        out.write(body);
                        out.close();
                    }
                    int status = conn.getResponseCode();
                    if (status >= 200 && status < 300) {
                        final String text = readText(conn.getInputStream());
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (cb != null) {
                                    cb.onSuccess(text);
                                }
                            }
                        });
                    } else {
                        readText(conn.getErrorStream());
                        postFailure(main, cb, null, status, reason(conn, status));
                    }
                } catch (Exception e) {
                    postFailure(main, cb, e, 0, message(e));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }

    private static void runDownload(final Handler main, String url, String target, final AjaxCallBack<File> cb) {
        final File file = new File(target);
        File tmp = new File(target + ".tmp");
        HttpURLConnection conn = null;
        try {
            conn = open(url, null);
            connect(conn);
            int status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                postFailure(main, cb, null, status, reason(conn, status));
                return;
            }
            long length = conn.getContentLengthLong();
            File parent = tmp.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(tmp);
            long current = 0;
            long reported = 0;
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    current += n;
                    // Progress here is paced by bytes and always reported, while afinal paces
                    // onLoading by a time interval set on the callback.
                    if (current - reported >= PROGRESS_STEP) {
                        postLoading(main, cb, length < 0 ? current : length, current);
                        reported = current;
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (length >= 0 && current != length) {
                throw new IOException("download incomplete: " + current + " of " + length + " bytes");
            }
            if (reported != current || current == 0) {
                postLoading(main, cb, length < 0 ? current : length, current);
            }
            file.delete();
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot rename " + tmp + " to " + file);
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (cb != null) {
                        cb.onSuccess(file);
                    }
                }
            });
        } catch (Exception e) {
            tmp.delete();
            postFailure(main, cb, e, 0, message(e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static void start(Runnable work) {
        Thread thread = new Thread(work, "FinalHttp");
        thread.setDaemon(true);
        thread.start();
    }

    private static HttpURLConnection open(String url, Header[] headers) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
        conn.setReadTimeout(READ_TIMEOUT_MS);
        if (headers != null) {
            for (Header header : headers) {
                if (header != null && header.getValue() != null) {
                    conn.setRequestProperty(header.getName(), header.getValue());
                }
            }
        }
        return conn;
    }

    // Connects, turning the JDK's connect failures into the types the app checks for.
    private static void connect(HttpURLConnection conn) throws IOException {
        URL url = conn.getURL();
        try {
            conn.connect();
        } catch (SocketTimeoutException e) {
            ConnectTimeoutException timeout = new ConnectTimeoutException("Connect to " + url + " timed out");
            timeout.initCause(e);
            throw timeout;
        } catch (ConnectException e) {
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            throw new HttpHostConnectException(e, new HttpHost(url.getHost(), port, url.getProtocol()));
        }
    }

    private static String readText(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String reason(HttpURLConnection conn, int status) {
        String reason = null;
        try {
            reason = conn.getResponseMessage();
        } catch (IOException e) {
            // keep the fallback below
        }
        return reason != null && reason.length() > 0 ? reason : "HTTP " + status;
    }

    private static String message(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    private static void postStart(Handler main, final AjaxCallBack<?> cb) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.onStart();
                }
            }
        });
    }

    private static void postLoading(Handler main, final AjaxCallBack<?> cb, final long count, final long current) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.onLoading(count, current);
                }
            }
        });
    }

    private static void postFailure(Handler main, final AjaxCallBack<?> cb, final Throwable t, final int errorNo,
                                    final String msg) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.onFailure(t, errorNo, msg);
                }
            }
        });
    }
}
