/*
 * Holds the user and house numbers of one viewing appointment. Both stay null until their setters
 * are called.
 */
package com.zalvazo.plus.model.params;

/**
 * Body of the viewing appointment request.
 */
public class AddPrecontractParams {
    private String userNum;
    private String houseNum;

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }
}
