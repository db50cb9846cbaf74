package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.HousingInfo;

import java.util.List;

/**
 * View of SelectHousePresenter; implemented by NewSelectHouseActivity, SelectHouseActivity.
 */
public interface AreaHouseMvpView extends TipCommonMvpView {

    void onHouseListLoaded(List<HousingInfo> houseList);
}
