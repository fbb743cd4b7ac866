/*
 * Requests all sub-device states and maps each element of the reply's "stateInfo" array to a
 * DeviceChile. The request side adds the fixed SubDomainId-Long entry to the caller's map and
 * calls the inherited cloud(). The static resolver is separate: it takes the reply along with the
 * gateway address and device id, and copies those two onto every record.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean;

import android.util.Log;

import com.dravavik.yooyoodayztwo.drhy.beans.DeviceChile;
import com.dravavik.yooyoodayztwo.drhy.beans.DeviceRunPara;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求 获取子设备信息（全部）-外部回调
 */
public class SkQueryDeviceChild extends BaseApiBean<UDSBaseCallback> {
    private static final String URL_TAG = "getDeviceALlStatusMCCB";

    public SkQueryDeviceChild() {
        this.URL = URL_TAG;
    }
    @Override
    public void setParameter(Map<String, String> paras, UDSBaseCallback callback) {
        paras.put("SubDomainId-Long", String.valueOf(6973L));
        this.paras = paras;
        this.callback = callback;
        cloud();
    }
    /**
     * Parses in array order and returns every record completed before the first JSONException.
     * Ssum and ele are parsed with Integer.valueOf and Long.valueOf, whose NumberFormatException
     * is not a JSONException, so a value such as "12.5" escapes this method instead of being
     * logged.
     */
    public static List<DeviceChile> resolver(String para, String gateWayMacAddr, String deviceId){
        List<DeviceChile> mmDeviceChilds = new ArrayList<>();
        try {
            //create a new JSONObject and pass the String to the constructor
            JSONObject jsonObject = new JSONObject(para);
            JSONArray jsonArray = jsonObject.getJSONArray("stateInfo");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                DeviceChile mDeviceChild = new DeviceChile();

                String ssum =String.valueOf(jsonObject1.get("Ssum"));
                // An Ssum of "1500" becomes power 1500, stored below as the string "1500". The
                // text must fit in an int even though power is a long.
                long power = Integer.valueOf(ssum);

                            // Every record gets device type "200", whatever the reply contains.
                            mDeviceChild.setDeviceType("200");
                            mDeviceChild.setLineId(String.valueOf(jsonObject1.get("lineId")));//回路ID
                            mDeviceChild.setPhysicalDeviceId(gateWayMacAddr);
                            mDeviceChild.setDeviceId(deviceId);
                            mDeviceChild.setActivePower(String.valueOf(power)); //有功功率
                            String ele = String.valueOf(jsonObject1.get("ele"));
                            mDeviceChild.setTotalEle(DeviceRunPara.getShowValue(Long.valueOf(ele), 2));//用电量
                            String type = String.valueOf(jsonObject1.get("type"));
                            mDeviceChild.setDeviceTypeABCD(type);
                            // The same "type" string fills both deviceTypeABCD and ratedCurrent.
                            mDeviceChild.setRatedCurrent(type);
                            mDeviceChild.setSwitchStatus(String.valueOf(jsonObject1.get("switchStatus")));
                            //端子板在线默认
                            String deviceOnline = String.valueOf(jsonObject1.get("deviceOnline"));
                            String SwitchMode;
                            // Only an exact "0" counts as offline and maps to SwitchMode "128".
                            // Any other value, such as "1", maps to "0".
                            if (deviceOnline.equals("0")){//不在线
                                SwitchMode = "128";//不在线
                            }else {//在线
                                SwitchMode = "0";
                            }
                            mDeviceChild.setSwitchMode(SwitchMode);
                            // The sub-domain is set as the long 6973, the same value the request
                            // side adds as a string.
                            mDeviceChild.setSubDomainId(6973L);
                            mmDeviceChilds.add(mDeviceChild);
            }
            Log.e("UDS接口解析", URL_TAG + "---解析成功");
        }catch (JSONException e){
            e.printStackTrace();
            Log.e("UDS接口解析", URL_TAG+"---e="+e.toString());
        }
        return mmDeviceChilds;
    }
}
