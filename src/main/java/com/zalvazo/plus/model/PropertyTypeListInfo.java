package com.zalvazo.plus.model;

/**
 * 楼盘类型
 */
public class PropertyTypeListInfo {

/** 楼盘类型ID*/
  public String propertyTypeId;
/** 楼盘类型名称*/
  public String propertyTypeName;
}
