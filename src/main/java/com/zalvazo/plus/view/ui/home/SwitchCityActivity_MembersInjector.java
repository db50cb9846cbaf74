/*
 * Dagger members injector for SwitchCityActivity: injectMembers sets the App field through the
 * base activity's injector, then the SwitchCityPresenter field, taking a value from each provider
 * on every call. The activity's presenter field stays null until this runs, so onCreate injects
 * before calling attachView.
 */
package com.zalvazo.plus.view.ui.home;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.SwitchCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchCityActivity_MembersInjector implements MembersInjector<SwitchCityActivity> {
  private final Provider<App> appProvider;
  private final Provider<SwitchCityPresenter> presenterProvider;

  public SwitchCityActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<SwitchCityPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SwitchCityActivity> create(Provider<App> appProvider, 
      Provider<SwitchCityPresenter> presenterProvider) {
    return new SwitchCityActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SwitchCityActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
  
  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectPresenter(SwitchCityActivity instance, SwitchCityPresenter presenter) {
    instance.presenter = presenter;
  }
}
