/*
 * Collects the details of a bank card binding for one user through setters only. No getters exist,
 * so the shown code cannot read the values back, and any field never set stays null.
 */
package com.zalvazo.plus.model.params;

/**
 * Body of app/agent/add: the bank card to bind for a user.
 */
public class AddBankInfoParams {
    private String userNum;
    private String userName;
    private String cardNo;
    private String bankAccount;
    /**
     * cardType is a plain String, so whatever code the caller passes is kept unchecked.
     */
    private String cardType;
    private String linkTel;
    private String bankBranch;

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }
}
