/*
 * Mutable bean of request parameters: customer name, identity card, sex and phone, a house number,
 * an isFzgw flag, and user, random and operate numbers. Each value is reached through a getter and
 * setter pair. Callers fill the bean through the setters, and nothing here checks the values.
 */
package com.zalvazo.plus.model.params;

public class AddPromorionParams {

    private String userNum;
    private String customerName;
    private String identityCard;
    private int userSex;
    private String linkTel;
    private String houseNum;
    /**
     * Starts at 0, which matches neither FZGW_HAVE (1) nor FZGW_WITHOUT (2), so a caller that
     * never calls setIsFzgw sends 0.
     */
    private int isFzgw = 0;

    /**
     * These are the named values for isFzgw, but the field is a plain int and nothing enforces
     * them.
     */
    public static final int FZGW_HAVE = 1;//有
    public static final int FZGW_WITHOUT = 2;//没有

    private String random;
    private String operateNum;

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public int getUserSex() {
        return userSex;
    }

    /**
     * Stored as given; no range of codes is checked here.
     */
    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public int getIsFzgw() {
        return isFzgw;
    }

    /**
     * There is no range check, so any int other than 1 or 2 is stored unchanged.
     */
    public void setIsFzgw(int isFzgw) {
        this.isFzgw = isFzgw;
    }

    public String getOperateNum() {
        return operateNum;
    }

    public void setOperateNum(String operateNum) {
        this.operateNum = operateNum;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
