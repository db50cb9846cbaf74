/*
 * Groups MyInviteInfo entries under a timeGroup label with an int sumMon.
 */
package com.zalvazo.plus.bean;

import com.zalvazo.plus.model.MyInviteInfo;

import java.util.List;

/**
 * className：MyInvitateBean
 */

public class MyInvitateBean {
    public String timeGroup;
    /**
     * An int here, while MyCustomerProgressBean keeps sumMon as a String.
     */
    public int sumMon;
    public List<MyInviteInfo> lists;

    public String getTimeGroup() {
        return timeGroup;
    }

    public void setTimeGroup(String timeGroup) {
        this.timeGroup = timeGroup;
    }

    public int getSumMon() {
        return sumMon;
    }

    public void setSumMon(int sumMon) {
        this.sumMon = sumMon;
    }

    public List<MyInviteInfo> getLists() {
        return lists;
    }

    public void setLists(List<MyInviteInfo> lists) {
        this.lists = lists;
    }
}
