package com.zalvazo.plus.model.uimodel;

import com.zalvazo.plus.base.BaseViewModel;

/**
 * 认筹单
 */
public interface RenChouUiModel extends BaseViewModel {

    /**
     * 获取认筹单编号
     *
     * @return
     */
    String getRenChouNum();

    /**
     * 获取认筹单金额
     *
     * @return
     */
    String getMoney();

    /**
     * 获取认筹单楼盘名
     *
     * @return
     */
    String getHouseName();

    /**
     * 获取认筹单时间
     *
     * @return
     */
    String getTime();

}
