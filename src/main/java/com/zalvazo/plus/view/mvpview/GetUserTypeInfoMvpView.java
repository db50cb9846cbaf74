package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.UserTypeInfo;

import java.util.List;

/**
 * View of GetUserTypeInfpPresenter; implemented by ResiterNewActivity.
 */
public interface GetUserTypeInfoMvpView extends TipCommonMvpView {

    void onSuccessGetUserType(List<UserTypeInfo> data);
}
