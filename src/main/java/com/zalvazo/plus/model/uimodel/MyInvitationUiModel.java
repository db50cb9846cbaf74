package com.zalvazo.plus.model.uimodel;

import com.zalvazo.plus.base.BaseViewModel;

/**
 * Same shape as TodayBigNewsUiModel. getBrowseCount is the only int; every other value is a
 * display String.
 */
public interface MyInvitationUiModel extends BaseViewModel {

    /**
     * 标题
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
     * 封面图片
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
     * 新闻编号
     *
     * @return
     */
    String getNewsNum();

}
