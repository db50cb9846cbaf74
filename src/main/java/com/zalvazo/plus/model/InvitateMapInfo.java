/*
 * Carries a banner name, an integer type, a link and a url, and makes them Parcelable.
 * writeToParcel and the Parcel constructor both use the order name, type, link, url, and CREATOR
 * relies on that order when rebuilding.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InvitateMapInfo implements Parcelable {
    public String bannerName;
    public int bannerType;
    public String link;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bannerName);
        dest.writeInt(this.bannerType);
        dest.writeString(this.link);
        dest.writeString(this.url);
    }

    /**
     * This is the only constructor and it is protected, so code outside this package and its
     * subclasses obtains instances through CREATOR.
     */
    protected InvitateMapInfo(Parcel in) {
        this.bannerName = in.readString();
        this.bannerType = in.readInt();
        this.link = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<InvitateMapInfo> CREATOR = new Parcelable.Creator<InvitateMapInfo>() {
        @Override
        public InvitateMapInfo createFromParcel(Parcel source) {
            return new InvitateMapInfo(source);
        }

        @Override
        public InvitateMapInfo[] newArray(int size) {
            return new InvitateMapInfo[size];
        }
    };
}
