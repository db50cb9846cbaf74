package com.zalvazo.plus.view.mvpview;

import android.content.Context;

/**
 * What every presenter may call on its view besides its own callbacks; BaseFragment and
 * BaseActivity (and screens outside them) implement it.
 */
public interface TipCommonMvpView {

    void showToast(String msg);

    void showToast(int resId);

    void showLoadingView(String msg);

    void disMissLoadingView();

    Context getContext();
}
