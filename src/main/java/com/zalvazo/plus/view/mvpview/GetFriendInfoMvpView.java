/*
 * Callbacks by which a presenter hands the screen the loaded contact list, or an int code when
 * loading fails.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.MyContactInfo;

import java.util.List;

/**
 * View of GetFriendInfoPresenter; implemented by MyContactActivity.
 */
public interface GetFriendInfoMvpView extends TipCommonMvpView {

    void onSuccessGetFriend(List<MyContactInfo> infoList);

    void onFailed(int code);
}
