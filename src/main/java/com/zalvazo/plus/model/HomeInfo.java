/*
 * Groups two lists, of adverts and news items, with one paged set of housing entries.
 */
package com.zalvazo.plus.model;

import com.zalvazo.plus.base.PageInfoBase;

import java.util.List;

/**
 * 首页信息
 */
public class HomeInfo {
    public List<AdverInfo> adverInfos;
    public List<TodayBigNewsInfo> newsInfos;
    public PageInfoBase<HousingInfo> houseInfos;
}
