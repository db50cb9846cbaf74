/*
 * Full user profile that Android can pass between components as a Parcelable: two ints, eighteen
 * strings and three nested Parcelable records for gender, origin and user type. writeToParcel
 * emits all 23 fields in declaration order, and the Parcel constructor consumes them in the same
 * order. Nested records are read through their own class loaders. Any field that is added or moved
 * must change both methods at the same position.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {

    public int age;
    public String avatar;
    public String birthday;
    public String createBy;
    public String createTime;
    public String fullName;
    public GenderInfo gender;
    public String idCard;
    public String idCardCity;
    public String idCardCounty;
    public String idCardProvince;
    public int level;
    public String loginName;
    public String nickName;
    public OriginInfo origin;
    public String parentId;
    public String payPassword;
    public String phoneCity;
    public String phoneProvince;
    public String qrCode;
    public String status;
    public String userId;
    public UserTypeInfo userType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.age);
        dest.writeString(this.avatar);
        dest.writeString(this.birthday);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.fullName);
        // gender, origin and userType are each written with their class name, so any of them may
        // be null and will come back null.
        dest.writeParcelable(this.gender, flags);
        dest.writeString(this.idCard);
        dest.writeString(this.idCardCity);
        dest.writeString(this.idCardCounty);
        dest.writeString(this.idCardProvince);
        // level is the second int and sits between idCardProvince and loginName; the reader's
        // readInt at the matching spot depends on that placement.
        dest.writeInt(this.level);
        dest.writeString(this.loginName);
        dest.writeString(this.nickName);
        dest.writeParcelable(this.origin, flags);
        dest.writeString(this.parentId);
        dest.writeString(this.payPassword);
        dest.writeString(this.phoneCity);
        dest.writeString(this.phoneProvince);
        dest.writeString(this.qrCode);
        dest.writeString(this.status);
        dest.writeString(this.userId);
        dest.writeParcelable(this.userType, flags);
    }

    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected UserInfo(Parcel in) {
        this.age = in.readInt();
        this.avatar = in.readString();
        this.birthday = in.readString();
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.fullName = in.readString();
        // GenderInfo's loader lets the class named in the Parcel be found; origin and userType
        // below use their own loaders the same way.
        this.gender = in.readParcelable(GenderInfo.class.getClassLoader());
        this.idCard = in.readString();
        this.idCardCity = in.readString();
        this.idCardCounty = in.readString();
        this.idCardProvince = in.readString();
        this.level = in.readInt();
        this.loginName = in.readString();
        this.nickName = in.readString();
        this.origin = in.readParcelable(OriginInfo.class.getClassLoader());
        this.parentId = in.readString();
        this.payPassword = in.readString();
        this.phoneCity = in.readString();
        this.phoneProvince = in.readString();
        this.qrCode = in.readString();
        this.status = in.readString();
        this.userId = in.readString();
        this.userType = in.readParcelable(UserTypeInfo.class.getClassLoader());
    }
}
