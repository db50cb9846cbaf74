/*
 * Callbacks for a paged commission list: a page of MyRewardFristCommission items on success, or an
 * int code on failure.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.model.MyRewardFristCommission;

/**
 * View of FristCommisionPresenter; implemented by OneYongjinFragment.
 */
public interface FristCommisionMvpView extends TipCommonMvpView {

    void onSuccess(PageInfoBase<MyRewardFristCommission> data);

    void onFail(int code);
}
