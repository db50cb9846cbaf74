package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvazo.plus.model.uimodel.SelectCounselorUiModel;

/**
 * A user (the logged-in one, or a house's counselor): UserInfo's fields plus the pay-password
 * state and the bound bank card. Both are parcelled after UserInfo's fields, in this order.
 */
public class User extends UserInfo implements SelectCounselorUiModel {
    public PasswordStatusInfo passwordStatus;
    public BankVoInfo bankVo;

    @Override
    public String getCounselorName() {
        return fullName;
    }

    @Override
    public String getCounselorNum() {
        return userId;
    }

    @Override
    public Object relatedModel() {
        return this;
    }

    /**
     * Selection is kept by SelectCounselorAdapter (by counselor number), so this always returns
     * false and setSelected does nothing.
     */
    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.passwordStatus, flags);
        dest.writeParcelable(this.bankVo, flags);
    }

    protected User(Parcel in) {
        super(in);
        this.passwordStatus = in.readParcelable(PasswordStatusInfo.class.getClassLoader());
        this.bankVo = in.readParcelable(BankVoInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
