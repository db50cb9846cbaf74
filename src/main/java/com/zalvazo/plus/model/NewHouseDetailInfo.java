/*
 * Holds the full detail of one housing project, with descriptive strings, the isCollected and
 * commentsSum ints, a status object and many lists, and makes it Parcelable. writeToParcel writes
 * thirty fields in declaration order and the protected constructor reads them back in that same
 * order, so the two methods must change together. Every list goes through the generic writeList
 * and readArrayList calls, which store each element's type alongside it instead of relying on a
 * typed CREATOR.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewHouseDetailInfo implements Parcelable {
    public String address;
    public String decorationInformation;
    public String description;
    public String developer;
    public String greeningRate;
    /**
     * Stored as an int rather than a boolean, so it is parcelled with writeInt and readInt and may
     * hold any int value it is given.
     */
    public int isCollected;
    public String openTime;
    public List<PanoramicListInfo> panoramicList;
    public String parkingSpace;
    public String phone;
    public List<PictureListInfo> pictureList;
    public String price;
    public String projectId;
    public String projectName;
    public ProjectStatus projectStatus;
    public String propertyCompany;
    public String publicStall;
    public List<RoomTypeAllListInfo> roomTypeAllList;
    public List<RoomTypeInSaleListInfo> roomTypeInSaleList;
    public List<RoomTypeMainListInfo> roomTypeMainList;
    public String salesDepartmentAddress;
    public String schoolDistrict;
    public List<TagListInfo> tagList;
    public String traffic;
    public String volumeRate;
    public String yearOfProperty;
    public List<PropertyTypeListInfo> propertyTypeList;
    public List<BuildingTrendForms> buildingTrendForms;

    /**
     * Written as an int after buildingTrendForms and before projectCommentForms, and the
     * constructor reads it at that same position.
     */
    public int commentsSum;
    public List<ProjectCommentForms> projectCommentForms;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.decorationInformation);
        dest.writeString(this.description);
        dest.writeString(this.developer);
        dest.writeString(this.greeningRate);
        dest.writeInt(this.isCollected);
        dest.writeString(this.openTime);
        // writeList writes a type tag before each element, plus the class name for Parcelable
        // elements, so the Parcel grows larger than with writeTypedList but the reader needs no
        // CREATOR.
        dest.writeList(this.panoramicList);
        dest.writeString(this.parkingSpace);
        dest.writeString(this.phone);
        dest.writeList(this.pictureList);
        dest.writeString(this.price);
        dest.writeString(this.projectId);
        dest.writeString(this.projectName);
        // The one nested Parcelable among the fields; it sits between projectName and
        // propertyCompany in both methods.
        dest.writeParcelable(this.projectStatus, flags);
        dest.writeString(this.propertyCompany);
        dest.writeString(this.publicStall);
        dest.writeList(this.roomTypeAllList);
        dest.writeList(this.roomTypeInSaleList);
        dest.writeList(this.roomTypeMainList);
        dest.writeString(this.salesDepartmentAddress);
        dest.writeString(this.schoolDistrict);
        dest.writeList(this.tagList);
        dest.writeString(this.traffic);
        dest.writeString(this.volumeRate);
        dest.writeString(this.yearOfProperty);
        dest.writeList(this.propertyTypeList);
        dest.writeList(this.buildingTrendForms);
        dest.writeInt(this.commentsSum);
        dest.writeList(this.projectCommentForms);
    }

    protected NewHouseDetailInfo(Parcel in) {
        this.address = in.readString();
        this.decorationInformation = in.readString();
        this.description = in.readString();
        this.developer = in.readString();
        this.greeningRate = in.readString();
        this.isCollected = in.readInt();
        this.openTime = in.readString();
        // readArrayList builds a new ArrayList, or returns null when null was written, and uses
        // the given class loader to load each element's class by name.
        this.panoramicList = in.readArrayList(PanoramicListInfo.class.getClassLoader());
        this.parkingSpace = in.readString();
        this.phone = in.readString();
        this.pictureList = in.readArrayList(PictureListInfo.class.getClassLoader());
        this.price = in.readString();
        this.projectId = in.readString();
        this.projectName = in.readString();
        this.projectStatus = in.readParcelable(ProjectStatus.class.getClassLoader());
        this.propertyCompany = in.readString();
        this.publicStall = in.readString();
        this.roomTypeAllList = in.readArrayList(RoomTypeAllListInfo.class.getClassLoader());
        this.roomTypeInSaleList = in.readArrayList(RoomTypeInSaleListInfo.class.getClassLoader());
        this.roomTypeMainList = in.readArrayList(RoomTypeMainListInfo.class.getClassLoader());
        this.salesDepartmentAddress = in.readString();
        this.schoolDistrict = in.readString();
        this.tagList = in.readArrayList(TagListInfo.class.getClassLoader());
        this.traffic = in.readString();
        this.volumeRate = in.readString();
        this.yearOfProperty = in.readString();
        this.propertyTypeList = in.readArrayList(PropertyTypeListInfo.class.getClassLoader());
        this.buildingTrendForms = in.readArrayList(com.zalvazo.plus.model.BuildingTrendForms.class.getClassLoader());
        this.commentsSum = in.readInt();
        // Read last, matching the final writeList in writeToParcel.
        this.projectCommentForms = in.readArrayList(ProjectCommentForms.class.getClassLoader());
    }

    /**
     * Lets Android recreate the detail from a Parcel through the protected constructor; newArray
     * allocates an empty array of the requested size.
     */
    public static final Creator<NewHouseDetailInfo> CREATOR = new Creator<NewHouseDetailInfo>() {
        @Override
        public NewHouseDetailInfo createFromParcel(Parcel source) {
            return new NewHouseDetailInfo(source);
        }

        @Override
        public NewHouseDetailInfo[] newArray(int size) {
            return new NewHouseDetailInfo[size];
        }
    };

}
