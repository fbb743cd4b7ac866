/*
 * Holds one host log record as plain fields with getters and setters; no logic, conversion or
 * validation happens here, so values come back exactly as stored.
 */
package com.dravavik.yooyoodayztwo.drhy.beans;

/**
 * 主机日志
 */
public class HostSkLog {
    /**
     * The int fields default to 0 when never set, so an unset eventType, deviceType, eventCode,
     * isProcessed, lineId or isRead reads the same as an explicit 0.
     */
    private int eventType;
    private String timeStr;
    private String uuid;
    private int deviceType;
    private String commentsMsg;
    private int eventCode;
    /**
     * recordTime is a long kept apart from timeStr; setting one does not update the other, so the
     * two can disagree if only one is filled.
     */
    private long recordTime;
    private String operator;
    private int isProcessed;
    /**
     * comments, comment and commentsMsg are three separate fields; each setter writes only its
     * own, so reading a different one gives null.
     */
    private String comments;
    /**
     * An int here, while DeviceChile and SKChartData keep lineId as a String.
     */
    private int lineId;
    private String gateWayMacAddr;
    private String comment;
    private int isRead;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getCommentsMsg() {
        return commentsMsg;
    }

    public void setCommentsMsg(String commentsMsg) {
        this.commentsMsg = commentsMsg;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getIsProcessed() {
        return isProcessed;
    }

    public void setIsProcessed(int isProcessed) {
        this.isProcessed = isProcessed;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public String getGateWayMacAddr() {
        return gateWayMacAddr;
    }

    public void setGateWayMacAddr(String gateWayMacAddr) {
        this.gateWayMacAddr = gateWayMacAddr;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

}
