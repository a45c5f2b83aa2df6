/*
 * The server's answer to buying a meal: the purchase, sent on as it is to create its order.
 */
package com.zendetor.job.bean;

public class VipBuyMaelBean {
    private int id;
    private int meal_id;
    private String price;

    public int getId() {
        return id;
    }

    public int getMeal_id() {
        return meal_id;
    }

    public String getPrice() {
        return price;
    }
}
