package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.NewsTypeInfo;

import java.util.List;

/**
 * View of GetNewsTypePresenter; implemented by TodayNewsFragment.
 */
public interface GetNewsTypeMvpView extends TipCommonMvpView {

    void onSuccessGetNewsType(List<NewsTypeInfo> newsTypeInfos);
}
