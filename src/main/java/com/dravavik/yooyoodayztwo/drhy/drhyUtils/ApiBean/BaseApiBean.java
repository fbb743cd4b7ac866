/*
 * Sends JSON requests to the configured server and hands every result back on the main thread.
 * cloud turns the typed key map into a body for the private post, which runs the blocking HTTP
 * exchange on a new thread and routes the reply text through deliver on the main looper. The
 * public generic post reuses that path with a Resolver step that turns a successful reply into a
 * typed result.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean;

import android.os.Handler;
import android.os.Looper;

import com.dravavik.yooyoodayztwo.R;
import com.dravavik.yooyoodayztwo.application.MyApplication;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云端接口请求基类：子类设置 URL、paras、callback 后调用 cloud() 发送
 */
public abstract class BaseApiBean<T extends UDSBaseCallback> {
    /**
     * Relative path appended to the server_url resource.
     */
    protected String URL;
    protected Map<String, String> paras;
    protected T callback;

    public abstract void setParameter(Map<String, String> paras, T callback);

    /**
     * paras 的键为 "名称-类型"（如 deviceId-Long），按类型转换后作为字段发送
     */
    protected void cloud() {
        Map<String, Object> body = new HashMap<>();
        for (Map.Entry<String, String> entry : paras.entrySet()) {
            // Only the part after the first dash is checked: "deviceId-Long" with "12" sends a
            // number, "name" sends a string. A non-numeric Long value throws NumberFormatException
            // before any request starts, and names that repeat before the dash overwrite each
            // other.
            String[] key = entry.getKey().split("-");
            body.put(key[0], key.length > 1 && key[1].equals("Long") ? Long.valueOf(entry.getValue()) : entry.getValue());
        }
        post(URL, new JSONObject(body), callback);
    }

    /**
     * 在后台线程把 body POST 到服务器地址 + name，结果在主线程回调：
     * 含 errorCode 的回复或连接失败走 error，其余走 success
     */
    private static void post(final String name, final JSONObject body, final UDSBaseCallback callback) {
        // Evaluated on the caller's thread, so MyApplication.onCreate must already have run.
        final String url = MyApplication.getIntstance().getString(R.string.server_url) + name;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String reply;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // A status of 400 or above makes getInputStream throw IOException, so HTTP
                    // errors take the same path as connection failures.
                    try (InputStream in = connection.getInputStream()) {
                        byte[] bytes = new byte[4096];
                        // read returns -1 at end of stream; buffering everything before decoding
                        // keeps multi-byte UTF-8 characters intact when split across reads.
                        for (int n; (n = in.read(bytes)) > 0; ) {
                            buffer.write(bytes, 0, n);
                        }
                    }
                    reply = buffer.toString("UTF-8");
                } catch (IOException e) {
                    // quote escapes the exception text so the synthetic reply stays valid JSON for
                    // deliver.
                    reply = "{\"errorCode\":\"-1\",\"message\":" + JSONObject.quote(e.toString()) + "}";
                }
                final String result = reply;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result, callback);
                    }
                });
            }
        }).start();
    }

    /**
     * 把回复 JSON 读成结果
     */
    public interface Resolver<S> {
        /**
         * May throw JSONException, for example when getString finds no such key.
         */
        S resolve(JSONObject reply) throws JSONException;
    }

    /**
     * 同 post，成功的回复由 resolver 读成结果；读取失败按错误码 -1 回调 error
     */
    public static <S> void post(String name, Map<String, Object> body, final Resolver<S> resolver, final UDSCallback<S, String> callback) {
        post(name, new JSONObject(body), new UDSBaseCallback() {
            @Override
            public void success(String reply) {
                S state;
                try {
                    state = resolver.resolve(new JSONObject(reply));
                } catch (JSONException e) {
                    callback.error("-1", reply);
                    return;
                }
                callback.success(state, reply);
            }

            @Override
            public void error(String errorCode, String message) {
                callback.error(errorCode, message);
            }
        });
    }

    private static void deliver(String reply, UDSBaseCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(reply);
            // An errorCode key wins even if the reply also carries data; a reply that is not a
            // JSON object, such as an HTML page, goes to error with -1 and the raw text.
            if (jsonObject.has("errorCode")) {
                callback.error(jsonObject.getString("errorCode"), jsonObject.optString("message"));
            } else {
                callback.success(reply);
            }
        } catch (JSONException e) {
            callback.error("-1", reply);
        }
    }
}
