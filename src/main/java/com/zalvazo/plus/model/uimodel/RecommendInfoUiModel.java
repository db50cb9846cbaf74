package com.zalvazo.plus.model.uimodel;

import android.text.SpannableStringBuilder;

import com.zalvazo.plus.base.BaseViewModel;

/**
 * 推荐信息
 */
public interface RecommendInfoUiModel extends BaseViewModel {

    /**
     * 获取推荐人名字
     *
     * @return
     */
    String getRecommendName();

    /**
     * 推荐人性别
     *
     * @return
     */
    String getGender();

    /**
     * 推荐人喜好
     *
     * @return
     */
    String getFavorite();

    /**
     * 推荐状态 时时变化
     *
     * @return
     */
    SpannableStringBuilder getRecommendStatus();

    /**
     * 推荐时间
     *
     * @return
     */
    String getTime();

}
