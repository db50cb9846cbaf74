/*
 * Supplies CustomerDetailActivity with its dependencies. injectMembers takes one value from each
 * provider and writes the App through the base activity's injector, then the
 * MyCustomerDetailPresenter into the activity's presenter field. The providers are asked again on
 * each call, so sharing depends on their scoping. Injection must run before the activity calls
 * presenter.attachView.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.MyCustomerDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailActivity_MembersInjector implements MembersInjector<CustomerDetailActivity> {
  private final Provider<App> appProvider;

  private final Provider<MyCustomerDetailPresenter> presenterProvider;

  public CustomerDetailActivity_MembersInjector(Provider<App> appProvider,
      Provider<MyCustomerDetailPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerDetailActivity> create(Provider<App> appProvider,
      Provider<MyCustomerDetailPresenter> presenterProvider) {
    return new CustomerDetailActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailActivity instance) {
    // The base-class field is filled first, then this activity's own field.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomerDetailActivity instance,
      MyCustomerDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
