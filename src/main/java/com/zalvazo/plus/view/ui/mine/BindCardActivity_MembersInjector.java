/*
 * Dagger members injector for BindCardActivity. injectMembers takes a BankCardAddPresenter from
 * its provider and stores it in the activity's presenter field. No app field is injected here,
 * unlike the list screen's injector.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.presenter.BankCardAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCardActivity_MembersInjector implements MembersInjector<BindCardActivity> {
  private final Provider<BankCardAddPresenter> presenterProvider;

  public BindCardActivity_MembersInjector(Provider<BankCardAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindCardActivity> create(
      Provider<BankCardAddPresenter> presenterProvider) {
    return new BindCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindCardActivity instance) {

    // Runs when activityComponent.inject is called in onCreate; each call asks the provider again.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BindCardActivity instance, BankCardAddPresenter presenter) {
    // Writes the package-private field directly, so the activity keeps the field non-private.
    instance.presenter = presenter;
  }
}
