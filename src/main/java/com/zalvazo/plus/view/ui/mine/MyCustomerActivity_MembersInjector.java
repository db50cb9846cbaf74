/*
 * Fills the two injected fields of MyCustomerActivity from providers: the app through
 * BaseActivity_MembersInjector.injectApp, and the presenter by direct field assignment.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.MyCustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCustomerActivity_MembersInjector      implements MembersInjector<MyCustomerActivity> {
  private final Provider<App> appProvider;

  private final Provider<MyCustomerPresenter> presenterProvider;

  public MyCustomerActivity_MembersInjector(
      Provider<App> appProvider, Provider<MyCustomerPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCustomerActivity> create(
      Provider<App> appProvider, Provider<MyCustomerPresenter> presenterProvider) {
    return new MyCustomerActivity_MembersInjector(appProvider, presenterProvider);
  }

  /**
   * Each call asks both providers for a value, the app first and the presenter second, so a
   * provider that creates new objects yields fresh ones for every injection.
   */
  @Override
  public void injectMembers(MyCustomerActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can set the presenter field without an injector instance; this relies on the
   * field being visible within the package.
   */
  public static void injectPresenter(
      MyCustomerActivity instance, MyCustomerPresenter presenter) {
    instance.presenter = presenter;
  }
}
