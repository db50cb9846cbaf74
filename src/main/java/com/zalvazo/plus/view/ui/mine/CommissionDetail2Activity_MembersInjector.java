/*
 * Sets the two injected fields of a CommissionDetail2Activity. The app is set through
 * BaseActivity's injector, and the commission presenter through this class's static setter.
 * Providers are fixed at construction and only read in injectMembers, with the app first.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetCommissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionDetail2Activity_MembersInjector implements MembersInjector<CommissionDetail2Activity> {
  private final Provider<App> appProvider;

  private final Provider<GetCommissionPresenter> presenterProvider;

  public CommissionDetail2Activity_MembersInjector(Provider<App> appProvider,
      Provider<GetCommissionPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommissionDetail2Activity> create(Provider<App> appProvider,
      Provider<GetCommissionPresenter> presenterProvider) {
    return new CommissionDetail2Activity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommissionDetail2Activity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // get() is called on each injection; whether that returns a shared or a new presenter is up to
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommissionDetail2Activity instance,
      GetCommissionPresenter presenter) {
    instance.presenter = presenter;
  }
}
