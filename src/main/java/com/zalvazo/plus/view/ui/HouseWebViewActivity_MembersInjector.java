/*
 * Dagger member injector for HouseWebViewActivity. Each injectMembers call draws a fresh value
 * from both providers, sets the App field through the base activity's injector, and then sets the
 * presenter field directly. Whether two injections share the same instances depends on how the
 * providers are scoped.
 */
package com.zalvazo.plus.view.ui;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.HouseWebViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseWebViewActivity_MembersInjector implements MembersInjector<HouseWebViewActivity> {
  private final Provider<App> appProvider;

  private final Provider<HouseWebViewPresenter> presenterProvider;

  public HouseWebViewActivity_MembersInjector(Provider<App> appProvider, Provider<HouseWebViewPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HouseWebViewActivity> create(Provider<App> appProvider, Provider<HouseWebViewPresenter> presenterProvider) {
    return new HouseWebViewActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HouseWebViewActivity instance) {
    // The base class's App field is filled first, then the presenter, matching the declared field
    // layers.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the generated component can set the field directly; it writes the package-visible
   * presenter field, so the field must stay non-private.
   */
  public static void injectPresenter(HouseWebViewActivity instance, HouseWebViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
