/*
 * Immutable holder for the six values of a pay order result, all kept as strings: app id, merchant
 * id, prepay id, nonce, timestamp and signature. Nothing is checked or computed here. The getters
 * return the values as they were passed in.
 */
package com.ixverix.diktool.bean;

/**
 * 微信支付下单结果
 */
public class WxpayBean {
    private String appId;
    private String merId;
    private String preId;
    private String nonce;
    private String timestamp;
    private String signature;

    public WxpayBean(String appId, String merId, String preId, String nonce, String timestamp, String signature) {
        this.appId = appId;
        this.merId = merId;
        this.preId = preId;
        this.nonce = nonce;
        this.timestamp = timestamp;
        this.signature = signature;
    }

    public String getAppId() {
        return appId;
    }

    public String getMerId() {
        return merId;
    }

    public String getPreId() {
        return preId;
    }

    public String getNonce() {
        return nonce;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSignature() {
        return signature;
    }
}
