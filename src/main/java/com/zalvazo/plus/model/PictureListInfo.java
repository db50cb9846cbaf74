package com.zalvazo.plus.model;

/**
 * (图片)
 */
public class PictureListInfo {

/** 广告图片名称*/
  public String bannerName;
/** 图片类型*/
  public String bannerType;
/** 是否是全景*/
  public int isVr;
/** 全景地址*/
  public String link;
/** vr内或者非vr内链接*/
  public String url;
}
