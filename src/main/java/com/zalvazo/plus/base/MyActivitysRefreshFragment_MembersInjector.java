/*
 * Fills MyActivitysRefreshFragment's two injected fields. App, on BaseFragment, is set through
 * BaseFragment_MembersInjector, and the presenter is set by a direct field write. The presenter
 * set here is the one initRefreshLayout attaches and onDestroy detaches.
 */
package com.zalvazo.plus.base;

import com.zalvazo.plus.App;
import com.zalvazo.plus.presenter.MyActivitysRefreshListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets App through the base fragment's injector and then the presenter, calling get() once per
 * provider per injection.
 */
public final class MyActivitysRefreshFragment_MembersInjector
    implements MembersInjector<MyActivitysRefreshFragment> {
  private final Provider<App> appProvider;
  /**
   * Nothing is created until injectMembers calls get().
   */
  private final Provider<MyActivitysRefreshListPresenter> refreshListPresenterProvider;

  public MyActivitysRefreshFragment_MembersInjector(
      Provider<App> appProvider,
      Provider<MyActivitysRefreshListPresenter> refreshListPresenterProvider) {
    this.appProvider = appProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
  }

  public static MembersInjector<MyActivitysRefreshFragment> create(
      Provider<App> appProvider,
      Provider<MyActivitysRefreshListPresenter> refreshListPresenterProvider) {
    return new MyActivitysRefreshFragment_MembersInjector(appProvider, refreshListPresenterProvider);
  }

  @Override
  public void injectMembers(MyActivitysRefreshFragment instance) {
    // App is set before the presenter, matching the order in the other fragment injectors.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
  }

  /**
   * This is static so injectors of subclasses can reuse it.
   */
  public static void injectRefreshListPresenter(
      MyActivitysRefreshFragment instance, MyActivitysRefreshListPresenter refreshListPresenter) {
    // There is no null check, so a null presenter would only fail later, at attachView.
    instance.refreshListPresenter = refreshListPresenter;
  }
}
