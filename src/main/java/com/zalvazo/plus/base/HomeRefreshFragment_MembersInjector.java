/*
 * Sets six injected fields of HomeRefreshFragment from the providers passed to create. App,
 * declared on BaseFragment, is filled through BaseFragment_MembersInjector, and the five presenter
 * fields are filled through the static setters here. The constructor only stores providers, so
 * nothing is built until injectMembers runs. Whether each run gets fresh or shared presenters
 * depends only on what the providers return. The setters assign fields directly, so those fields
 * cannot be private to HomeRefreshFragment.
 */
package com.zalvazo.plus.base;

import com.zalvazo.plus.App;
import com.zalvazo.plus.presenter.GetActivePicturesPresenter;
import com.zalvazo.plus.presenter.GetBannerPresenter;
import com.zalvazo.plus.presenter.GetShortNewsListPresenter;
import com.zalvazo.plus.presenter.GetUnreadMsgPresenter;
import com.zalvazo.plus.presenter.HomeRefreshListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of HomeRefreshFragment, calling get() once on each provider per
 * injectMembers call.
 */
public final class HomeRefreshFragment_MembersInjector
    implements MembersInjector<HomeRefreshFragment> {
  /**
   * This provider feeds BaseFragment's app field, not a field declared on HomeRefreshFragment.
   */
  private final Provider<App> appProvider;
  private final Provider<HomeRefreshListPresenter> refreshListPresenterProvider;
  /**
   * Despite its general name, this provider fills the field called presenter, which holds the
   * GetBannerPresenter.
   */
  private final Provider<GetBannerPresenter> presenterProvider;
  private final Provider<GetActivePicturesPresenter> getActivePicturesPresenterProvider;
  private final Provider<GetShortNewsListPresenter> getShortNewsListPresenterProvider;
  private final Provider<GetUnreadMsgPresenter> getUnreadMsgPresenterProvider;

  /**
   * The parameters are in the same order as create's, and that order is the order of the fields.
   */
  public HomeRefreshFragment_MembersInjector(
      Provider<App> appProvider,
      Provider<HomeRefreshListPresenter> refreshListPresenterProvider,
      Provider<GetBannerPresenter> presenterProvider,
      Provider<GetActivePicturesPresenter> getActivePicturesPresenterProvider,
      Provider<GetShortNewsListPresenter> getShortNewsListPresenterProvider,
      Provider<GetUnreadMsgPresenter> getUnreadMsgPresenterProvider) {
    this.appProvider = appProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.getActivePicturesPresenterProvider = getActivePicturesPresenterProvider;
    this.getShortNewsListPresenterProvider = getShortNewsListPresenterProvider;
    this.getUnreadMsgPresenterProvider = getUnreadMsgPresenterProvider;
  }

  public static MembersInjector<HomeRefreshFragment> create(
      Provider<App> appProvider,
      Provider<HomeRefreshListPresenter> refreshListPresenterProvider,
      Provider<GetBannerPresenter> presenterProvider,
      Provider<GetActivePicturesPresenter> getActivePicturesPresenterProvider,
      Provider<GetShortNewsListPresenter> getShortNewsListPresenterProvider,
      Provider<GetUnreadMsgPresenter> getUnreadMsgPresenterProvider) {
    // create is only a static entry point to the constructor and returns the result as the
    // MembersInjector interface.
    return new HomeRefreshFragment_MembersInjector(
        appProvider,
        refreshListPresenterProvider,
        presenterProvider,
        getActivePicturesPresenterProvider,
        getShortNewsListPresenterProvider,
        getUnreadMsgPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRefreshFragment instance) {
    // The base fragment's App is set first through its own injector, before this class's
    // presenters.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    // Each line here calls one provider and writes one field. No setter reads another field, so
    // the order among the presenters does not change the result.
    injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGetActivePicturesPresenter(instance, getActivePicturesPresenterProvider.get());
    injectGetShortNewsListPresenter(instance, getShortNewsListPresenterProvider.get());
    injectGetUnreadMsgPresenter(instance, getUnreadMsgPresenterProvider.get());
  }

  /**
   * These setters are static so injectors of subclasses (HomeFragment's) can set each field
   * without an instance of this class.
   */
  public static void injectRefreshListPresenter(
      HomeRefreshFragment instance, HomeRefreshListPresenter refreshListPresenter) {
    // The value is stored unchecked, so a null from a provider ends up in the field as null.
    instance.refreshListPresenter = refreshListPresenter;
  }

  public static void injectPresenter(HomeRefreshFragment instance, GetBannerPresenter presenter) {
    // The field named presenter is the GetBannerPresenter, and injectPresenter is the setter that
    // subclass injectors must call for it.
    instance.presenter = presenter;
  }

  public static void injectGetActivePicturesPresenter(
      HomeRefreshFragment instance, GetActivePicturesPresenter getActivePicturesPresenter) {
    instance.getActivePicturesPresenter = getActivePicturesPresenter;
  }

  public static void injectGetShortNewsListPresenter(
      HomeRefreshFragment instance, GetShortNewsListPresenter getShortNewsListPresenter) {
    instance.getShortNewsListPresenter = getShortNewsListPresenter;
  }

  public static void injectGetUnreadMsgPresenter(
      HomeRefreshFragment instance, GetUnreadMsgPresenter getUnreadMsgPresenter) {
    // This is the last field set on each injection.
    instance.getUnreadMsgPresenter = getUnreadMsgPresenter;
  }
}
