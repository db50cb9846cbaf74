package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.MyInvitateMapsInfo;

/**
 * View of MyInvitatePresenter; implemented by MyInvitationActivity.
 */
public interface MyInvitateMvpView extends TipCommonMvpView {

    void onSuccess(MyInvitateMapsInfo mapsInfo);

    void onFailed(int code);
}
