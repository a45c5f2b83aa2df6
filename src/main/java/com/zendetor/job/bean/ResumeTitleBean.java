/*
 * A section row of the resume list: type 1 works, 2 educations, 3 projects, 4 trainings. An empty
 * one stands for "no entries yet" under its section's title.
 */
package com.zendetor.job.bean;

public class ResumeTitleBean {
    private final int type;
    private final boolean empty;

    public ResumeTitleBean(int type, boolean empty) {
        this.type = type;
        this.empty = empty;
    }

    public int getType() {
        return type;
    }

    public boolean isEmpty() {
        return empty;
    }
}
