package com.zalvazo.plus.view.mvpview;

/**
 * View of AddAppointmentPresenter; implemented by AddAppointmentActivity.
 */
public interface AddAppointmentMvpView extends TipCommonMvpView {

    void onSuccess();
}
