/*
 * Wraps one page of house list entries in a single public field.
 */
package com.zalvazo.plus.model;

import com.zalvazo.plus.base.PageInfoBase;

public class HomeListInfo {
    public PageInfoBase<HouseListInfo> houseListInfoPageInfoBase;
}
