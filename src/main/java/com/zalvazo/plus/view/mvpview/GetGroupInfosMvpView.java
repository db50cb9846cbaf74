package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.MyContactInfo;

import java.util.List;

/**
 * View of GetGroupInfosPresenter; implemented by GroupDetailsActivity.
 */
public interface GetGroupInfosMvpView extends TipCommonMvpView {

    void onSuccessGetGroupInfos(List<MyContactInfo> infoList);
}
