/*
 * A resume field a company may ask a candidate to complete: its key (sent back), its name,
 * whether it can be asked for (enable) and whether it is chosen (select).
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable, so a list of these can be put in an Intent or Bundle and sent between screens.
 */
public class InviteCompleteResumeBean implements Parcelable {
    private String key;
    private String name;
    private boolean enable;
    private boolean select;

    public InviteCompleteResumeBean() {
    }

    /**
     * Fields are read in the order writeToParcel writes them: key, name, enable, select. Changing
     * one order without the other mixes the fields up.
     */
    protected InviteCompleteResumeBean(Parcel in) {
        key = in.readString();
        name = in.readString();
        // Each boolean travels as a byte, and any nonzero value reads back as true.
        enable = in.readByte() != 0;
        select = in.readByte() != 0;
    }

    /**
     * Parcel finds this by its name, CREATOR, to rebuild instances and arrays.
     */
    public static final Creator<InviteCompleteResumeBean> CREATOR = new Creator<InviteCompleteResumeBean>() {
        @Override
        public InviteCompleteResumeBean createFromParcel(Parcel in) {
            return new InviteCompleteResumeBean(in);
        }

        @Override
        public InviteCompleteResumeBean[] newArray(int size) {
            return new InviteCompleteResumeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 marks that no file descriptors are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * select is the only field that can be changed once an instance is built.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
