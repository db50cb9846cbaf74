package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.CheckStatusInfo;

/**
 * View of CheckStatusPresenter; implemented by MainActivity.
 */
public interface CheckStatusMvpView {

    void onCheckSuccess(CheckStatusInfo info);

    void onCheckFail(int errorCode);
}
