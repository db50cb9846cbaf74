/*
 * Parcelable pair of a category name and a category id, written and read back as two strings in
 * that order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsTypeInfo implements Parcelable{

        public String categoryName;
        public String newsCategoryId;

        public static final Creator<NewsTypeInfo> CREATOR = new Creator<NewsTypeInfo>() {
                @Override
                public NewsTypeInfo createFromParcel(Parcel in) {
                        return new NewsTypeInfo(in);
                }

                @Override
                public NewsTypeInfo[] newArray(int size) {
                        return new NewsTypeInfo[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                // categoryName must stay first and newsCategoryId second, as the constructor reads
                // them. Swapping only one side would not fail; it would silently exchange the two
                // values. Either string may be null, and null round-trips through the Parcel.
                parcel.writeString(categoryName);
                parcel.writeString(newsCategoryId);
        }

        protected NewsTypeInfo(Parcel in) {
                categoryName = in.readString();
                newsCategoryId = in.readString();
        }
}
