/*
 * Bundles one house model with three lists, of attachments, layout entries and notices, behind
 * getter and setter pairs. It is not parcelable. Its accessors neither copy nor check the lists,
 * so callers share the same list objects.
 */
package com.zalvazo.plus.model;

import java.util.List;

public class HouseDetailInfo {
    public THouseInfoModel tHouseInfoModel;
    public List<ListTAttachInfos> listTAttachInfos;
    public List<ListTHouseHuXingInfos> listTHouseHuXingInfos;
    public List<ListTNoticeInfos> listTNoticeInfos;

    public List<ListTAttachInfos> getListTAttachInfos() {
        return listTAttachInfos;
    }

    public void setListTAttachInfos(List<ListTAttachInfos> listTAttachInfos) {
        this.listTAttachInfos = listTAttachInfos;
    }

    public List<ListTHouseHuXingInfos> getListTHouseHuXingInfos() {
        return listTHouseHuXingInfos;
    }

    public void setListTHouseHuXingInfos(List<ListTHouseHuXingInfos> listTHouseHuXingInfos) {
        this.listTHouseHuXingInfos = listTHouseHuXingInfos;
    }

    /**
     * Named gettHouseInfoModel and settHouseInfoModel below, keeping the lower-case t from the
     * field name; callers must use this exact spelling.
     */
    public THouseInfoModel gettHouseInfoModel() {
        return tHouseInfoModel;
    }

    public void settHouseInfoModel(THouseInfoModel tHouseInfoModel) {
        this.tHouseInfoModel = tHouseInfoModel;
    }

    public List<ListTNoticeInfos> getListTNoticeInfos() {
        return listTNoticeInfos;
    }

    public void setListTNoticeInfos(List<ListTNoticeInfos> listTNoticeInfos) {
        this.listTNoticeInfos = listTNoticeInfos;
    }
}
