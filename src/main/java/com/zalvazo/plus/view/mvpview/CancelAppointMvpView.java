package com.zalvazo.plus.view.mvpview;

/**
 * View of CancelAppointPresenter; no screen implements it.
 */
public interface CancelAppointMvpView extends TipCommonMvpView {

    void cancelSuccess(String msg);
}
