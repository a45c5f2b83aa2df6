/*
 * An order of a meal; the pay-sign answer also carries the WeChat PayReq fields signed by the
 * server.
 */
package com.zendetor.job.bean;

public class OrderBean {
    private int id;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public int getId() {
        return id;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        return "OrderBean{id=" + id + ", appid=" + appid + ", prepayid=" + prepayid + "}";
    }
}
