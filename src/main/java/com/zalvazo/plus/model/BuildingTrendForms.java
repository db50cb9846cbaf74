/*
 * Holds one trend record (creation time, content, project name and an int id) with bean-style
 * accessors, and makes it Parcelable. writeToParcel writes the fields, and CREATOR passes the
 * Parcel to the protected constructor, which reads them back in the same order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildingTrendForms implements Parcelable {

    /**
     * 发布时间
     */
    public String createTime;
    /**
     * 播报内容
     */
    public String trendContent;

    /**
     * 播报项目
     */
    public String trendName;
    /**
     * ID
     */
    public int id;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTrendContent() {
        return trendContent;
    }

    public void setTrendContent(String trendContent) {
        this.trendContent = trendContent;
    }

    public String getTrendName() {
        return trendName;
    }

    public void setTrendName(String trendName) {
        this.trendName = trendName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(createTime);
        parcel.writeString(trendContent);
        parcel.writeString(trendName);
        parcel.writeInt(id);
    }

    /**
     * Android finds this static field by the exact name CREATOR when unparcelling; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<BuildingTrendForms> CREATOR = new Creator<BuildingTrendForms>() {
        @Override
        public BuildingTrendForms createFromParcel(Parcel parcel) {
            return new BuildingTrendForms(parcel);
        }

        @Override
        public BuildingTrendForms[] newArray(int i) {
            return new BuildingTrendForms[i];
        }
    };

    /**
     * As the only declared constructor it removes the implicit no-argument one, so code outside
     * the package and subclasses obtains instances through CREATOR.
     */
    protected BuildingTrendForms(Parcel parcel) {
        createTime = parcel.readString();
        trendContent = parcel.readString();
        trendName = parcel.readString();
        id = parcel.readInt();
    }
}
