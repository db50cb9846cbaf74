/*
 * Represents a phone contact as a name and a number, serves it to list code through the
 * FriendInfoUiModel interface, and carries it through an Android Parcel. Instances are made either
 * from the two strings or from a Parcel. The Parcel constructor reads the name and then the
 * number, the order in which writeToParcel writes them.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvazo.plus.model.uimodel.FriendInfoUiModel;

/**
 * 手机好友信息
 */
public class FriendInfo implements FriendInfoUiModel {

    public FriendInfo(String friendName, String phoneNumber) {
        this.friendName = friendName;
        this.phoneNumber = phoneNumber;
    }

    public String friendName;
    public String phoneNumber;

    @Override
    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * No selection state is stored on this object; the answer is false for every instance,
     * whatever setSelected received.
     */
    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    /**
     * A plain contact links to no other model, so callers always receive null here.
     */
    @Override
    public Object relatedModel() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.friendName);
        dest.writeString(this.phoneNumber);
    }

    protected FriendInfo(Parcel in) {
        this.friendName = in.readString();
        this.phoneNumber = in.readString();
    }

    public static final Parcelable.Creator<FriendInfo> CREATOR = new Parcelable.Creator<FriendInfo>() {
        @Override
        public FriendInfo createFromParcel(Parcel source) {
            return new FriendInfo(source);
        }

        @Override
        public FriendInfo[] newArray(int size) {
            return new FriendInfo[size];
        }
    };
}
