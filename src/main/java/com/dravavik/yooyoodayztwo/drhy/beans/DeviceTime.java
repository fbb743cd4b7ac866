/*
 * Carries one timer entry as ten independent String fields with plain getters and setters; nothing
 * here validates, parses or links them, so hour, minute, day and week hold whatever text was set.
 */
package com.dravavik.yooyoodayztwo.drhy.beans;

/**
 * 设备定时
 */
public class DeviceTime {
    /**
     * Every field starts as null, so an entry read before all setters have run returns null for
     * the missing parts rather than a default time.
     */
    private String deviceType;
    private String cycle;
    private String day;
    private String hour;
    private String iscontrol;
    private String minute;
    /**
     * rowId is text too, so comparing entries by it compares strings and "10" sorts before "9".
     */
    private String rowId;
    private String taskType;
    private String timeStamp;
    private String week;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getIscontrol() {
        return iscontrol;
    }

    public void setIscontrol(String iscontrol) {
        this.iscontrol = iscontrol;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

}
