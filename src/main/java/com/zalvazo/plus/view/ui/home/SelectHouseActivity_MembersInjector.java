/*
 * Dagger members injector that fills SelectHouseActivity's injected fields from two providers: the
 * App instance, set through the base activity's injector, and the SelectHousePresenter. Each
 * injectMembers call asks both providers for a value, so whether instances are shared depends on
 * how those providers are scoped.
 */
package com.zalvazo.plus.view.ui.home;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.SelectHousePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHouseActivity_MembersInjector implements MembersInjector<SelectHouseActivity> {
  private final Provider<App> appProvider;
  private final Provider<SelectHousePresenter> presenterProvider;

  public SelectHouseActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<SelectHousePresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectHouseActivity> create(Provider<App> appProvider, 
      Provider<SelectHousePresenter> presenterProvider) {
    return new SelectHouseActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectHouseActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
  
  public static void injectPresenter(SelectHouseActivity instance, SelectHousePresenter presenter) {
    // Assigns the field directly, which field injection allows only because presenter in the
    // activity is not private.
    instance.presenter = presenter;
  }
}
