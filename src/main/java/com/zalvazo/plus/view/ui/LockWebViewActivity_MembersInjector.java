/*
 * Fills a LockWebViewActivity's injected fields for Dagger. injectMembers first sets the app field
 * through BaseActivity_MembersInjector and then sets the presenter field. Each value is taken from
 * its own provider at the time of injection.
 */
package com.zalvazo.plus.view.ui;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.LockWebViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockWebViewActivity_MembersInjector
    implements MembersInjector<LockWebViewActivity> {
  private final Provider<App> appProvider;

  private final Provider<LockWebViewPresenter> presenterProvider;

  public LockWebViewActivity_MembersInjector(
      Provider<App> appProvider, Provider<LockWebViewPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LockWebViewActivity> create(
      Provider<App> appProvider, Provider<LockWebViewPresenter> presenterProvider) {
    return new LockWebViewActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LockWebViewActivity instance) {
    // Providers are queried on every call, so whether instances are shared depends on how those
    // providers are scoped.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * activity's package.
   */
  public static void injectPresenter(
      LockWebViewActivity instance, LockWebViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
