/*
 * Plain serializable holder for one distribution box device, so it can be put into an Intent as an
 * extra and read back on the next screen. It does no checks of its own.
 */
package com.dravavik.yooyoodayztwo.utils.local_cloud.CommandUitls.bean;

import java.io.Serializable;

/**
 * 配电箱设备
 */
public class BoxDevice implements Serializable {
    /**
     * Numeric id, separate from the text physicalDeviceId.
     */
    private long deviceId;
    /**
     * Text id of the physical unit; the tests fill it with the gateway MAC address.
     */
    private String physicalDeviceId;
    private String name;
    /**
     * 管理员（拥有者）用户ID
     */
    private long owner;
    /**
     * Plain int with no range enforced here.
     */
    private int status;
    private long subDomainId;
    private String version;
    /**
     * 上报周期（分钟）
     */
    private String cycle;

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getPhysicalDeviceId() {
        return physicalDeviceId;
    }

    public void setPhysicalDeviceId(String physicalDeviceId) {
        this.physicalDeviceId = physicalDeviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getOwner() {
        return owner;
    }

    public void setOwner(long owner) {
        this.owner = owner;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSubDomainId() {
        return subDomainId;
    }

    public void setSubDomainId(long subDomainId) {
        this.subDomainId = subDomainId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The report cycle is kept as text, so callers must parse it if they need a number.
     */
    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }
}
