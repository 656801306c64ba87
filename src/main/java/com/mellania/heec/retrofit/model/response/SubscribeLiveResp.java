/*
 * Holds a numeric subscription status and its display name, each with a getter and setter; the int
 * is 0 and the name null until set.
 */
package com.mellania.heec.retrofit.model.response;

public class SubscribeLiveResp {

    private int subscribeStatus;
    private String subscribeStatusName;

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public String getSubscribeStatusName() {
        return subscribeStatusName;
    }

    public void setSubscribeStatusName(String subscribeStatusName) {
        this.subscribeStatusName = subscribeStatusName;
    }
}
