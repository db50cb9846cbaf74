/*
 * Fills the injectable fields of PayOnlineActivity. injectMembers first lets the base activity
 * injector set the App and then sets payPresenter. It calls get() on each Provider once per
 * injection.
 */
package com.zalvazo.plus.view.ui.home;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOnlineActivity_MembersInjector implements MembersInjector<PayOnlineActivity> {
  private final Provider<App> appProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  public PayOnlineActivity_MembersInjector(
      Provider<App> appProvider, Provider<PayPresenter> payPresenterProvider) {
    this.appProvider = appProvider;
    this.payPresenterProvider = payPresenterProvider;
  }

  public static MembersInjector<PayOnlineActivity> create(
      Provider<App> appProvider, Provider<PayPresenter> payPresenterProvider) {
    return new PayOnlineActivity_MembersInjector(appProvider, payPresenterProvider);
  }

  @Override
  public void injectMembers(PayOnlineActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because payPresenter in the activity is not
   * private.
   */
  public static void injectPayPresenter(
      PayOnlineActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
