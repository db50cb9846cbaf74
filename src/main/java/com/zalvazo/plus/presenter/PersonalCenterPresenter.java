/*
 * Loads personal-center data for the PersonalCenterMvpView with one ApiService call and no loading
 * view. getPersonalCenterOver runs on every outcome, so the view can end its refresh state
 * whatever the result. Errors and failures are silent and show no toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.PersonalCenterInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.PersonalCenterMvpView;

import javax.inject.Inject;

public class PersonalCenterPresenter extends RxPresenter<PersonalCenterMvpView> {

    @Inject
    public PersonalCenterPresenter(ApiService apiService){
        super(apiService);
    }

    /**
     * params is sent unchanged as the request argument, and the subscription is handed to
     * addSubscrebe.
     */
    public void getPersonalCenter(String params){
        addSubscrebe(apiService.getPersonalCenter(params).compose(RxUtil.<ResultBase<PersonalCenterInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<PersonalCenterInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<PersonalCenterInfo> response) {
                        // Data is delivered before the finish signal, so the view already holds
                        // its content when getPersonalCenterOver arrives.
                        checkNone().getPersonalCenterSuccess(response.data);
                        checkNone().getPersonalCenterOver();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both code and msg are discarded here; the view only learns that the
                        // request ended.
                        checkNone().getPersonalCenterOver();

                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().getPersonalCenterOver();
                    }
                }));
    }

}
