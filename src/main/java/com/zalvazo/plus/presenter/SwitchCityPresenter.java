/*
 * Loads the city list from ApiService and tags each city with the pinyin first letter of its name.
 * The list is then sorted by that letter, and a header entry is inserted before each letter group.
 * The flattened list goes to a SwitchCityMvpView. getCityInfos drives the request, while
 * sortUserList and getLetterList do the shaping on the success path.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.CityInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.SwitchCityMvpView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class SwitchCityPresenter extends RxPresenter<SwitchCityMvpView> {

    @Inject
    public SwitchCityPresenter(ApiService apiService) {
        super(apiService);
    }

    //获取城市信息
    public void getCityInfos() {
        // The loading view is shown before the request is made, and every callback path dismisses
        // it.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getCityInfos()
                .compose(RxUtil.<ResultBase<List<CityInfo>>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<CityInfo>>>() {
                               @Override
                               public void onSuccess(ResultBase<List<CityInfo>> cityInfoList ) {
                                   // The list is sorted and grouped before it reaches the view.
                                   // The loading view is dismissed only after getCityOnSuccess
                                   // returns.
                                   checkNone().getCityOnSuccess(sortUserList(cityInfoList.data));
                                   checkNone().disMissLoadingView();
                               }

                               @Override
                               public void onError(int errorCode, String errorMsg) {
                                   checkNone().disMissLoadingView();
                                   checkNone().showToast(errorMsg);
                               }
                           }, new ApiFailAction() {

                               @Override
                               public void onFail(String errorMsg) {
                                   checkNone().disMissLoadingView();
                                   checkNone().showToast(errorMsg);
                               }
                           }));
    }


    //根据拼音排序的分类
    public List<CityInfo> sortUserList(List<CityInfo> mDatas) {
        // The input is mutated in place: classify is overwritten on every city, and the list is
        // reordered by Collections.sort. That sort is stable, so cities sharing a letter keep the
        // order the server sent them in.
        for (CityInfo bean:mDatas){
            bean.classify = StringUtil.getPinYinFirstLetter(bean.cityName);
        }

        Collections.sort(mDatas, new Comparator<CityInfo>() {

            @Override
            public int compare(CityInfo o1, CityInfo o2) {
                return o1.classify.compareTo(o2.classify);
            }
        });
        return getLetterList(mDatas);
    }

    /**
     * 获取单个字母分类列表
     */
    private List<CityInfo> getLetterList(List<CityInfo> letterList) {
        // Grouping builds a new list and leaves the input unchanged. An empty input returns an
        // empty list.
        List<CityInfo> cityInfo = new ArrayList<>();
        if (letterList.isEmpty()) {
            return cityInfo;
        }

        int length = letterList.size();
        for (int i = 0; i < length; i++) {
            // The first city always opens a group, so a header (built with the CityInfo(name, 1)
            // constructor) goes in before it.
            if (i == 0) {
                cityInfo.add(new CityInfo(letterList.get(i).getClassifyName(), 1));
                cityInfo.add(letterList.get(i));
            } else if (i > 0 && i < length - 1) {
                CityInfo before = letterList.get(i - 1);
                CityInfo current = letterList.get(i);
                CityInfo next = letterList.get(i + 1);

                boolean isEqualsWithNext = current.getClassifyName().equals(next.getClassifyName());
                boolean isEqualsWithBefore = current.getClassifyName().equals(before.getClassifyName());

                // A header is added whenever the current name differs from the previous one. Both
                // branches do that, so matching the next name makes no difference. Example with
                // names A, A, B, C, C gives: header A, A, A, header B, B, header C, C, C. Only
                // neighbours are compared, so a name that reappears after a different one gets a
                // second header.
                if (!isEqualsWithBefore && !isEqualsWithNext) {
                    cityInfo.add(new CityInfo(current.getClassifyName(), 1));
                } else if (!isEqualsWithBefore && isEqualsWithNext) {
                    cityInfo.add(new CityInfo(current.getClassifyName(), 1));
                }
                cityInfo.add(letterList.get(i));
            } else if (i > 0 && i == length - 1) {
                CityInfo before = letterList.get(i - 1);
                CityInfo current = letterList.get(i);

                boolean isEqualsWithBefore = current.getClassifyName().equals(before.getClassifyName());
                if (!isEqualsWithBefore) {
                    cityInfo.add(new CityInfo(current.getClassifyName(), 1));
                }
                cityInfo.add(letterList.get(i));
            }
        }
        return cityInfo;
    }
}
