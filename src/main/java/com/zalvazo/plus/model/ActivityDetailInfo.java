/*
 * Carries one activity's details across Android Parcels. Texts, times, money and coordinates are
 * strings, counts are ints, and a ButtonValueInfo is nested. writeToParcel emits fifteen values,
 * and the protected Parcel constructor reads them in exactly that sequence. CREATOR lets Android
 * rebuild single instances and arrays.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityDetailInfo implements Parcelable {

    /**
     * activityAddress : xxx
     * activityDescription : xxx
     * activityEndtime : 2016-06-30 00:00:00
     * activityMainPicture : xxx.png
     * activityMoney : 50.00
     * activityStarttime : 2016-06-30 00:00:00
     * buttonValue : {"desc":"剩余票数","num":"400"}
     * latitude : 113.945256
     * longitude : 22.557564
     * title : xxx
     */

    public String activityAddress;
    public String activityDescription;
    public String activityEndtime;
    public String activityMainPicture;
    /**
     * Kept as text, so no parsing or rounding of the amount happens when it is parcelled.
     */
    public String activityMoney;
    public String activityStarttime;
    public ButtonValueInfo buttonValue;
    public String latitude;
    public String longitude;
    public String title;
    public String activityCode;
    /**
     * numberofpeople, signuppeople and offline are the only ints, at positions 12, 13 and 15 of
     * the write sequence. They must be read with readInt at the same places.
     */
    public int numberofpeople;
    public int signuppeople;
    public String identitys;
    public int offline;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityAddress);
        dest.writeString(this.activityDescription);
        dest.writeString(this.activityEndtime);
        dest.writeString(this.activityMainPicture);
        dest.writeString(this.activityMoney);
        dest.writeString(this.activityStarttime);
        // writeParcelable records the nested object's class name before its own fields and also
        // accepts null, so buttonValue may be unset here.
        dest.writeParcelable(this.buttonValue, flags);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.title);
        dest.writeString(this.activityCode);
        dest.writeInt(this.numberofpeople);
        dest.writeInt(this.signuppeople);
        dest.writeString(this.identitys);
        dest.writeInt(this.offline);
    }

    /**
     * Parcel reads are positional: each call takes the next value written. Adding or reordering a
     * field in only one of the two methods shifts every later field, for example turning title
     * into the value meant for activityCode.
     */
    protected ActivityDetailInfo(Parcel in) {
        this.activityAddress = in.readString();
        this.activityDescription = in.readString();
        this.activityEndtime = in.readString();
        this.activityMainPicture = in.readString();
        this.activityMoney = in.readString();
        this.activityStarttime = in.readString();
        // Passing ButtonValueInfo's class loader lets readParcelable resolve the class name
        // written earlier and find its CREATOR. This read must stay seventh to match the write.
        this.buttonValue = in.readParcelable(ButtonValueInfo.class.getClassLoader());
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.title = in.readString();
        this.activityCode = in.readString();
        this.numberofpeople = in.readInt();
        this.signuppeople = in.readInt();
        this.identitys = in.readString();
        this.offline = in.readInt();
    }

    public static final Creator<ActivityDetailInfo> CREATOR = new Creator<ActivityDetailInfo>() {
        @Override
        public ActivityDetailInfo createFromParcel(Parcel source) {return new ActivityDetailInfo(source);}

        @Override
        public ActivityDetailInfo[] newArray(int size) {return new ActivityDetailInfo[size];}
    };
}
