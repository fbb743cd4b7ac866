/*
 * Sends a switch-state setting through the inherited cloud() with the fixed SubDomainId-Long entry
 * added. It exposes the two switch values as long constants and reads one result string from the
 * reply.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean;

import android.util.Log;

import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * componentIDCollection[].switchStatus(开关状态,1开/0关
 */
public class SkInstallSwitch extends BaseApiBean<UDSBaseCallback> {
    /**
     * Declared as long, so putting one into the String-valued parameter map needs a conversion
     * such as String.valueOf, which turns SWITCH_ON into "1".
     */
    public static final long SWITCH_ON = 1;
    public static final long SWITCH_OFF = 0;
    private static final String URL_TAG = "setSwitchStatusMCCB";

    public SkInstallSwitch() {
        this.URL = URL_TAG;
    }
    @Override
    public void setParameter(Map<String, String> paras, UDSBaseCallback callback) {
        // Changes the caller's map directly before storing the same reference in paras.
        paras.put("SubDomainId-Long", String.valueOf(6973L));
        this.paras = paras;
        this.callback = callback;
        cloud();
    }

    /**
     *
     * @param para
     * @return 返回的code，失败时为errorCode或异常信息
     */
    public static String resolver(String para){
        try {
            //create a new JSONObject and pass the String to the constructor
            JSONObject jsonObject = new JSONObject(para);
            Log.e("UDS接口解析", URL_TAG + "---成功");
            return jsonObject.getString("code");
        }catch (JSONException e){
            e.printStackTrace();
            Log.e("UDS接口解析", URL_TAG+"---e="+e.toString());
            try {
                //create a new JSONObject and pass the String to the constructor
                JSONObject jsonObject = new JSONObject(para);
                return jsonObject.getString("errorCode");
            }catch (JSONException ex){
                ex.printStackTrace();
                return e.toString();
            }
        }
    }
}
