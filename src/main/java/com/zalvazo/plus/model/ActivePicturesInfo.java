/*
 * Holds one picture entry, with link, name and image path as strings, and moves it through Android
 * Parcels. writeToParcel writes the three strings in link, pName, url order, and the protected
 * Parcel constructor reads them back in that same order. CREATOR is the static field Android uses
 * to rebuild instances and arrays.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivePicturesInfo implements Parcelable {

    /**
     * link : activity/24
     * pName : banner1
     * url : /financial/62/201607/1467860750806.jpg
     */

    public String link;
    public String pName;
    public String url;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.link);
        dest.writeString(this.pName);
        dest.writeString(this.url);
    }

    protected ActivePicturesInfo(Parcel in) {
        this.link = in.readString();
        this.pName = in.readString();
        this.url = in.readString();
    }

    public static final Creator<ActivePicturesInfo> CREATOR = new Creator<ActivePicturesInfo>() {
        @Override
        public ActivePicturesInfo createFromParcel(Parcel source) {return new ActivePicturesInfo(source);}

        @Override
        public ActivePicturesInfo[] newArray(int size) {return new ActivePicturesInfo[size];}
    };
}
