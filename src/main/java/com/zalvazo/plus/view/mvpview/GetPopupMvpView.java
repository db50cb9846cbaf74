package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.PopupInfo;

import java.util.List;

/**
 * View of GetPopupPresenter; implemented by MainActivity.
 */
public interface GetPopupMvpView extends TipCommonMvpView {

    void onSuccessGetPopup(List<PopupInfo> popupInfos);
}
