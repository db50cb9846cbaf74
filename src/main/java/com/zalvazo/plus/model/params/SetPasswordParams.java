/*
 * Holder for a login password and a pay password, read and written through plain accessors; values
 * are stored exactly as given.
 */
package com.zalvazo.plus.model.params;

public class SetPasswordParams {

    private String loginPass;
    private String payPassword;

    public String getLoginPass() {
        return loginPass;
    }

    public void setLoginPass(String loginPass) {
        this.loginPass = loginPass;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
