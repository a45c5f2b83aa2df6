/*
 * The rights a company's VIP membership gives, one name and value each.
 */
package com.zendetor.job.bean;

import java.util.List;

public class CompanyRightsBean {
    private List<CodeValueBean> rights;

    public List<CodeValueBean> getRights() {
        return rights;
    }
}
