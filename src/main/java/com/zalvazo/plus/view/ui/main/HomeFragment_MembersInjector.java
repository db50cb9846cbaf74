/*
 * Injects a HomeFragment by taking one instance from each of six Providers and passing it to the
 * static setters of the base-class injectors. The application object goes in first through
 * BaseFragment_MembersInjector, then the five presenters through
 * HomeRefreshFragment_MembersInjector, so the fragment must be usable as both of those types. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs.
 */
package com.zalvazo.plus.view.ui.main;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseFragment_MembersInjector;
import com.zalvazo.plus.base.HomeRefreshFragment_MembersInjector;
import com.zalvazo.plus.presenter.GetActivePicturesPresenter;
import com.zalvazo.plus.presenter.GetBannerPresenter;
import com.zalvazo.plus.presenter.GetShortNewsListPresenter;
import com.zalvazo.plus.presenter.GetUnreadMsgPresenter;
import com.zalvazo.plus.presenter.HomeRefreshListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<App> appProvider;

  private final Provider<HomeRefreshListPresenter> refreshListPresenterProvider;

  /**
   * Supplies the GetBannerPresenter, which goes to injectPresenter, so the fragment's generic
   * presenter field receives the banner presenter.
   */
  private final Provider<GetBannerPresenter> presenterProvider;

  private final Provider<GetActivePicturesPresenter> getActivePicturesPresenterProvider;

  private final Provider<GetShortNewsListPresenter> getShortNewsListPresenterProvider;

  private final Provider<GetUnreadMsgPresenter> getUnreadMsgPresenterProvider;

  public HomeFragment_MembersInjector(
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

  /**
   * Static factory for the component to call; it does nothing beyond the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<App> appProvider,
      Provider<HomeRefreshListPresenter> refreshListPresenterProvider,
      Provider<GetBannerPresenter> presenterProvider,
      Provider<GetActivePicturesPresenter> getActivePicturesPresenterProvider,
      Provider<GetShortNewsListPresenter> getShortNewsListPresenterProvider,
      Provider<GetUnreadMsgPresenter> getUnreadMsgPresenterProvider) {
    return new HomeFragment_MembersInjector(
        appProvider,
        refreshListPresenterProvider,
        presenterProvider,
        getActivePicturesPresenterProvider,
        getShortNewsListPresenterProvider,
        getUnreadMsgPresenterProvider);
  }

  /**
   * Each call asks all six providers for an instance once, so whether fragments share a presenter
   * depends on how each provider is scoped. A provider that throws leaves the fragment half
   * injected, with the earlier fields already set.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    HomeRefreshFragment_MembersInjector.injectRefreshListPresenter(
        instance, refreshListPresenterProvider.get());
    HomeRefreshFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HomeRefreshFragment_MembersInjector.injectGetActivePicturesPresenter(
        instance, getActivePicturesPresenterProvider.get());
    HomeRefreshFragment_MembersInjector.injectGetShortNewsListPresenter(
        instance, getShortNewsListPresenterProvider.get());
    HomeRefreshFragment_MembersInjector.injectGetUnreadMsgPresenter(
        instance, getUnreadMsgPresenterProvider.get());
  }
}
