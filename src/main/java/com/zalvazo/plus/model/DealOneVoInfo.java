/*
 * Summarizes one deal and moves it through an Android Parcel: contract time, total price, customer
 * ids and names, room area and room text. writeToParcel and the Parcel constructor use the same
 * order of four strings and two floats, so a change to one must be mirrored in the other.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DealOneVoInfo implements Parcelable {
    public String contractTime;
    public float contractTotalPrice;
    /**
     * Each of these is carried as a single string, and the Parcel round trip keeps its text as it
     * is, null included.
     */
    public String customerIds;
    public String customerNames;
    public float roomArea;
    public String roomInfo;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contractTime);
        dest.writeFloat(this.contractTotalPrice);
        dest.writeString(this.customerIds);
        dest.writeString(this.customerNames);
        dest.writeFloat(this.roomArea);
        dest.writeString(this.roomInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected DealOneVoInfo(Parcel in) {
        this.contractTime = in.readString();
        this.contractTotalPrice = in.readFloat();
        this.customerIds = in.readString();
        this.customerNames = in.readString();
        this.roomArea = in.readFloat();
        this.roomInfo = in.readString();
    }

    public static final Parcelable.Creator<DealOneVoInfo> CREATOR = new Parcelable.Creator<DealOneVoInfo>() {
        @Override
        public DealOneVoInfo createFromParcel(Parcel source) {
            return new DealOneVoInfo(source);
        }

        @Override
        public DealOneVoInfo[] newArray(int size) {
            return new DealOneVoInfo[size];
        }
    };
}
