/*
 * The body of an invitation to send a resume for a job: the job's title, salary, region, work years
 * and education, and whether the resume has been sent on it.
 */
package com.zendetor.job.bean.chat;

public class ChatJDInviteResumeBean {
    private String title;
    private String salary_display;
    private String region;
    private String work_years;
    private String edu;
    private boolean isReceiveInvitation;

    public String getTitle() {
        return title;
    }

    public String getSalary_display() {
        return salary_display;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getWork_years() {
        return work_years;
    }

    public String getEdu() {
        return edu;
    }

    public boolean isReceiveInvitation() {
        return isReceiveInvitation;
    }
}
