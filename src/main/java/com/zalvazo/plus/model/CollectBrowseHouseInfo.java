/*
 * Plain field holder, not Parcelable, pairing a house (name, numbers and a nested HousingInfo)
 * with a record's collection id, number, time and type.
 */
package com.zalvazo.plus.model;

//楼盘收藏与浏览记录实体类
public class CollectBrowseHouseInfo {
    public String houseName;
    public String userNum;
    public String houseNum;
    public HousingInfo houseInfo;

    public String collectionId;
    public String collectionNum;
    public String collectionTime;
    public String collectionType;
}
