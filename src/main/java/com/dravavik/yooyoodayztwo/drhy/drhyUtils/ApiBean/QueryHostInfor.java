/*
 * Sends queryHostInfor with the caller's map and turns reply text into a HostInfor through the
 * static resolver.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean;

import android.util.Log;

import com.dravavik.yooyoodayztwo.drhy.beans.HostInfor;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询主机信息（上报周期）
 */
public class QueryHostInfor extends BaseApiBean<UDSBaseCallback> {
    private static final String URL_TAG = "queryHostInfor";

    public QueryHostInfor() {
        this.URL = URL_TAG;
    }
    @Override
    public void setParameter(Map<String, String> paras, UDSBaseCallback callback) {
        this.paras = paras;
        this.callback = callback;
        cloud();
    }

    /**
     * SkQueryHostInfor 的回复格式相同，也由此解析；缺少 cycle 时 cycle 为 null
     */
    public static HostInfor resolver(String para){
        HostInfor mHostInfor = new HostInfor();
        try {
            JSONObject jsonObject = new JSONObject(para);
            // get accepts any JSON type and String.valueOf turns it into text, so a numeric cycle
            // of 30 is stored as "30"; a parse failure still returns the new object, never null.
            mHostInfor.setCycle(String.valueOf(jsonObject.get("cycle")));
            Log.e("UDS接口解析", URL_TAG + "---解析成功");
        }catch (JSONException e){
            e.printStackTrace();
            Log.e("UDS接口解析", URL_TAG+"---e="+e.toString());
        }
        return mHostInfor;
    }
}
