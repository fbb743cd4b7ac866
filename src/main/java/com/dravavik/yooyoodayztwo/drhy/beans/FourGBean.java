/*
 * Holds one flow card's state, expiry text and three flow totals; FourGUtiles.getInfo fills every
 * field from the getCardInfo reply.
 */
package com.dravavik.yooyoodayztwo.drhy.beans;

/**
 * 4G流量卡信息，流量单位 MB
 */
public class FourGBean {
    private int state;
    private String expireTime;
    /**
     * The three flows are stored independently; nothing checks that useFlow plus remainsFlow
     * equals totalFlow.
     */
    private double totalFlow;
    private double useFlow;
    private double remainsFlow;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public double getTotalFlow() {
        return totalFlow;
    }

    public void setTotalFlow(double totalFlow) {
        this.totalFlow = totalFlow;
    }

    public double getUseFlow() {
        return useFlow;
    }

    public void setUseFlow(double useFlow) {
        this.useFlow = useFlow;
    }

    public double getRemainsFlow() {
        return remainsFlow;
    }

    public void setRemainsFlow(double remainsFlow) {
        this.remainsFlow = remainsFlow;
    }

}
