/*
 * Plain public-field holder with no methods; unlike the neighbouring models it does not implement
 * Parcelable.
 */
package com.zalvazo.plus.model;

/**
 * 积分兑换信息
 */
public class ExchangeInfo {
    public String mainPhoto;
    public String title;
    public String viceTitle;
    public String point;
    public String exchangeProcess;
    public String reminder;
    public String createTime;
    public String userNum;
    public String exchangeInfoNum;
    public int exchangeInfoId;
}
