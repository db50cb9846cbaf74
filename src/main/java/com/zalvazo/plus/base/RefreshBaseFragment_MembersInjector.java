/*
 * Fills the two injected fields of a RefreshBaseFragment. The App is passed to
 * BaseFragment_MembersInjector and the list presenter is assigned by the static method. Providers
 * are only stored at construction and are read once per injectMembers call.
 */
package com.zalvazo.plus.base;

import com.zalvazo.plus.App;
import com.zalvazo.plus.presenter.RefreshListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshBaseFragment_MembersInjector
    implements MembersInjector<RefreshBaseFragment> {
  private final Provider<App> appProvider;
  private final Provider<RefreshListPresenter> refreshListPresenterProvider;

  public RefreshBaseFragment_MembersInjector(
      Provider<App> appProvider,
      Provider<RefreshListPresenter> refreshListPresenterProvider) {
    this.appProvider = appProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
  }

  public static MembersInjector<RefreshBaseFragment> create(
      Provider<App> appProvider,
      Provider<RefreshListPresenter> refreshListPresenterProvider) {
    return new RefreshBaseFragment_MembersInjector(appProvider, refreshListPresenterProvider);
  }

  @Override
  public void injectMembers(RefreshBaseFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
  }

  public static void injectRefreshListPresenter(
      RefreshBaseFragment instance, RefreshListPresenter refreshListPresenter) {
    // Direct write allowed because this class is in the same package as the protected field.
    instance.refreshListPresenter = refreshListPresenter;
  }
}
