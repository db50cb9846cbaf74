/*
 * Fills the injected fields of MyActivitysActivity: the App through BaseActivity_MembersInjector,
 * then the sign-up status presenter. Each injectMembers call takes get() from both providers. The
 * field is written directly, so it has to stay non-private.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetSignUpStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivitysActivity_MembersInjector implements MembersInjector<MyActivitysActivity> {
    private final Provider<App> appProvider;
    private final Provider<GetSignUpStatusPresenter> getSignUpStatusPresenterProvider;

    public MyActivitysActivity_MembersInjector(Provider<App> appProvider,
                                               Provider<GetSignUpStatusPresenter> getSignUpStatusPresenterProvider) {

        this.appProvider = appProvider;
        this.getSignUpStatusPresenterProvider = getSignUpStatusPresenterProvider;
    }

    /**
     * Static factory that only forwards to the constructor.
     */
    public static MembersInjector<MyActivitysActivity> create(Provider<App> appProvider,
                                                              Provider<GetSignUpStatusPresenter> getSignUpStatusPresenterProvider) {
        return new MyActivitysActivity_MembersInjector(appProvider,
                getSignUpStatusPresenterProvider);
    }

    @Override
    public void injectMembers(MyActivitysActivity instance) {
        // Sets the App first, then the presenter; the activity calls attachView on the presenter
        // right after injection.
        BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
        injectGetSignUpStatusPresenter(instance, getSignUpStatusPresenterProvider.get());
    }

    public static void injectGetSignUpStatusPresenter(MyActivitysActivity instance,
                                                      GetSignUpStatusPresenter getSignUpStatusPresenter) {
        instance.getSignUpStatusPresenter = getSignUpStatusPresenter;
    }
}
