/*
 * Requests the short news list without a token and passes the list from the result's data to
 * onSuccessGetShortNewsList. The request runs on RxUtil's normal schedulers and is registered
 * through addSubscrebe. Error codes from the server and transport failures are both shown only as
 * toast text.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.ShortNewsListInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetShortNewsListMvpView;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the short news titles that the home screen scrolls in its notice bar.
 */
public class GetShortNewsListPresenter extends RxPresenter<GetShortNewsListMvpView> {

    @Inject
    public GetShortNewsListPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * No token and no loading view; problems surface only as toasts.
     */
    public void getShortNewsInfoList() {
        addSubscrebe(apiService.getShortNewsInfoList()
                .compose(RxUtil.<ResultBase<List<ShortNewsListInfo>>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<ShortNewsListInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<ShortNewsListInfo>> model) {
                        // model.data is forwarded as is, so a null or empty list reaches the view
                        // unchanged.
                        checkNone().onSuccessGetShortNewsList(model.data);
                    }

                    // The code is ignored. Any server-side rejection shows only its message and
                    // leaves the notice bar as it was.
                    @Override
                    public void onError(int code, String msg) {
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    // This path covers failures where no server result arrived, and only the error
                    // text is shown.
                    @Override
                    public void onFail(String error) {
                        checkNone().showToast(error);
                    }
                }));
    }
}
