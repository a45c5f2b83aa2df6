/*
 * A resume as chat carries it: the body of a resume message (id, name, catalog) and a
 * conversation's resume (with the person's age, work years, education, availability, wanted job
 * categories and school).
 */
package com.zendetor.job.bean.chat;

import java.util.List;

public class ChatMsgResumeInfo {
    private int id;
    private String name;
    private String catalog;
    private Integer age;
    private String work_exp_value;
    private String edu_value;
    private String job_instant_value;
    private List<InfoCateforyArrObj> infoCateforyArrObj;
    private ResumeEduInfo resumeEduInfo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCatalog() {
        return catalog;
    }

    public Integer getAge() {
        return age;
    }

    public String getWork_exp_value() {
        return work_exp_value;
    }

    public String getEdu_value() {
        return edu_value;
    }

    public String getJob_instant_value() {
        return job_instant_value;
    }

    public List<InfoCateforyArrObj> getInfoCateforyArrObj() {
        return infoCateforyArrObj;
    }

    public ResumeEduInfo getResumeEduInfo() {
        return resumeEduInfo;
    }

    public static class InfoCateforyArrObj {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ResumeEduInfo {
        private String school;
        private String major;

        public String getSchool() {
            return school;
        }

        public String getMajor() {
            return major;
        }
    }
}
