/*
 * Ties MyInvitationMvpView to RxPresenter. The injected ApiService goes straight to the superclass
 * constructor, which exposes it to subclasses as apiService.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.view.mvpview.MyInvitationMvpView;

import javax.inject.Inject;

/**
 * 我的邀约
 */
public class MyInvitationPresenter extends RxPresenter<MyInvitationMvpView> {


    @Inject
    public MyInvitationPresenter(ApiService apiService) {
        super(apiService);
    }

    public void getMyInvitation(String token) {
    }
}
