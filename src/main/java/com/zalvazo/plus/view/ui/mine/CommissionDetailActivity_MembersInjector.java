/*
 * Injects a CommissionDetailActivity: the app field via BaseActivity's injector, then the
 * commission presenter via injectPresenter. Both providers are stored at construction and read
 * only when injectMembers runs.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetCommissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionDetailActivity_MembersInjector implements MembersInjector<CommissionDetailActivity> {
  private final Provider<App> appProvider;

  private final Provider<GetCommissionPresenter> presenterProvider;

  public CommissionDetailActivity_MembersInjector(Provider<App> appProvider,
      Provider<GetCommissionPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommissionDetailActivity> create(Provider<App> appProvider,
      Provider<GetCommissionPresenter> presenterProvider) {
    // Static factory equivalent to the constructor.
    return new CommissionDetailActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommissionDetailActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private in the activity; a null is stored
   * as given.
   */
  public static void injectPresenter(CommissionDetailActivity instance,
      GetCommissionPresenter presenter) {
    instance.presenter = presenter;
  }
}
