/*
 * Dagger members injector that fills the activity's injected fields. It keeps one provider per
 * dependency and calls get() on each of them on every injectMembers call, so whether presenters
 * are shared depends on the providers' scope. The activity receives these values through
 * getComponent().inject(this) in onCreate, before it attaches to the presenters.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetActivityDetailPresenter;
import com.zalvazo.plus.presenter.GetSignupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotActivitysDetailsActivity_MembersInjector implements MembersInjector<HotActivitysDetailsActivity> {
    private final Provider<App> appProvider;
    private final Provider<GetActivityDetailPresenter> getActivityDetailPresenterProvider;
    private final Provider<GetSignupPresenter> getSignupPresenterProvider;

    public HotActivitysDetailsActivity_MembersInjector(
            Provider<App> appProvider,
            Provider<GetActivityDetailPresenter> getActivityDetailPresenterProvider,
            Provider<GetSignupPresenter> getSignupPresenterProvider) {
        this.appProvider = appProvider;
        this.getActivityDetailPresenterProvider = getActivityDetailPresenterProvider;
        this.getSignupPresenterProvider = getSignupPresenterProvider;
    }

    /**
     * Factory that only wraps the constructor, letting callers obtain an injector from the three
     * providers.
     */
    public static MembersInjector<HotActivitysDetailsActivity> create(
            Provider<App> appProvider,
            Provider<GetActivityDetailPresenter> getActivityDetailPresenterProvider,
            Provider<GetSignupPresenter> getSignupPresenterProvider) {
        return new HotActivitysDetailsActivity_MembersInjector(
                appProvider, getActivityDetailPresenterProvider, getSignupPresenterProvider);
    }

    @Override
    public void injectMembers(HotActivitysDetailsActivity instance) {
        // The app field lives in the base activity, so its injector sets that field first, then
        // the two presenters are set.
        BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
        injectGetActivityDetailPresenter(instance, getActivityDetailPresenterProvider.get());
        injectGetSignupPresenter(instance, getSignupPresenterProvider.get());
    }

    /**
     * The static setters write the fields directly, which is why the activity's injected fields
     * are not private.
     */
    public static void injectGetActivityDetailPresenter(
            HotActivitysDetailsActivity instance,
            GetActivityDetailPresenter getActivityDetailPresenter) {
        instance.getActivityDetailPresenter = getActivityDetailPresenter;
    }

    public static void injectGetSignupPresenter(
            HotActivitysDetailsActivity instance,
            GetSignupPresenter getSignupPresenter) {
        instance.getSignupPresenter = getSignupPresenter;
    }
}
