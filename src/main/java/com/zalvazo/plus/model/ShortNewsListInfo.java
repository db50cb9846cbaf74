/*
 * A short news list entry made of four strings (category id, news id, title and URL) that Android
 * can pass between components as a Parcelable. Each field is written and read as a string in the
 * same order, and a null string comes back as null.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortNewsListInfo implements Parcelable {

    public String newsCategoryId;
    public String newsId;
    public String newsTitle;
    public String url;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newsCategoryId);
        dest.writeString(this.newsId);
        dest.writeString(this.newsTitle);
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<ShortNewsListInfo> CREATOR = new Parcelable.Creator<ShortNewsListInfo>() {
        @Override
        public ShortNewsListInfo createFromParcel(Parcel source) {
            return new ShortNewsListInfo(source);
        }

        @Override
        public ShortNewsListInfo[] newArray(int size) {
            return new ShortNewsListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in the order they were written; reordering only one side would swap values
     * such as the title and the URL.
     */
    protected ShortNewsListInfo(Parcel in) {
        this.newsCategoryId = in.readString();
        this.newsId = in.readString();
        this.newsTitle = in.readString();
        this.url = in.readString();
    }
}
