package com.zalvazo.plus.model.uimodel;

import com.zalvazo.plus.base.BaseViewModel;

/**
 * Every value, reward and balance included, is a display String. No numeric amounts pass through
 * here.
 */
public interface RewardInfoUiModel extends BaseViewModel {
    /**
     * 楼盘名称
     * @return
     */
    String getBuilding();

    /**
     * 楼盘编号
     * @return
     */
    String getName();

    /**
     * 客户名称
     * @return
     */
    String getCustomerName();

    /**
     * 获得奖励
     * @return
     */
    String getReward();

    /**
     * 剩余余额
     * @return
     */
    String getResidueBalance();

    /**
     * 变更时间
     * @return
     */
    String getTime();
}
