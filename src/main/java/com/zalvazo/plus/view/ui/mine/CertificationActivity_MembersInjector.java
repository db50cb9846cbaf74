/*
 * Puts a BankCardAddPresenter from its provider into CertificationActivity's presenter field.
 * injectMembers asks the provider once per call, so each injection receives whatever instance that
 * provider's scope supplies. The static injectPresenter does the same assignment with a presenter
 * passed in directly.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.presenter.BankCardAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationActivity_MembersInjector implements MembersInjector<CertificationActivity> {
  private final Provider<BankCardAddPresenter> presenterProvider;

  public CertificationActivity_MembersInjector(Provider<BankCardAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificationActivity> create(
      Provider<BankCardAddPresenter> presenterProvider) {
    return new CertificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CertificationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CertificationActivity instance,
      BankCardAddPresenter presenter) {
    instance.presenter = presenter;
  }
}
