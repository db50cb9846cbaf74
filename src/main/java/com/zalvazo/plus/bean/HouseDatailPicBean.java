/*
 * Plain holder for one house detail picture: url, isVr flag, link.
 */
package com.zalvazo.plus.bean;

/**
 * className：HouseDatailPicBean
 * description：房源详情图片bean
 */
public class HouseDatailPicBean {
    public String url;
    public int isVr;
    public String link;
}
