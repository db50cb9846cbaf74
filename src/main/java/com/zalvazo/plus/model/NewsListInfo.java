/*
 * Holds one news list entry and lets it pass between Android components as a Parcel. writeToParcel
 * and the Parcel constructor handle all nine fields in one fixed order, with the nested
 * PatternInfo written as a Parcelable, so the two methods must change together.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsListInfo implements Parcelable{

        public String createTime;
        public String newsCategoryId;
        public String newsId;
        public String newsTitle;
        /**
         * Carried as a nested Parcelable; a null value is written as a null marker and read back
         * as null.
         */
        public PatternInfo pattern;
        public String photoUrl;
        public int sort;
        public String url;
        public int browseTimes;

        public static final Creator<NewsListInfo> CREATOR = new Creator<NewsListInfo>() {
                @Override
                public NewsListInfo createFromParcel(Parcel in) {
                        return new NewsListInfo(in);
                }

                @Override
                public NewsListInfo[] newArray(int size) {
                        return new NewsListInfo[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                // The order here is the wire format, from createTime first to browseTimes last.
                // The constructor below reads in exactly this sequence, so any reordered or added
                // field must be mirrored there.
                parcel.writeString(createTime);
                parcel.writeString(newsCategoryId);
                parcel.writeString(newsId);
                parcel.writeString(newsTitle);
                parcel.writeParcelable(pattern,i);
                parcel.writeString(photoUrl);
                parcel.writeInt(sort);
                parcel.writeString(url);
                parcel.writeInt(browseTimes);
        }

        protected NewsListInfo(Parcel in){
                createTime  = in.readString();
                newsCategoryId = in.readString();
                newsId = in.readString();
                newsTitle = in.readString();
                // Passing PatternInfo's class loader lets readParcelable find that class when the
                // nested object is rebuilt.
                pattern = in.readParcelable(PatternInfo.class.getClassLoader());
                photoUrl = in.readString();
                sort = in.readInt();
                url = in.readString();
                browseTimes = in.readInt();

        }
}
