package com.zalvazo.plus.model.uimodel;

import com.zalvazo.plus.base.BaseViewModel;

/**
 * Same shape as MyInvitationUiModel. Only getBrowseCount returns an int; the rest are display
 * Strings.
 */
public interface TodayBigNewsUiModel extends BaseViewModel {

    /**
     * 获取标题
     *
     * @return
     */
    String getTitle();

    /**
     * 时间
     *
     * @return
     */
    String getTime();

    /**
     * 图片
     *
     * @return
     */
    String getMainPhoto();

    /**
     * 浏览量
     *
     * @return
     */
    int getBrowseCount();

    /**
     * 获取新闻编号
     *
     * @return
     */
    String getNewsNum();

}
