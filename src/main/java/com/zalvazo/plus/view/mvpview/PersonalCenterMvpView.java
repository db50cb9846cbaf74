package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.PersonalCenterInfo;

/**
 * View of PersonalCenterPresenter; no screen implements it.
 */
public interface PersonalCenterMvpView {

    void getPersonalCenterSuccess(PersonalCenterInfo info);

    void getPersonalCenterOver();
}
