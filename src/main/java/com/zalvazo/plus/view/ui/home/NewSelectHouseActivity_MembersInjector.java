/*
 * Fills NewSelectHouseActivity's injected fields. injectMembers first sets the App field through
 * the base activity's injector and then sets the presenter, each taken from its Provider at
 * injection time. create is the factory used to build this injector from the two providers.
 */
package com.zalvazo.plus.view.ui.home;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.SelectHousePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSelectHouseActivity_MembersInjector implements MembersInjector<NewSelectHouseActivity> {
  private final Provider<App> appProvider;
  private final Provider<SelectHousePresenter> presenterProvider;

  public NewSelectHouseActivity_MembersInjector(
      Provider<App> appProvider, Provider<SelectHousePresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewSelectHouseActivity> create(
      Provider<App> appProvider, Provider<SelectHousePresenter> presenterProvider) {
    return new NewSelectHouseActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewSelectHouseActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The presenter field is assigned directly, which is why it is package-visible rather than
   * private.
   */
  public static void injectPresenter(
      NewSelectHouseActivity instance, SelectHousePresenter presenter) {
    instance.presenter = presenter;
  }
}
