/*
 * Holds one sub-device's fields as plain text plus a numeric subDomainId; each value is stored and
 * returned exactly as set, with no parsing, checking or defaults beyond Java's own.
 */
package com.dravavik.yooyoodayztwo.drhy.beans;

/**
 * 子设备（回路）信息
 */
public class DeviceChile {
    /**
     * Every field but subDomainId is a String, so numeric readings stay as text that readers must
     * parse; an unset field reads as null.
     */
    private String deviceType;
    private String lineId;
    private String physicalDeviceId;
    private String deviceId;
    private String activePower;
    private String totalEle;
    private String deviceTypeABCD;
    private String ratedCurrent;
    /**
     * switchStatus and switchMode are separate free-form strings; no setter ties one to the other
     * or limits their values.
     */
    private String switchStatus;
    private String switchMode;
    /**
     * A primitive long, so an object that never had it set reports 0 rather than null, and that 0
     * cannot be told apart from an explicit zero.
     */
    private long subDomainId;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getPhysicalDeviceId() {
        return physicalDeviceId;
    }

    public void setPhysicalDeviceId(String physicalDeviceId) {
        this.physicalDeviceId = physicalDeviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getActivePower() {
        return activePower;
    }

    public void setActivePower(String activePower) {
        this.activePower = activePower;
    }

    public String getTotalEle() {
        return totalEle;
    }

    public void setTotalEle(String totalEle) {
        this.totalEle = totalEle;
    }

    public String getDeviceTypeABCD() {
        return deviceTypeABCD;
    }

    public void setDeviceTypeABCD(String deviceTypeABCD) {
        this.deviceTypeABCD = deviceTypeABCD;
    }

    public String getRatedCurrent() {
        return ratedCurrent;
    }

    public void setRatedCurrent(String ratedCurrent) {
        this.ratedCurrent = ratedCurrent;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getSwitchMode() {
        return switchMode;
    }

    public void setSwitchMode(String switchMode) {
        this.switchMode = switchMode;
    }

    public long getSubDomainId() {
        return subDomainId;
    }

    public void setSubDomainId(long subDomainId) {
        this.subDomainId = subDomainId;
    }

}
