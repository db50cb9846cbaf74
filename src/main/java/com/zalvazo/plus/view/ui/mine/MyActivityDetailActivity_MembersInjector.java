/*
 * Fills the injected fields of MyActivityDetailActivity from three providers: the App through
 * BaseActivity_MembersInjector, then the detail presenter and the cancel presenter. Each
 * injectMembers call takes get() from every provider, so whether instances are shared depends on
 * how each provider is scoped. The static inject methods write the activity's fields directly,
 * which is why those fields need package access rather than private.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetCancelSignupPresenter;
import com.zalvazo.plus.presenter.GetMyActivityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivityDetailActivity_MembersInjector implements MembersInjector<MyActivityDetailActivity> {
    private final Provider<App> appProvider;
    private final Provider<GetMyActivityDetailPresenter> getMyActivityDetailPresenterProvider;
    private final Provider<GetCancelSignupPresenter> getCancelSignupPresenterProvider;

    public MyActivityDetailActivity_MembersInjector(Provider<App> appProvider,
                                                    Provider<GetMyActivityDetailPresenter> getMyActivityDetailPresenterProvider,
                                                    Provider<GetCancelSignupPresenter> getCancelSignupPresenterProvider) {

        this.appProvider = appProvider;
        this.getMyActivityDetailPresenterProvider = getMyActivityDetailPresenterProvider;
        this.getCancelSignupPresenterProvider = getCancelSignupPresenterProvider;
    }

    /**
     * Static factory that only forwards to the constructor.
     */
    public static MembersInjector<MyActivityDetailActivity> create(Provider<App> appProvider,
                                                                   Provider<GetMyActivityDetailPresenter> getMyActivityDetailPresenterProvider,
                                                                   Provider<GetCancelSignupPresenter> getCancelSignupPresenterProvider) {
        return new MyActivityDetailActivity_MembersInjector(appProvider,
                getMyActivityDetailPresenterProvider,
                getCancelSignupPresenterProvider);
    }

    /**
     * Sets the App first, then the two presenters; the activity's attachView calls need both
     * presenters set beforehand.
     */
    @Override
    public void injectMembers(MyActivityDetailActivity instance) {
        BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
        injectGetMyActivityDetailPresenter(instance, getMyActivityDetailPresenterProvider.get());
        injectGetCancelSignupPresenter(instance, getCancelSignupPresenterProvider.get());
    }

    /**
     * Assigns the detail presenter, passed under the parameter name recommendBookPresenter, to the
     * activity's field.
     */
    public static void injectGetMyActivityDetailPresenter(MyActivityDetailActivity instance,
                                                          GetMyActivityDetailPresenter recommendBookPresenter) {
        instance.getMyActivityDetailPresenter = recommendBookPresenter;
    }

    /**
     * Assigns the cancel presenter to the activity's field in the same way.
     */
    public static void injectGetCancelSignupPresenter(MyActivityDetailActivity instance,
                                                      GetCancelSignupPresenter recommendBookPresenter) {
        instance.getCancelSignupPresenter = recommendBookPresenter;
    }
}
