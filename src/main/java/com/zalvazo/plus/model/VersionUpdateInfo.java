/*
 * Carries one version-update record as a Parcelable so it can pass between Android components. It
 * holds text fields plus nested ForceStatusInfo and TypeInfo objects. writeToParcel writes nine
 * values in a fixed order, and the Parcel constructor reads them back in exactly that order.
 * Adding, removing or reordering a field means changing both methods together.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionUpdateInfo implements Parcelable {

    public String content;
    public String createBy;
    public String createTime;
    public ForceStatusInfo forceStatus;
    public String status;
    public TypeInfo type;
    public String url;
    public String versionCode;
    public String versionId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        // writeParcelable records the nested object's class name along with its data, and it also
        // accepts a null value.
        dest.writeParcelable(this.forceStatus, flags);
        dest.writeString(this.status);
        dest.writeParcelable(this.type, flags);
        dest.writeString(this.url);
        dest.writeString(this.versionCode);
        dest.writeString(this.versionId);
    }

    protected VersionUpdateInfo(Parcel in) {
        this.content = in.readString();
        this.createBy = in.readString();
        this.createTime = in.readString();
        // The ForceStatusInfo class loader is passed so readParcelable can find that class and its
        // CREATOR.
        this.forceStatus = in.readParcelable(ForceStatusInfo.class.getClassLoader());
        this.status = in.readString();
        // The position in the read order must match the writeParcelable call for type in
        // writeToParcel.
        this.type = in.readParcelable(TypeInfo.class.getClassLoader());
        this.url = in.readString();
        this.versionCode = in.readString();
        this.versionId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VersionUpdateInfo> CREATOR = new Creator<VersionUpdateInfo>() {
        @Override
        public VersionUpdateInfo createFromParcel(Parcel source) {
            return new VersionUpdateInfo(source);
        }

        @Override
        public VersionUpdateInfo[] newArray(int size) {
            return new VersionUpdateInfo[size];
        }
    };
}
