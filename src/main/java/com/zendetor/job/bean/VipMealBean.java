/*
 * A VIP meal the server offers: its id, name, price and what it includes.
 */
package com.zendetor.job.bean;

public class VipMealBean {
    private int id;
    private String name;
    private String price;
    private String content;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }
}
