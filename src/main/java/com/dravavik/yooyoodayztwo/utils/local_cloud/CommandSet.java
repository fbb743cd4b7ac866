/*
 * Sends device-binding commands through BaseApiBean.post. body builds the request map with the
 * device id and the current user id. send posts that map with a resolver that turns the reply into
 * the result type, then passes the UDSCallback answer on to the caller's CommandCallBack.
 */
package com.dravavik.yooyoodayztwo.utils.local_cloud;

import com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean.BaseApiBean;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSCallback;
import com.dravavik.yooyoodayztwo.mvp.utils.UserUtils;
import com.dravavik.yooyoodayztwo.utils.local_cloud.CommandUitls.CommandCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备绑定管理命令，附带当前登录用户ID发送；失败时回调服务器的错误码
 */
public class CommandSet {
    public static void changeBoxName(long deviceId, String name, CommandCallBack<Boolean> callBack) {
        Map<String, Object> body = body(deviceId);
        body.put("name", name);
        // The resolver ignores the reply, so any success reports true.
        send("changeBoxName", body, callBack, reply -> true);
    }

    public static void getShareCode(long deviceId, CommandCallBack<String> callBack) {
        // The success value is the reply's "shareCode" string.
        send("getShareCode", body(deviceId), callBack, reply -> reply.getString("shareCode"));
    }

    public static void unbindBox(long deviceId, CommandCallBack<Boolean> callBack) {
        send("unbindBox", body(deviceId), callBack, reply -> true);
    }

    private static Map<String, Object> body(long deviceId) {
        Map<String, Object> body = new HashMap<>();
        body.put("deviceId", deviceId);
        // Read on every call, so the user signed in at send time is the one sent.
        body.put("userId", UserUtils.getUserCache().getUserId());
        return body;
    }

    private static <T> void send(String name, Map<String, Object> body, final CommandCallBack<T> callBack, BaseApiBean.Resolver<T> result) {
        BaseApiBean.post(name, body, result, new UDSCallback<T, String>() {
            @Override
            public void success(T state, String acMsgStr) {
                callBack.onSucceed(state);
            }

            @Override
            public void error(String errorCode, String eStr) {
                // The code arrives as text and is parsed to int; a non-numeric code makes parseInt
                // throw NumberFormatException here.
                callBack.onError(Integer.parseInt(errorCode));
            }
        });
    }
}
