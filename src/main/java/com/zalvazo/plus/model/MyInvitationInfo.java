/*
 * Holds one invitation record, exposed both as public fields and through getter and setter pairs,
 * and makes it Parcelable. The public no-argument constructor creates an empty instance to fill
 * field by field, while the protected constructor rebuilds one from a Parcel. Both Parcel paths
 * handle the two ints first and then the four strings, in matching order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyInvitationInfo implements  Parcelable{

    public int  bbkhrs;
    public int  cjs;
    public String  loginName;
    public String  userNum;
    public String  nickName;//昵称
    public String  userPhoto;

    /**
     * Each getter and setter reads or writes the matching public field directly, with no checks or
     * conversion.
     */
    public int getBbkhrs() {
        return bbkhrs;
    }

    public void setBbkhrs(int bbkhrs) {
        this.bbkhrs = bbkhrs;
    }

    public int getCjs() {
        return cjs;
    }

    public void setCjs(int cjs) {
        this.cjs = cjs;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    /**
     * Leaves the ints at 0 and the strings at null.
     */
    public MyInvitationInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints must stay ahead of the strings, because the constructor reads them with
        // readInt before any readString.
        dest.writeInt(this.bbkhrs);
        dest.writeInt(this.cjs);
        dest.writeString(this.loginName);
        dest.writeString(this.userNum);
        dest.writeString(this.nickName);
        dest.writeString(this.userPhoto);
    }

    protected MyInvitationInfo(Parcel in) {
        this.bbkhrs = in.readInt();
        this.cjs = in.readInt();
        this.loginName = in.readString();
        this.userNum = in.readString();
        this.nickName = in.readString();
        this.userPhoto = in.readString();
    }

    public static final Creator<MyInvitationInfo> CREATOR = new Creator<MyInvitationInfo>() {
        @Override
        public MyInvitationInfo createFromParcel(Parcel source) {
            return new MyInvitationInfo(source);
        }

        @Override
        public MyInvitationInfo[] newArray(int size) {
            return new MyInvitationInfo[size];
        }
    };
}
