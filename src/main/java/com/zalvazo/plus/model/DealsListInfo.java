/*
 * Groups a deal summary, a single result entry and a list of entries, and moves all three through
 * an Android Parcel as nested parcelables.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DealsListInfo implements Parcelable {
    public DealOneVoInfo dealOneVo;
    public ListsInfo result;
    public List<ListsInfo> lists;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.dealOneVo, flags);
        // The list is written between the summary and the result, not in declaration order. The
        // constructor reads in this same order, so the two methods must change together.
        dest.writeTypedList(this.lists);
        dest.writeParcelable(this.result, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected DealsListInfo(Parcel in) {
        this.dealOneVo = in.readParcelable(ProjectStatus.class.getClassLoader());
        this.lists = in.createTypedArrayList(ListsInfo.CREATOR);
        this.result = in.readParcelable(ListsInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<DealsListInfo> CREATOR = new Parcelable.Creator<DealsListInfo>() {
        @Override
        public DealsListInfo createFromParcel(Parcel source) {
            return new DealsListInfo(source);
        }

        @Override
        public DealsListInfo[] newArray(int size) {
            return new DealsListInfo[size];
        }
    };
}
