/*
 * Wraps the single cycle value read by QueryHostInfor.resolver, kept as text.
 */
package com.dravavik.yooyoodayztwo.drhy.beans;

/**
 * 主机信息
 */
public class HostInfor {
    private String cycle;

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

}
