/*
 * The body of a job message: the job's title, salary, company and its region, work years and
 * education asked.
 */
package com.zendetor.job.bean.chat;

public class ChatJDJobBean {
    private String title;
    private String salary_display;
    private String company_name;
    private String region;
    private String work_years;
    private String edu;

    public String getTitle() {
        return title;
    }

    public String getSalary_display() {
        return salary_display;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getRegion() {
        return region;
    }

    public String getWork_years() {
        return work_years;
    }

    public String getEdu() {
        return edu;
    }
}
