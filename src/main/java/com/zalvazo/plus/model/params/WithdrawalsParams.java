/*
 * Holds one withdrawal's user number, amount and pay password. Each is set only through its setter
 * and is null until then.
 */
package com.zalvazo.plus.model.params;

/**
 * Body of the withdrawal request; payPassword is MD5.
 */
public class WithdrawalsParams {
    private String userNum;
    /**
     * money is a String, and no parsing or range check happens here.
     */
    private String money;
    private String payPassword;

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
