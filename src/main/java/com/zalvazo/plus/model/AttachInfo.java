/*
 * Moves one attachment path across Android Parcel boundaries. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news attachment; filePath is relative to the image host.
 */
public class AttachInfo implements Parcelable {
    public String filePath;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filePath);
    }

    /**
     * This reads filePath in the order writeToParcel wrote it. A new field must be added to both
     * at the same position, or later reads get the wrong values.
     */
    protected AttachInfo(Parcel in) {
        this.filePath = in.readString();
    }

    /**
     * Android's Parcelable contract looks up this public static field named CREATOR to rebuild
     * single instances and arrays.
     */
    public static final Parcelable.Creator<AttachInfo> CREATOR = new Parcelable.Creator<AttachInfo>() {
        @Override
        public AttachInfo createFromParcel(Parcel source) {
            return new AttachInfo(source);
        }

        @Override
        public AttachInfo[] newArray(int size) {
            return new AttachInfo[size];
        }
    };
}
