/*
 * Requests chart data for a device and turns the reply's "stateInfo" array into a sorted list of
 * SKChartData. setParameter adds the fixed SubDomainId-Long entry to the caller's map and calls
 * the inherited cloud(). The static resolver parses independently of any instance.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean;

import android.util.Log;

import com.dravavik.yooyoodayztwo.drhy.beans.SKChartData;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkQueryDeviceDataMCCB extends BaseApiBean<UDSBaseCallback> {
    private static final String URL_TAG = "queryDeviceDataMCCB";

    public SkQueryDeviceDataMCCB() {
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
     * Reads every field with getString except timeStamp, which uses getLong. A missing key or a
     * non-numeric timeStamp throws JSONException, which is logged and ends the loop. Sorting
     * happens after the try block, so records parsed before a failure are still sorted and
     * returned.
     */
    public static List<SKChartData> resolver(String para){
        List<SKChartData> mSKChartDatas = new ArrayList<>();
        try {
            //create a new JSONObject and pass the String to the constructor
            JSONObject jsonObject = new JSONObject(para);
            JSONArray jsonArray = jsonObject.getJSONArray("stateInfo");

            // Logs the element count before parsing, so comparing it with the final count logged
            // below shows whether parsing stopped early.
            Log.e("UDS接口解析", "jsonArray=count="+jsonArray.length());
            for (int i = 0; i < jsonArray.length() ; i++) {
                SKChartData mSKChartData = new SKChartData();
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                mSKChartData.setCw(jsonObject1.getString("cw"));
                mSKChartData.setTemp(jsonObject1.getString("temp"));
                mSKChartData.setTimeStr(jsonObject1.getString("timeStr"));
                mSKChartData.setAi(jsonObject1.getString("ai"));
                mSKChartData.setUuid(jsonObject1.getString("uuid"));
                mSKChartData.setDeviceType(jsonObject1.getString("deviceType"));
                mSKChartData.setEleRemain(jsonObject1.getString("eleRemain"));
                mSKChartData.setAw(jsonObject1.getString("aw"));
                mSKChartData.setAv(jsonObject1.getString("av"));
                mSKChartData.setTimeStamp(jsonObject1.getLong("timeStamp"));
                mSKChartData.setCv(jsonObject1.getString("cv"));
                mSKChartData.setLineId(jsonObject1.getString("lineId"));
                mSKChartData.setPw(jsonObject1.getString("pw"));
                mSKChartData.setGateWayMacAddr(jsonObject1.getString("gateWayMacAddr"));
                mSKChartData.setBv(jsonObject1.getString("bv"));
                mSKChartData.setBi(jsonObject1.getString("bi"));
                mSKChartData.setCi(jsonObject1.getString("ci"));
                mSKChartData.setBw(jsonObject1.getString("bw"));
                mSKChartDatas.add(mSKChartData);
            }
        }catch (JSONException e){
            e.printStackTrace();
            Log.e("UDS接口解析", URL_TAG+"---e="+e.toString());
        }
        // Collections.sort uses SKChartData's own natural ordering, so the list order depends on
        // its compareTo. The size check only skips the call for an empty list.
        if(mSKChartDatas.size()>0){
            Collections.sort(mSKChartDatas);
        }
        // Logs the final count after sorting, whether or not parsing stopped early.
        Log.e("电压电流数据长度", "mSKChartDatas="+mSKChartDatas.size());
        return mSKChartDatas;
    }

}
