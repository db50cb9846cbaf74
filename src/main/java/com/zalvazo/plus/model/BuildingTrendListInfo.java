/*
 * Extends the four trend fields (time, content, name, int id) with a nested DisplayFlagInfo and a
 * projectId string, all parcelled in that order. CREATOR hands the Parcel to the protected
 * constructor, which reads the six values back in the same sequence.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildingTrendListInfo implements Parcelable {
	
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
//	是否已读
	public DisplayFlagInfo displayFlag;
//	项目ID
	public String projectId;

	/**
	 * Accessors cover only createTime, trendContent, trendName and id; displayFlag and projectId
	 * are reached through their public fields.
	 */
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
		// writeParcelable stores the nested object's class name before its own fields, and a null
		// displayFlag is written as a null marker that readParcelable returns as null.
		parcel.writeParcelable(displayFlag, i);
		parcel.writeString(projectId);
	}

	public static final Creator<BuildingTrendListInfo> CREATOR = new Creator<BuildingTrendListInfo>() {
		@Override
		public BuildingTrendListInfo createFromParcel(Parcel parcel) {
			return new BuildingTrendListInfo(parcel);
		}

		@Override
		public BuildingTrendListInfo[] newArray(int i) {
			return new BuildingTrendListInfo[i];
		}
	};

	protected BuildingTrendListInfo(Parcel parcel) {
		createTime = parcel.readString();
		trendContent = parcel.readString();
		trendName = parcel.readString();
		id = parcel.readInt();
		// The DisplayFlagInfo class loader lets the stored class name be resolved; projectId must
		// be read after it because it was written last.
		displayFlag = parcel.readParcelable(DisplayFlagInfo.class.getClassLoader());
		projectId = parcel.readString();
	}
}
