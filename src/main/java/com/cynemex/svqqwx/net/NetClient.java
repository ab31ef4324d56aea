/*
 * Sends each request as a URL-encoded form POST on a single daemon thread, so requests run one at
 * a time in the order they are submitted and never block the caller. request reads the JSON
 * answer, runs the caller's Parser on its data only when success is true, and hands an ApiResponse
 * to Done on that background thread. Callers that touch views must switch threads with runOnMain.
 * baseUrl is shared state that init sets from the SERVER_URL meta-data, and it stays empty until
 * init runs.
 */
package com.cynemex.svqqwx.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cynemex.svqqwx.net.util.PublicUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Form POSTs to SERVER_URL + path, one after another on a background thread. */
class NetClient {
    /**
     * One worker thread means a slow request delays every later one, and the daemon flag keeps
     * this thread from holding the JVM open at exit.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "net");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * volatile because init writes it on the caller's thread while the net thread reads it in
     * post.
     */
    private static volatile String baseUrl = "";

    /** Turns the answer's data, or an item of it, into the caller's type. */
    interface Parser<T> {
        T parse(Object data) throws JSONException;
    }

    interface Done<T> {
        void done(ApiResponse<T> response);
    }

    /**
     * Adds a trailing slash when it is missing, so a value ending in "x" becomes "x/" before a
     * path such as "api/user/login" is appended.
     */
    static void init(Context context) {
        String url = PublicUtil.metadata(context, "SERVER_URL");
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    /**
     * Builds a new main-looper Handler on every call; post queues the runnable, so it runs later
     * even when called from the main thread.
     */
    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Passes the answer {"success","msg","data"} to done, on the background thread. */
    static <T> void request(String path, Map<String, String> params, Parser<T> parser, Done<T> done) {
        EXECUTOR.execute(() -> {
            ApiResponse<T> response;
            try {
                JSONObject json = new JSONObject(post(path, params));
                String msg = json.optString("msg", "");
                // When success is missing or false the data is never parsed, and a blank msg is
                // replaced by a fixed failure text.
                response = json.optBoolean("success") ? new ApiResponse<>(true, msg, parser.parse(json.opt("data")))
                        : new ApiResponse<>(false, msg.isEmpty() ? "请求失败" : msg, null);
            } catch (Exception e) {
                // Any exception ends here with one fixed network-failure message, and the server's
                // own msg is lost: a timeout, a body that is not JSON, or a parser throwing
                // (including a ClassCastException from a wrongly shaped data).
                response = new ApiResponse<>(false, "网络连接失败，请稍后重试", null);
            }
            // done runs outside the try, so an exception thrown by done itself is not caught here.
            done.done(response);
        });
    }

    /**
     * array must be a JSONArray, or the cast throws and request reports a failure; items are
     * parsed in array order.
     */
    static <T> List<T> list(Object array, Parser<T> item) throws JSONException {
        JSONArray items = (JSONArray) array;
        List<T> list = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            list.add(item.parse(items.get(i)));
        }
        return list;
    }

    private static String post(String path, Map<String, String> params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Joins the pairs as k=v&k=v with each part UTF-8 encoded, so userName "a b" is sent
            // as userName=a+b.
            body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            // Both the connect and read limits are 10 seconds, and either one running out lands in
            // request's catch.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // Error answers (404, 500) are JSON too.
            return new Scanner(connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream(), "UTF-8")
                    .useDelimiter("\\A").next();
        } finally {
            // Runs even when writing or reading throws, so the connection is always released.
            connection.disconnect();
        }
    }
}
