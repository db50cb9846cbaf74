package com.zalvazo.plus.view.mvpview;

/**
 * View of MyInvitationPresenter; no screen implements it.
 */
public interface MyInvitationMvpView extends TipCommonMvpView {
}
