package com.cynemex.svqqwx.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cynemex.svqqwx.net.util.PublicUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP to the street-view server: form POSTs to SERVER_URL + path, answers
 * {"success":..,"msg":..,"data":..}. Requests run one after another on a background thread.
 */
class NetClient {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "net");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile String baseUrl = "";

    /**
     * Turns the answer's data into the caller's type.
     */
    interface Parser<T> {
        T parse(Object data) throws JSONException;
    }

    static void init(Context context) {
        String url = PublicUtil.metadata(context, "SERVER_URL");
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Blocking; call it on the background thread. Never returns null.
     */
    static <T> ApiResponse<T> request(String path, Map<String, String> params, Parser<T> parser) {
        try {
            JSONObject json = new JSONObject(post(path, params));
            String msg = json.optString("msg", "");
            if (!json.optBoolean("success")) {
                return new ApiResponse<>(false, msg.isEmpty() ? "请求失败" : msg, null);
            }
            return new ApiResponse<>(true, msg, parser.parse(json.opt("data")));
        } catch (IOException | JSONException | ClassCastException e) {
            return new ApiResponse<>(false, "网络连接失败，请稍后重试", null);
        }
    }

    private static String post(String path, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream input = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
