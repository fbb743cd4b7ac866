/*
 * Wraps four flow-card endpoints, each built as a JSON body and sent through BaseApiBean.post with
 * a lambda that reads the needed fields. send adapts the typed UDSCallback to CallBack1, so
 * callers receive either the parsed value with type 0 or null with type 1, on the main thread.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils;

import android.content.Context;

import com.dravavik.yooyoodayztwo.drhy.beans.FourGBean;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean.BaseApiBean;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSCallback;
import com.dravavik.yooyoodayztwo.mvp.callback.CallBack1;

import java.util.HashMap;
import java.util.Map;

/**
 * 4G流量卡服务：token、卡信息、ICCID查询与刷新；回调 type 0 成功，1 失败
 */
public class FourGUtiles {
    public void getToken(Context context, CallBack1<String> callBack) {
        send("getToken", new HashMap<String, Object>(), callBack, reply -> reply.getString("token"));
    }

    /**
     * @param id   type 0 为网关物理ID，type 1 为ICCID
     */
    public void getInfo(Context context, String token, String id, int type, CallBack1<FourGBean> callBack) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("id", id);
        body.put("type", type);
        // All five fields are read with get methods, so if any is missing or not convertible the
        // whole call reports failure instead of a partly filled bean.
        send("getCardInfo", body, callBack, reply -> {
            FourGBean bean = new FourGBean();
            bean.setState(reply.getInt("state"));
            bean.setExpireTime(reply.getString("expireTime"));
            bean.setTotalFlow(reply.getDouble("totalFlow"));
            bean.setUseFlow(reply.getDouble("useFlow"));
            bean.setRemainsFlow(reply.getDouble("remainsFlow"));
            return bean;
        });
    }

    public void queryICCID(Context context, String physicalDeviceId, CallBack1<String> callBack) {
        Map<String, Object> body = new HashMap<>();
        body.put("gateWayMacAddr", physicalDeviceId);
        send("queryICCID", body, callBack, reply -> reply.getString("iccid"));
    }

    public void refreshICCID(Context context, String iccid, String token, CallBack1<String> callBack) {
        Map<String, Object> body = new HashMap<>();
        body.put("iccid", iccid);
        body.put("token", token);
        // No fields are read; success hands back the reply re-serialized by JSONObject.toString,
        // so key order may differ from the server's text.
        send("refreshICCID", body, callBack, reply -> reply.toString());
    }

    private <T> void send(String name, Map<String, Object> body, final CallBack1<T> callBack, BaseApiBean.Resolver<T> result) {
        BaseApiBean.post(name, body, result, new UDSCallback<T, String>() {
            @Override
            public void success(T state, String acMsgStr) {
                callBack.listener(state, 0);
            }

            @Override
            public void error(String errorCode, String eStr) {
                // errorCode and message are dropped, so a server error, a network failure and a
                // parse failure look the same to the caller.
                callBack.listener(null, 1);
            }
        });
    }
}
