/*
 * Fills the injected fields of a WithdrawActivity. injectMembers passes the App to
 * BaseActivity_MembersInjector.injectApp and then assigns the WithdrawsPresenter to the presenter
 * field. The constructor and create only keep the providers, and each injectMembers call fetches
 * from both of them again.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.WithdrawsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<App> appProvider;

  private final Provider<WithdrawsPresenter> presenterProvider;

  public WithdrawActivity_MembersInjector(
      Provider<App> appProvider, Provider<WithdrawsPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<App> appProvider, Provider<WithdrawsPresenter> presenterProvider) {
    return new WithdrawActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {

    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static, so it can set a presenter on an instance without going through the
   * providers.
   */
  public static void injectPresenter(
      WithdrawActivity instance, WithdrawsPresenter presenter) {
    instance.presenter = presenter;
  }
}
