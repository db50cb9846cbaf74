package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.SignInfo;

/**
 * View of InspectTicketPresenter; implemented by ScanResultActivity.
 */
public interface InspectTicketMvpView extends TipCommonMvpView {

    void onSuccessGetInspectTicket(SignInfo signInfo);

    void onFailGetInspectTicket(String msg);
}
