/*
 * Sends queryDeviceICCID with the caller's map and offers a static resolver that pulls the iccid
 * string from a successful reply.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean;

import android.util.Log;

import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询云端记录的设备4G卡ICCID
 */
public class QueryDeviceICCID extends BaseApiBean<UDSBaseCallback> {
    private static final String URL_TAG = "queryDeviceICCID";

    public QueryDeviceICCID() {
        this.URL = URL_TAG;
    }
    @Override
    public void setParameter(Map<String, String> paras, UDSBaseCallback callback) {
        this.paras = paras;
        this.callback = callback;
        cloud();
    }

    /**
     * @return iccid，解析失败时为空字符串
     */
    public static String resolver(String para){
        try {
            JSONObject jsonObject = new JSONObject(para);
            // getString throws when iccid is absent, so a missing key and an empty iccid reach the
            // caller as the same empty result, never as an error.
            return jsonObject.getString("iccid");
        }catch (JSONException e){
            e.printStackTrace();
            Log.e("UDS接口解析", URL_TAG+"---e="+e.toString());
            return "";
        }
    }
}
