/*
 * Parcelable entry with a title, a content body and a creation time, all kept as strings.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PreparationInfoModelListInfo implements Parcelable{

        public String title;
        public String content;
        /**
         * Stored as text exactly as received; nothing here parses or checks the time format.
         */
        public String createTime;

        public static final Creator<PreparationInfoModelListInfo> CREATOR = new Creator<PreparationInfoModelListInfo>() {
                @Override
                public PreparationInfoModelListInfo createFromParcel(Parcel in) {
                        return new PreparationInfoModelListInfo(in);
                }

                @Override
                public PreparationInfoModelListInfo[] newArray(int size) {
                        return new PreparationInfoModelListInfo[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                // Three strings go in the order title, content, createTime. Because every field
                // has the same type, reordering only one side would not fail; it would put content
                // into title, and so on.
                parcel.writeString(title);
                parcel.writeString(content);
                parcel.writeString(createTime);
        }

        protected PreparationInfoModelListInfo(Parcel in) {
                title = in.readString();
                content = in.readString();
                createTime = in.readString();
        }
}
