/*
 * Parcelable record of a promotion number, a customer name, a creation time and a type, all
 * carried as strings.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecognizeInfoModelListInfo implements Parcelable{

        public String promotionNum;
        public String customerName;
        public String createTime;
        /**
         * type is free text; no set of allowed values is enforced on write or read.
         */
        public String type;

        public static final Creator<RecognizeInfoModelListInfo> CREATOR = new Creator<RecognizeInfoModelListInfo>() {
                @Override
                public RecognizeInfoModelListInfo createFromParcel(Parcel in) {
                        return new RecognizeInfoModelListInfo(in);
                }

                @Override
                public RecognizeInfoModelListInfo[] newArray(int size) {
                        return new RecognizeInfoModelListInfo[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                // Four strings go in a fixed order. Since all share one type, reading them back in
                // a different order would not throw; it would silently put, for example, the
                // customer name into promotionNum.
                parcel.writeString(promotionNum);
                parcel.writeString(customerName);
                parcel.writeString(createTime);
                parcel.writeString(type);
        }

        protected RecognizeInfoModelListInfo(Parcel in) {
                promotionNum = in.readString();
                customerName = in.readString();
                createTime = in.readString();
                type = in.readString();
        }
}
