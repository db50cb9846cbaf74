/*
 * Dagger members injector for the withdrawal activity. injectMembers first fills the base
 * activity's App through BaseActivity_MembersInjector and then assigns a presenter taken from its
 * provider. The presenter field is assigned directly, which depends on the field being
 * package-visible and this class sharing the activity's package.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.WithDrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawCashAvtivtiy_MembersInjector implements MembersInjector<WithdrawCashAvtivtiy> {
  private final Provider<App> appProvider;
  private final Provider<WithDrawPresenter> presenterProvider;

  public WithdrawCashAvtivtiy_MembersInjector(
      Provider<App> appProvider, Provider<WithDrawPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawCashAvtivtiy> create(
      Provider<App> appProvider, Provider<WithDrawPresenter> presenterProvider) {
    return new WithdrawCashAvtivtiy_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawCashAvtivtiy instance) {
    // The base class member is injected first, then the presenter. Each injectMembers call takes a
    // fresh get() from both providers.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WithdrawCashAvtivtiy instance, WithDrawPresenter presenter) {
    instance.presenter = presenter;
  }
}
