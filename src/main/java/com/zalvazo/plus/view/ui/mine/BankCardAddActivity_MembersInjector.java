/*
 * Sets the two injected members of a BankCardAddActivity: injectMembers first hands the app to the
 * base activity's injector, then puts a presenter into the presenter field. Each call asks both
 * providers again, so whether activities share instances depends on how the providers are scoped.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.BankCardAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardAddActivity_MembersInjector implements MembersInjector<BankCardAddActivity> {
  private final Provider<App> appProvider;

  private final Provider<BankCardAddPresenter> presenterProvider;

  public BankCardAddActivity_MembersInjector(
      Provider<App> appProvider, Provider<BankCardAddPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardAddActivity> create(
      Provider<App> appProvider, Provider<BankCardAddPresenter> presenterProvider) {
    return new BankCardAddActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BankCardAddActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set on an instance without building an injector.
   */
  public static void injectPresenter(
      BankCardAddActivity instance, BankCardAddPresenter presenter) {
    instance.presenter = presenter;
  }
}
