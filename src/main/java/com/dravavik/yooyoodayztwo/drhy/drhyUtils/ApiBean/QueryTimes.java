/*
 * Sets up a timer query and turns its JSON reply into DeviceTime records. Unlike its sibling
 * request classes, setParameter passes the caller's map on unchanged before calling the inherited
 * cloud(). The static resolver needs no instance, so it can parse any reply string.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean;

import android.util.Log;

import com.dravavik.yooyoodayztwo.drhy.beans.DeviceTime;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryTimes extends BaseApiBean<UDSBaseCallback> {
    private static final String URL_TAG = "getDeviceTimer";

    public QueryTimes() {
        this.URL = URL_TAG;
    }
    @Override
    public void setParameter(Map<String, String> paras, UDSBaseCallback callback) {
        this.paras = paras;
        this.callback = callback;
        cloud();
    }


    /**
     * 解析星期时间
     * StateInfo[].week
     * StateInfo[].isControl=1时间开启
     *                      0关闭
     * @param para
     * @return
     */
    public static List<DeviceTime> resolver(String para, String deviceType){
        List<DeviceTime> mDeviceTimes = new ArrayList<>();
        try {
            //create a new JSONObject and pass the String to the constructor
            JSONObject jsonObject = new JSONObject(para);
            JSONArray jsonArray = jsonObject.getJSONArray("stateInfo");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                DeviceTime mDeviceTime = new DeviceTime();
                mDeviceTime.setDeviceType(deviceType);
                mDeviceTime.setCycle(String.valueOf(jsonObject1.get("cycle")));
                mDeviceTime.setDay(String.valueOf(jsonObject1.get("day")));
                mDeviceTime.setHour(String.valueOf(jsonObject1.get("hour")));
                // The key is read as "iscontrol" in lower case, so a reply that spells it
                // differently throws here.
                mDeviceTime.setIscontrol(String.valueOf(jsonObject1.get("iscontrol")));
                mDeviceTime.setMinute(String.valueOf(jsonObject1.get("minute")));
                mDeviceTime.setRowId(String.valueOf(jsonObject1.get("rowId")));
                mDeviceTime.setTaskType(String.valueOf(jsonObject1.get("taskType")));
                mDeviceTime.setTimeStamp(String.valueOf(jsonObject1.get("timeStamp")));
                mDeviceTime.setWeek(String.valueOf(jsonObject1.get("week")));

                mDeviceTimes.add(mDeviceTime);
            }
            Log.e("UDS接口解析", URL_TAG + "---解析成功");
        }catch (JSONException e){
            e.printStackTrace();
            Log.e("UDS接口解析", URL_TAG+"---e="+e.toString());
        }
        return mDeviceTimes;
    }

}
