/*
 * View contract for one points record: a name, the changed amount, the remaining amount and the
 * time, all returned as display-ready strings.
 */
package com.zalvazo.plus.model.uimodel;

import com.zalvazo.plus.base.BaseViewModel;

public interface IntegralRecordUiModel extends BaseViewModel {

    /**
     * 奖励变更积分
     *
     * @return
     */
    String getName();

    /**
     * 变更积分
     *
     * @return
     */
    String getAlterIntegral();

    /**
     * 剩余积分
     *
     * @return
     */
    String getResidueIntegral();

    /**
     * 变更时间
     *
     * @return
     */
    String getTime();

}
