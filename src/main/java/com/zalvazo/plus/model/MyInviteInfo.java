/*
 * Holds the profile of an invited user as seven strings and makes it Parcelable. writeToParcel and
 * the protected constructor walk the fields in the same order, so any change must be mirrored in
 * both.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyInviteInfo implements Parcelable {

    public String avatar;
    public String createTime;
    /**
     * Kept as a String, so it is parcelled with writeString and readString rather than as a single
     * byte.
     */
    public String flag;
    public String fullName;
    public String idCard;
    public String loginName;
    public String nickName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.createTime);
        dest.writeString(this.flag);
        dest.writeString(this.fullName);
        dest.writeString(this.idCard);
        dest.writeString(this.loginName);
        dest.writeString(this.nickName);
    }

    /**
     * Creates an instance with every field null, to be filled by direct assignment.
     */
    public MyInviteInfo() {
    }

    protected MyInviteInfo(Parcel in) {
        this.avatar = in.readString();
        this.createTime = in.readString();
        this.flag = in.readString();
        this.fullName = in.readString();
        this.idCard = in.readString();
        this.loginName = in.readString();
        this.nickName = in.readString();
    }

    public static final Parcelable.Creator<MyInviteInfo> CREATOR = new Parcelable.Creator<MyInviteInfo>() {
        @Override
        public MyInviteInfo createFromParcel(Parcel source) {
            return new MyInviteInfo(source);
        }

        @Override
        public MyInviteInfo[] newArray(int size) {
            return new MyInviteInfo[size];
        }
    };
}
