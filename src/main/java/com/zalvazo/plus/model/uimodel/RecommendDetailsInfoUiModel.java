/*
 * View contract for a status entry on the recommendation detail page: status, detail and time
 * strings, a completion flag and an int position.
 */
package com.zalvazo.plus.model.uimodel;

import com.zalvazo.plus.base.BaseViewModel;

/**
 * 推荐详情页
 */
public interface RecommendDetailsInfoUiModel extends BaseViewModel {

    /**
     * 获取当前状态
     *
     * @return
     */
    String getStatus();

    /**
     * 获取状态详情
     *
     * @return
     */
    String getStatusDetail();

    /**
     * 获取状态时间
     *
     * @return
     */
    String getStatusTime();

    /**
     * 是否已完成
     *
     * @return
     */
    boolean isComplete();

    int getPosition();
}
