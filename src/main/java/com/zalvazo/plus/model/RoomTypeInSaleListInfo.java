package com.zalvazo.plus.model;

/**
 * Same fields as RoomTypeAllListInfo but not Parcelable, so it cannot go into an Intent or Bundle
 * as it is.
 */
public class RoomTypeInSaleListInfo {

    /**
     * area : 81.0 建面  面积 - 匹配房型
     * name : B1  名称   名称 - 匹配房型
     * roomTypeStatus : {"dataDescription":"在售","dataId":1,"dataNote":"背景备注","dataTypeName":"SendSalesOrderStatus"}   户型状态  户型名称 - 匹配房型
     * structure : 3房2厅  房型结构    结构 -匹配房型
     * url : http://localhost:8080/data/2  图标的地址  户型图 - 户型匹配
     */

    public String area;
    public String name;
    public RoomTypeStatusInfo roomTypeStatus;
    public String structure;
    public String url;
}
