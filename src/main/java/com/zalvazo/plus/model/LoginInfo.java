/*
 * Carries a token string and a nested User, and parcels them with the User first.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginInfo implements Parcelable {
    public String token;
    public User userInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested User is written as a Parcelable; the constructor reads it with User's class
        // loader before reading token, matching this order.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.token);
    }

    protected LoginInfo(Parcel in) {
        this.userInfo = in.readParcelable(User.class.getClassLoader());
        this.token = in.readString();
    }

    public static final Creator<LoginInfo> CREATOR = new Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel source) {
            return new LoginInfo(source);
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };
}
