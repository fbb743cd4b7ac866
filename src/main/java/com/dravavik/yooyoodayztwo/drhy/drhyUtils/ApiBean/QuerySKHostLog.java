/*
 * Holds the request tag and a fixed SubDomainId-Long entry for a log query, then hands off to the
 * inherited cloud(). It also offers two static helpers: resolver turns a JSON reply into HostSkLog
 * records, and isCanAdd filters event codes by log type. The helpers share no state with the
 * request side and take plain inputs, so they work on any reply string without an instance. The
 * constructor sets URL, so it must run before setParameter.
 */
package com.dravavik.yooyoodayztwo.drhy.drhyUtils.ApiBean;

import android.util.Log;

import com.dravavik.yooyoodayztwo.drhy.beans.HostSkLog;
import com.dravavik.yooyoodayztwo.drhy.drhyUtils.callback.UDSBaseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LogList=GetLogs
 * 查询主机日志
 * /**
 * 插座日志（包括控制日志）
 BBB      loglist[].eventCode：0~25，loglist[].comments：“”
 开关日志（包括控制日志）
 YYY      loglist[].eventCode:0~10，loglist[].comments：“”
 漏电日志
 LLLB     loglist[].eventCode:0~10，loglist[].comments：“”
 边界日志
 BBBBK    loglist[].eventCode:0~2，loglist[].comments：“”
 主机日志
 JZJ      loglist[].eventCode:0~2，loglist[].comments：“”
 */
public class QuerySKHostLog extends BaseApiBean<UDSBaseCallback> {
    private static final String URL_TAG = "getLogs";

    public QuerySKHostLog() {
        this.URL = URL_TAG;
    }
    @Override
    public void setParameter(Map<String, String> paras, UDSBaseCallback callback) {
        // Writes into the caller's own map before keeping it, so the caller sees the added
        // SubDomainId-Long entry afterwards, with the fixed 6973 stored as the string "6973".
        paras.put("SubDomainId-Long", String.valueOf(6973L));
        this.paras = paras;
        this.callback = callback;
        // Comes after both assignments, so paras and callback are already stored when cloud()
        // runs.
        cloud();
    }
    /**
     * Reads the "stateInfo" array and builds one HostSkLog per element, in array order. Any
     * JSONException ends the whole parse: bad JSON, a missing key or a value that cannot be read
     * as the requested type. The exception is logged and the list built so far is returned. For
     * example, if element 2 lacks "uuid", the caller gets elements 0 and 1 only. A missing array
     * yields an empty list.
     */
    public static List<HostSkLog> resolver(String para){
        List<HostSkLog> mHostLog = new ArrayList<>();
        try {
            //create a new JSONObject and pass the String to the constructor
            JSONObject jsonObject = new JSONObject(para);
            JSONArray jsonArray = jsonObject.getJSONArray("stateInfo");
            Log.e("UDS接口解析", URL_TAG + "---解析成功="+jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                HostSkLog mHostSkLog = new HostSkLog();
                // getInt and getLong throw JSONException when the value is absent or not numeric,
                // and that ends the loop rather than skipping this entry.
                mHostSkLog.setEventType(jsonObject1.getInt("eventType"));//(int)
                mHostSkLog.setTimeStr(jsonObject1.getString("timeStr"));
                mHostSkLog.setUuid(jsonObject1.getString("uuid"));
                mHostSkLog.setDeviceType(jsonObject1.getInt("deviceType"));//(int)
                mHostSkLog.setCommentsMsg(jsonObject1.getString("commentsMsg"));
                mHostSkLog.setEventCode(jsonObject1.getInt("eventCode"));//(int)
                mHostSkLog.setRecordTime(jsonObject1.getLong("recordTime"));//(long)
                mHostSkLog.setOperator(jsonObject1.getString("operator"));
                mHostSkLog.setIsProcessed(jsonObject1.getInt("isProcessed"));//(int)
                mHostSkLog.setComments(jsonObject1.getString("comments"));
                mHostSkLog.setLineId(jsonObject1.getInt("lineId"));//(int)
                mHostSkLog.setGateWayMacAddr(jsonObject1.getString("gateWayMacAddr"));
                mHostSkLog.setComment(jsonObject1.getString("comment"));
                mHostSkLog.setIsRead(jsonObject1.getInt("isRead"));//(int)

                // Added only after every field is set, so a partly filled record never reaches the
                // list.
                mHostLog.add(mHostSkLog);
            }
            Log.e("UDS接口解析", URL_TAG + "---解析成功");
        }catch (JSONException e){
            e.printStackTrace();
            Log.e("UDS接口解析", URL_TAG+"---e="+e.toString());
        }
        return mHostLog;
    }
    /**
     * 插座日志（包括控制日志）
     BBB      loglist[].eventCode：0~25，loglist[].comments：“”
     开关日志（包括控制日志）
     YYY      loglist[].eventCode:0~10，loglist[].comments：“”
     漏电日志
     LLLB     loglist[].eventCode:0~10，loglist[].comments：“”
     边界日志
     BBBBK    loglist[].eventCode:0~2，loglist[].comments：“”
     主机日志
     JZJ      loglist[].eventCode:0~2，loglist[].comments：“”
     其他需要刷新插座日志
     * @param eventCode
     * @param type  0.插座日志
     *              1.开关日志
     *              2.漏电日志
     *              3.主机日志
     *              4.其他
     * @return 0~25 开关+边界+边界按键+插座
     */
    public static final int LOG_TYPE_C = 0;
    public static final int LOG_TYPE_Y = 1;
    public static final int LOG_TYPE_B = 2;
    public static final int LOG_TYPE_G = 3;

    /**
     * Returns true when eventCode falls in the range allowed for the given type. LOG_TYPE_C
     * accepts 0 to 25, LOG_TYPE_Y 0 to 10, LOG_TYPE_B 0 to 10 plus 15, LOG_TYPE_G 0 to 2, and type
     * 4 accepts every code. Any other type returns false. For example, eventCode 15 passes for
     * LOG_TYPE_B but fails for LOG_TYPE_Y, and -1 fails for every type except 4.
     */
    public static boolean isCanAdd(int eventCode, int type){
        boolean isCan = false;
        switch (type){
            case LOG_TYPE_C:
                //插座日志（包括控制日志）0~25
                if(eventCode>=0&&eventCode<=25){
                    isCan = true;
                }
                break;
            case LOG_TYPE_Y:
                //开关日志（包括控制日志）YYY loglist[].eventCode:0~10，loglist[].comments：“”
                if(eventCode>=0&&eventCode<=10){
                    isCan = true;
                }
                break;
            case LOG_TYPE_B:
                //漏电日志LLLB loglist[].eventCode:0~10，loglist[].comments：“”
                if( (eventCode>=0&&eventCode<=10)||eventCode==15){
                    isCan = true;
                }
                break;
            case LOG_TYPE_G:
                //边界日志BBBBK loglist[].eventCode:0~2，loglist[].comments：“”
                if(eventCode>=0&&eventCode<=2){
                    isCan = true;
                }
                break;
            // Type 4 has no named constant and skips the eventCode check entirely, so even
            // negative codes return true.
            case 4:
                //其他地方有刷新，都密码校验成功，默认需要刷新插座日志
                isCan = true;
                break;
            // Unknown types leave isCan at its initial false.
            default:
                break;
        }
        return isCan;
    }
}
