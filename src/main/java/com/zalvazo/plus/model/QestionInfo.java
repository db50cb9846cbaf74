/*
 * Question entry with content, id, pid and a nested ParentStatusInfo, moved through a Parcel.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QestionInfo implements Parcelable{

        public String content;
        public String id;
        public String pid;
        /**
         * A nested Parcelable, written with writeParcelable, so a null status is kept as null.
         */
        public ParentStatusInfo parentStatus;

        public static final Parcelable.Creator<QestionInfo> CREATOR = new Parcelable.Creator<QestionInfo>() {
                @Override
                public QestionInfo createFromParcel(Parcel in) {
                        return new QestionInfo(in);
                }

                @Override
                public QestionInfo[] newArray(int size) {
                        return new QestionInfo[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(content);
                parcel.writeString(id);
                // parentStatus is written between id and pid, unlike the field order, and the
                // constructor reads in this same write order.
                parcel.writeParcelable(parentStatus,i);
                parcel.writeString(pid);
        }

        protected QestionInfo(Parcel in){
                content = in.readString();
                id      = in.readString();
                // ParentStatusInfo's class loader is needed for readParcelable to find that
                // class's CREATOR.
                parentStatus = in.readParcelable(ParentStatusInfo.class.getClassLoader());
                pid     = in.readString();
        }
}
