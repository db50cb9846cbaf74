/*
 * Describes one map marker: a Baidu LatLng position, a marker drawable resource id, optional
 * address and phone text, and two visibility flags. It can be built from numeric or string
 * coordinates. It passes between Android components as a Parcelable, so writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.zalvazo.plus.model.uimodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;

public class MapViewDetailModel implements Parcelable {

    public MapViewDetailModel(double lat, double lng, int makerDrawable) {
        this.latLng = new LatLng(lat, lng);
        this.makerDrawable = makerDrawable;
    }

    public MapViewDetailModel(String lat, String lng, int makerDrawable) {
        // A null or empty string becomes 0. A non-numeric string makes Double.parseDouble throw
        // NumberFormatException. For example, lat "" and lng "116.4" give LatLng(0.0, 116.4).
        double lattude = !TextUtils.isEmpty(lat) ? Double.parseDouble(lat) : 0d;
        double longitude = !TextUtils.isEmpty(lng) ? Double.parseDouble(lng) : 0d;
        this.latLng = new LatLng(lattude, longitude);
        this.makerDrawable = makerDrawable;
    }

    public int makerDrawable;
    public LatLng latLng;
    public String address;
    public String phoneNumber;
    /**
     * By default the info window is hidden and the marker is shown on the map.
     */
    public boolean isShowInfoWindow = false;
    public boolean isShowInMap = true;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.makerDrawable);
        dest.writeParcelable(this.latLng, flags);
        dest.writeString(this.address);
        dest.writeString(this.phoneNumber);
        // Each boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isShowInfoWindow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowInMap ? (byte) 1 : (byte) 0);
    }

    protected MapViewDetailModel(Parcel in) {
        this.makerDrawable = in.readInt();
        // LatLng is itself Parcelable, so its class loader is passed to locate its CREATOR.
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
        this.address = in.readString();
        this.phoneNumber = in.readString();
        this.isShowInfoWindow = in.readByte() != 0;
        this.isShowInMap = in.readByte() != 0;
    }

    public static final Creator<MapViewDetailModel> CREATOR = new Creator<MapViewDetailModel>() {
        @Override
        public MapViewDetailModel createFromParcel(Parcel source) {
            return new MapViewDetailModel(source);
        }

        @Override
        public MapViewDetailModel[] newArray(int size) {
            return new MapViewDetailModel[size];
        }
    };
}
