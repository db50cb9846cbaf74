package com.zalvazo.plus.model.uimodel;

import com.zalvazo.plus.base.BaseViewModel;

/**
 * All values, brokerage included, are Strings, so amounts are formatted before they reach this
 * interface.
 */
public interface HousingInfoUiModel extends BaseViewModel {

    /**
     * 获取标题
     *
     * @return
     */
    String getTitle();

    /**
     * 获取佣金
     *
     * @return
     */
    String getBrokerage();

    /**
     * 获取位置
     *
     * @return
     */
    String getLocation();

    /**
     * 获取电话
     *
     * @return
     */
    String getPhone();

    /**
     * 获取图片
     *
     * @return
     */
    String getMainPhoto();

    /**
     * 获取编号
     *
     * @return
     */
    String getHouseNum();
}
