/*
 * One callback carries the list of version records; MainActivity picks the newest and compares it
 * with the installed version.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.VersionUpdateInfo;

import java.util.List;

/**
 * View of GetVersionUpdatePresenter; implemented by MainActivity.
 */
public interface GetVersionUpdateMvpView extends TipCommonMvpView {

    void onSuccessGetVersionUpdateInfo(List<VersionUpdateInfo> versionUpdateInfos);
}
