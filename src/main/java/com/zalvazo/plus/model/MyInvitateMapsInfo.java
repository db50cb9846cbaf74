/*
 * Carries a list of string-keyed maps of InvitateMaps values plus an integer sum, and makes them
 * Parcelable through the generic list calls.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyInvitateMapsInfo implements Parcelable {

    /**
     * Initialised here so the Parcel constructor can fill it with readList, which adds into an
     * existing list rather than creating one.
     */
    public List<Map<String, InvitateMaps>> maps = new ArrayList<>();

    public int sum;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its type, so the maps are written generically and read
        // back with the InvitateMaps class loader.
        dest.writeList(this.maps);
        dest.writeInt(this.sum);
    }

    protected MyInvitateMapsInfo(Parcel in) {
        in.readList(this.maps, InvitateMaps.class.getClassLoader());
        this.sum = in.readInt();
    }

    public static final Creator<MyInvitateMapsInfo> CREATOR = new Creator<MyInvitateMapsInfo>() {
        @Override
        public MyInvitateMapsInfo createFromParcel(Parcel source) {
            return new MyInvitateMapsInfo(source);
        }

        @Override
        public MyInvitateMapsInfo[] newArray(int size) {
            return new MyInvitateMapsInfo[size];
        }
    };
}
