/*
 * Fills MyWalletActivity's injected fields: the app reference declared in its base class and the
 * wallet presenter. The two Providers are held from construction, and injectMembers calls get() on
 * each at injection time, setting the app before the presenter. injectPresenter writes straight
 * into the activity's non-private presenter field.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.MyWalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<App> appProvider;

  private final Provider<MyWalletPresenter> presenterProvider;

  public MyWalletActivity_MembersInjector(
      Provider<App> appProvider, Provider<MyWalletPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<App> appProvider, Provider<MyWalletPresenter> presenterProvider) {
    return new MyWalletActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    // The app field belongs to the base activity, so the base class's injector sets it.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyWalletActivity instance, MyWalletPresenter presenter) {
    // A direct field write, which needs presenter to be non-private in MyWalletActivity.
    instance.presenter = presenter;
  }
}
