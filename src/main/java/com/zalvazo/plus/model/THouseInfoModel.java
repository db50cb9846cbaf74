/*
 * Carries a house project's details (number, name, contact phones, address, coordinates, intro,
 * support text, view image and flag3) as eleven strings that move through a Parcel. writeToParcel
 * and the Parcel constructor list the same eleven fields in the same order. A new field must be
 * inserted at the same position in both, or every later string shifts by one.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class THouseInfoModel implements Parcelable {

    public String houseNum;
    public String hosueName;
    public String linkPhone;
    public String linkTel;
    public String address;
    /**
     * Longitude and latitude are held as text, not numbers, so nothing here checks their format or
     * range.
     */
    public String longitude;
    public String latitude;
    public String projectIntro;
    public String projectSupprot;
    public String viewImg;
    public String flag3;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.houseNum);
        dest.writeString(this.hosueName);
        dest.writeString(this.linkPhone);
        dest.writeString(this.linkTel);
        dest.writeString(this.address);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.projectIntro);
        dest.writeString(this.projectSupprot);
        dest.writeString(this.viewImg);
        dest.writeString(this.flag3);
    }

    public static final Parcelable.Creator<THouseInfoModel> CREATOR = new Parcelable.Creator<THouseInfoModel>() {
        @Override
        public THouseInfoModel createFromParcel(Parcel source) {
            return new THouseInfoModel(source);
        }

        @Override
        public THouseInfoModel[] newArray(int size) {
            return new THouseInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected THouseInfoModel(Parcel in) {
        this.houseNum = in.readString();
        this.hosueName = in.readString();
        this.linkPhone = in.readString();
        this.linkTel = in.readString();
        this.address = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.projectIntro = in.readString();
        this.projectSupprot = in.readString();
        this.viewImg = in.readString();
        this.flag3 = in.readString();
    }
}
