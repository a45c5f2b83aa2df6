/*
 * Holds a chat contact card: an info id, a contact name and phone, and three separate tip texts.
 * It has plain getters and setters with no checks or conversion, and is serializable so it can be
 * passed between components as one value.
 */
package com.zendetor.job.bean.chat;

import java.io.Serializable;

public class ChatJDContractMeBean implements Serializable {

    /**
     * Boxed Integer, so an absent id stays null instead of defaulting to 0.
     */
    private Integer info_id;
    private String contact_name;
    private String phone;
    private String tips;
    private String tips_company;
    private String tips_resume;

    public String getContact_name() {
        return contact_name;
    }

    public Integer getInfo_id() {
        return info_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getTips() {
        return tips;
    }

    public String getTips_company() {
        return tips_company;
    }

    public String getTips_resume() {
        return tips_resume;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setInfo_id(Integer info_id) {
        this.info_id = info_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTips_company(String tips_company) {
        this.tips_company = tips_company;
    }

    public void setTips_resume(String tips_resume) {
        this.tips_resume = tips_resume;
    }
}
