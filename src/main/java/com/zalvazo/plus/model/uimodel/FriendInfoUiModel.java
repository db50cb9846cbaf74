/*
 * View contract exposing a friend's name and phone number as display strings.
 */
package com.zalvazo.plus.model.uimodel;

import com.zalvazo.plus.base.BaseViewModel;

public interface FriendInfoUiModel extends BaseViewModel {

    /**
     * 朋友名
     *
     * @return
     */
    String getFriendName();

    /**
     * 电话号码
     *
     * @return
     */
    String getPhoneNumber();

}
