/*
 * Plain holder for a link and an image URL, with no behaviour.
 */
package com.zalvazo.plus.model;

public class PanoramicListInfo {

/** 全景地址*/
  public String link;
  /** 全景图片*/
  public String url;
}
