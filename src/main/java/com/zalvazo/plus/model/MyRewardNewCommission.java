/*
 * Groups the first and second commission lists in one object, reachable through the public fields
 * or the accessor pairs.
 */
package com.zalvazo.plus.model;

import java.util.List;

public class MyRewardNewCommission  {

    public List<FirstCommission> firstCommission;
    public List<SecondCommission> secondCommission;

    /**
     * The getter and setter for the firstCommission field use the plural names getFirstCommissions
     * and setFirstCommissions.
     */
    public List<FirstCommission> getFirstCommissions() {
        return firstCommission;
    }

    public List<SecondCommission> getSecondCommission() {
        return secondCommission;
    }

    public void setSecondCommission(List<SecondCommission> secondCommission) {
        this.secondCommission = secondCommission;
    }

    public void setFirstCommissions(List<FirstCommission> firstCommissions) {
        this.firstCommission = firstCommissions;
    }
}
