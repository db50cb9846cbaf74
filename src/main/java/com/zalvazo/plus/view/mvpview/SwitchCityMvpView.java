package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.CityInfo;

import java.util.List;

/**
 * View of SwitchCityPresenter; implemented by SwitchCityActivity.
 */
public interface SwitchCityMvpView extends TipCommonMvpView {

    void getCityOnSuccess(List<CityInfo> citys);
}
