/*
 * The user's resume as the server sends it: basic info, job intention, the four experience
 * sections, skills ("|"-separated), certificates and self description. Codes that are not set
 * come as -1; each code has its display text beside it (*_value).
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * SystemConst.getCustomFieldValue turns this object into JSON with Gson and reads a field by its
 * key, so each field name is also the key a custom field has to match.
 */
public class ResumeBean {
    private String name;
    private QualificationCertificateFileBean user_photo;
    /**
     * A code that getGenderName turns into its label by way of the user info's "gender" list.
     */
    private int gender;
    private int age;
    private String birthday;
    /**
     * The education code; edu_value beside it already holds its text.
     */
    private int edu;
    private String edu_value;
    /**
     * A code with no display text next to it.
     */
    private int marriage;
    private int work_exp;
    private String work_exp_value;
    private String phone;
    /**
     * A code with no display text next to it; its meaning is not spelled out in this class.
     */
    private int privacy;
    private String info_subarea;
    private String info_category;
    /**
     * The JSON key is exactly "infoCateforyArrObj", and it differs in style from the snake_case
     * names around it.
     */
    private List<InfoCateforyArrObj> infoCateforyArrObj;
    /**
     * Region codes, each of which getResumeRegionName can turn into a name.
     */
    private List<Integer> job_regions;
    /**
     * The salary range is kept as two ints, with no text alongside it.
     */
    private int job_salary_from;
    private int job_salary_to;
    private int work_type;
    private String work_type_value;
    private int job_instant;
    private String job_instant_value;
    /**
     * Gson leaves each list null, not empty, when the server leaves it out, so readers must check
     * for null.
     */
    private List<Works> works;
    private List<Educations> educations;
    private List<Projects> projects;
    private List<Trains> trains;
    private String skill;
    /**
     * The same type as user_photo, one element per certificate file.
     */
    private List<QualificationCertificateFileBean> qualification_certificate_file;
    private String description;

    public String getName() {
        return name;
    }

    public QualificationCertificateFileBean getUser_photo() {
        return user_photo;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getEdu() {
        return edu;
    }

    public String getEdu_value() {
        return edu_value;
    }

    public int getMarriage() {
        return marriage;
    }

    public int getWork_exp() {
        return work_exp;
    }

    public String getWork_exp_value() {
        return work_exp_value;
    }

    public String getPhone() {
        return phone;
    }

    public int getPrivacy() {
        return privacy;
    }

    public String getInfo_subarea() {
        return info_subarea;
    }

    public String getInfo_category() {
        return info_category;
    }

    public List<InfoCateforyArrObj> getInfoCateforyArrObj() {
        return infoCateforyArrObj;
    }

    public List<Integer> getJob_regions() {
        return job_regions;
    }

    public int getJob_salary_from() {
        return job_salary_from;
    }

    public int getJob_salary_to() {
        return job_salary_to;
    }

    public int getWork_type() {
        return work_type;
    }

    public String getWork_type_value() {
        return work_type_value;
    }

    public int getJob_instant() {
        return job_instant;
    }

    public String getJob_instant_value() {
        return job_instant_value;
    }

    public List<Works> getWorks() {
        return works;
    }

    public List<Educations> getEducations() {
        return educations;
    }

    public List<Projects> getProjects() {
        return projects;
    }

    public List<Trains> getTrains() {
        return trains;
    }

    public String getSkill() {
        return skill;
    }

    public List<QualificationCertificateFileBean> getQualification_certificate_file() {
        return qualification_certificate_file;
    }

    public String getDescription() {
        return description;
    }

    /** A wanted position category. */
    public static class InfoCateforyArrObj {
        private String name;

        public String getName() {
            return name;
        }
    }

    /** A work experience entry. */
    public static class Works {
        private String company;
        private String position;
        private String start_time;
        private String end_time;
        private String content;

        public String getCompany() {
            return company;
        }

        public String getPosition() {
            return position;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getContent() {
            return content;
        }
    }

    /** An education entry. */
    public static class Educations {
        private String school;
        private String major;
        private String edu_value;
        private String start_time;
        private String end_time;

        public String getSchool() {
            return school;
        }

        public String getMajor() {
            return major;
        }

        public String getEdu_value() {
            return edu_value;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    /** A project experience entry. */
    public static class Projects {
        private String name;
        private String role;
        private String start_time;
        private String end_time;
        private String content;

        public String getName() {
            return name;
        }

        public String getRole() {
            return role;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getContent() {
            return content;
        }
    }

    /** A training entry. */
    public static class Trains {
        private String organization;
        private String course;
        private String start_time;
        private String end_time;
        private String content;

        public String getOrganization() {
            return organization;
        }

        public String getCourse() {
            return course;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getContent() {
            return content;
        }
    }
}
