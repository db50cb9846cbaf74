/*
 * Loads a list of NewsTypeInfo entries with no token and no arguments, and passes the data list to
 * onSuccessGetNewsType on the view returned by checkNone(). Service errors and tip-only failures
 * both only show a toast, so the view keeps whatever it showed before.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.NewsTypeInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetNewsTypeMvpView;

import java.util.List;

import javax.inject.Inject;

public class GetNewsTypePresenter extends RxPresenter<GetNewsTypeMvpView> {
    @Inject
    public GetNewsTypePresenter(ApiService apiService) {
        super(apiService);
    }

    public void getNewsType() {
        addSubscrebe(apiService.getNewsTypeInfo()
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<NewsTypeInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<NewsTypeInfo>> listResultBase) {
                        // The list is forwarded as received; an empty or null data field is not
                        // filtered here, so the view has to handle both.
                        checkNone().onSuccessGetNewsType(listResultBase.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorTip) {
                        checkNone().showToast(errorTip);
                    }
                }));
    }


}
