/*
 * Holds one chart sample as text fields plus a numeric timeStamp, and orders samples by that
 * timeStamp alone so Collections.sort puts a list of them in time order.
 */
package com.dravavik.yooyoodayztwo.drhy.beans;

/**
 * 电压电流等图表数据，按 timeStamp 升序排列
 */
public class SKChartData implements Comparable<SKChartData> {
    /**
     * All sample fields except timeStamp are Strings and stay null until set; readers must parse
     * them.
     */
    private String cw;
    private String temp;
    private String timeStr;
    private String ai;
    private String uuid;
    private String deviceType;
    private String eleRemain;
    private String aw;
    private String av;
    /**
     * The only primitive field, so it defaults to 0 and an unset sample sorts before every sample
     * with a positive timeStamp.
     */
    private long timeStamp;
    private String cv;
    private String lineId;
    private String pw;
    private String gateWayMacAddr;
    private String bv;
    private String bi;
    private String ci;
    private String bw;

    public String getCw() {
        return cw;
    }

    public void setCw(String cw) {
        this.cw = cw;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getAi() {
        return ai;
    }

    public void setAi(String ai) {
        this.ai = ai;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getEleRemain() {
        return eleRemain;
    }

    public void setEleRemain(String eleRemain) {
        this.eleRemain = eleRemain;
    }

    public String getAw() {
        return aw;
    }

    public void setAw(String aw) {
        this.aw = aw;
    }

    public String getAv() {
        return av;
    }

    public void setAv(String av) {
        this.av = av;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getCv() {
        return cv;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getPw() {
        return pw;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    public String getGateWayMacAddr() {
        return gateWayMacAddr;
    }

    public void setGateWayMacAddr(String gateWayMacAddr) {
        this.gateWayMacAddr = gateWayMacAddr;
    }

    public String getBv() {
        return bv;
    }

    public void setBv(String bv) {
        this.bv = bv;
    }

    public String getBi() {
        return bi;
    }

    public void setBi(String bi) {
        this.bi = bi;
    }

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getBw() {
        return bw;
    }

    public void setBw(String bw) {
        this.bw = bw;
    }

    /**
     * Long.compare gives the sign without subtracting, so far-apart values such as Long.MIN_VALUE
     * and 1 cannot overflow into the wrong order; stamps 300, 100, 200 sort to 100, 200, 300.
     * Samples with equal stamps compare as 0 even when other fields differ, and equals is not
     * overridden, so a TreeSet or TreeMap keyed on samples keeps only one of them, while the
     * stable Collections.sort keeps equal stamps in list order.
     */
    @Override
    public int compareTo(SKChartData o) {
        return Long.compare(timeStamp, o.timeStamp);
    }
}
