/*
 * User summary holding an avatar, a count, a creation time, a login name and a nickname. It is
 * parcelled with the int count placed between the avatar and createTime strings. The constructor
 * reads in that exact order; moving the count on one side only would make it read string data as a
 * number and shift every field after it.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDetailUserVoInfo implements Parcelable {

    public String avatar;
    public int count;
    public String createTime;
    public String loginName;
    public String nickName;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeInt(this.count);
        dest.writeString(this.createTime);
        dest.writeString(this.loginName);
        dest.writeString(this.nickName);
    }

    public static final Parcelable.Creator<UserDetailUserVoInfo> CREATOR = new Parcelable.Creator<UserDetailUserVoInfo>() {
        @Override
        public UserDetailUserVoInfo createFromParcel(Parcel source) {
            return new UserDetailUserVoInfo(source);
        }

        @Override
        public UserDetailUserVoInfo[] newArray(int size) {
            return new UserDetailUserVoInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected UserDetailUserVoInfo(Parcel in) {
        this.avatar = in.readString();
        this.count = in.readInt();
        this.createTime = in.readString();
        this.loginName = in.readString();
        this.nickName = in.readString();
    }
}
