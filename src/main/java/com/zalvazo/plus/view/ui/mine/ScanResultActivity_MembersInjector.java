/*
 * Fills the injected fields of ScanResultActivity from two providers. injectMembers first sets the
 * app through the base activity's injector and then sets the presenter through the static method.
 * That method can assign the field directly because both classes share a package and the field is
 * package-private. Each call asks each provider for an instance again.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.InspectTicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanResultActivity_MembersInjector implements MembersInjector<ScanResultActivity> {
  private final Provider<App> appProvider;
  private final Provider<InspectTicketPresenter> inspectTicketPresenterProvider;

  public ScanResultActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<InspectTicketPresenter> inspectTicketPresenterProvider) {
    this.appProvider = appProvider;
    this.inspectTicketPresenterProvider = inspectTicketPresenterProvider;
  }

  public static MembersInjector<ScanResultActivity> create(
      Provider<App> appProvider,
      Provider<InspectTicketPresenter> inspectTicketPresenterProvider) {
    return new ScanResultActivity_MembersInjector(appProvider, inspectTicketPresenterProvider);
  }

  @Override
  public void injectMembers(ScanResultActivity instance) {
    // The app is set first, so the base-class field is filled before this class's own field.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectInspectTicketPresenter(instance, inspectTicketPresenterProvider.get());
  }

  public static void injectInspectTicketPresenter(ScanResultActivity instance,
      InspectTicketPresenter inspectTicketPresenter) {
    instance.inspectTicketPresenter = inspectTicketPresenter;
  }
}
