/*
 * Carries one banner entry (name, numeric type, link and url) across Android component boundaries
 * as a Parcelable. writeToParcel flattens the four fields, and CREATOR rebuilds them through the
 * protected Parcel constructor, which reads them back in the same sequence.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

//banner轮播图
public class BannerInfo implements Parcelable{
    public String bannerName;//名称
    public int bannerType;//广告类型

    public String link;//链接
    public String url;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is string, int, string, string; the Parcel constructor must read in exactly
        // this order or values shift into the wrong fields.
        parcel.writeString(bannerName);
        parcel.writeInt(bannerType);
        parcel.writeString(link);
        parcel.writeString(url);
    }

    public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel parcel) {
            return new BannerInfo(parcel);
        }

        @Override
        public BannerInfo[] newArray(int i) {
            return new BannerInfo[i];
        }
    };

    /**
     * Being the only declared constructor, it removes the implicit no-argument one, so outside the
     * package instances come from CREATOR.
     */
    protected BannerInfo(Parcel parcel) {
        bannerName = parcel.readString();
        bannerType = parcel.readInt();
        link = parcel.readString();
        url = parcel.readString();
    }
}
