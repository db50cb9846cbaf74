package com.zalvazo.plus.model.params;

/**
 * Body of the password change: the new passwords (SetPasswordParams) with the old ones, all MD5.
 */
public class AlterPasswordParams extends SetPasswordParams {
    private String oldLoginPass;
    private String oldPayPassword;

    public void setOldLoginPass(String oldLoginPass) {
        this.oldLoginPass = oldLoginPass;
    }

    public void setOldPayPassword(String oldPayPassword) {
        this.oldPayPassword = oldPayPassword;
    }
}
