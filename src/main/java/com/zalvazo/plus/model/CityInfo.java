/*
 * Represents a city (id, code, name, parent number and name) in three roles: a row stored by
 * CityInfoDao, a Parcelable SelectListImpl item with nested children, and an entry of a lettered
 * list. In that list, header rows are built with the name-and-itemType constructor. The transient
 * classify and itemType fields are skipped by both the parcel and the DAO, which persists only the
 * five scalar fields.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ruanyun.imagepicker.bean.SelectListImpl;

import java.util.List;

public class CityInfo implements SelectListImpl {

    /**
     * itemType takes one of these two values: CLASSIFY for a letter header row, CONTENT for an
     * actual city.
     */
    public static final transient int CLASSIFY = 0x01;//分类
    public static final transient int CONTENT = 0x02;//内容

    public long id;//序号
    public String cityCode;//城市代码
    public String cityName;//城市名称
    public String parentNum;//省份序号
    public String parentName;//省份名称

    /**
     * Neither classify nor itemType is parcelled or bound by CityInfoDao, so a rebuilt object gets
     * classify "" and itemType CONTENT from these initializers.
     */
    public transient String classify = "";//头字母 排序时用
    public transient int itemType = CONTENT;//类型(1,分类 2,内容)

    /**
     * Returned by getChild; it is parcelled as a typed list, where a null list is written as a
     * marker and read back as null.
     */
    public List<CityInfo> childList;

    /**
     * CityInfoDao.readEntity calls this with the columns in Properties order; childList stays
     * null.
     */
    public CityInfo(long id, String cityCode, String cityName, String parentNum,
                    String parentName) {
        this.id = id;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.parentNum = parentNum;
        this.parentName = parentName;
    }

    public CityInfo() {
    }

    /**
     * Returns the header letter, which is "" unless it was assigned.
     */
    public String getClassifyName() {
        return classify;
    }

    @Override
    public String getName() {
        return cityName;
    }

    @Override
    public String getCode() {
        return cityCode;
    }

    /**
     * SelectListImpl's superior name and code map to the parent fields, parentName and parentNum.
     */
    @Override
    public String getSuperiorName() {
        return parentName;
    }

    @Override
    public String getSuperiorCode() {
        return parentNum;
    }

    @Override
    public boolean isSelect() {
        return false;
    }

    @Override
    public void setSelect(boolean select) {

    }

    @Override
    public List<? extends SelectListImpl> getChild() {
        return childList;
    }

    /**
     * Reads id and four strings, then rebuilds the children recursively with CityInfo.CREATOR, in
     * the same order writeToParcel used.
     */
    protected CityInfo(Parcel in) {
        id = in.readLong();
        cityCode = in.readString();
        cityName = in.readString();
        parentNum = in.readString();
        parentName = in.readString();
        childList = in.createTypedArrayList(CityInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(parentNum);
        dest.writeString(parentName);
        // writeTypedList calls writeToParcel on each child, so nested childList trees are written
        // depth first.
        dest.writeTypedList(childList);
    }

    public static final Parcelable.Creator<CityInfo> CREATOR = new Parcelable.Creator<CityInfo>() {
        @Override
        public CityInfo createFromParcel(Parcel in) {
            return new CityInfo(in);
        }

        @Override
        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };

    /**
     * Builds a row with only a name and a type, e.g. new CityInfo("A", CLASSIFY) for a header; id
     * stays 0 and the codes stay null.
     */
    public CityInfo(String cityName, int itemType) {
        this.cityName = cityName;
        this.itemType = itemType;
    }

    /**
     * Sets only name and code; the parent fields stay null and itemType stays CONTENT.
     */
    public CityInfo(String cityName, String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentNum() {
        return parentNum;
    }

    public void setParentNum(String parentNum) {
        this.parentNum = parentNum;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
