/*
 * Describes a startup page (banner title, countdown, link, nested photo type, size and URL) and
 * parcels it in that order, with the photo type as a nested Parcelable. Equality is narrower than
 * the parcelled data: equals and hashCode look only at countDown, size and url.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class StartupPageInfo implements Parcelable {

    public String bannerTitle;
    public int countDown;
    public String link;
    public PhotoTypeInfo photoType;
    public String size;
    public String url;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bannerTitle);
        dest.writeInt(this.countDown);
        dest.writeString(this.link);
        dest.writeParcelable(this.photoType, flags);
        dest.writeString(this.size);
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<StartupPageInfo> CREATOR = new Parcelable.Creator<StartupPageInfo>() {
        @Override
        public StartupPageInfo createFromParcel(Parcel source) {
            return new StartupPageInfo(source);
        }

        @Override
        public StartupPageInfo[] newArray(int size) {
            return new StartupPageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected StartupPageInfo(Parcel in) {
        this.bannerTitle = in.readString();
        this.countDown = in.readInt();
        this.link = in.readString();
        // PhotoTypeInfo's loader lets the nested record be rebuilt from the class name stored in
        // the Parcel; a null photoType comes back as null.
        this.photoType = in.readParcelable(PhotoTypeInfo.class.getClassLoader());
        this.size = in.readString();
        this.url = in.readString();
    }

    /**
     * Two pages with countDown 3 and the same size and url strings are equal even if bannerTitle,
     * link or photoType differ. A HashSet holding both would therefore keep only one of them.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StartupPageInfo)) return false;
        StartupPageInfo other = (StartupPageInfo) obj;
        return countDown == other.countDown && Objects.equals(size, other.size) && Objects.equals(url, other.url);
    }

    /**
     * Hashes the same three fields that equals compares, so equal pages always produce the same
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(countDown, size, url);
    }
}
