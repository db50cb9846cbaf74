/*
 * Fills an AddAppointmentActivity's injected members from two providers. The app field goes
 * through the base activity's injector, then presenter is set. The constructor and create only
 * store the providers. Each injectMembers call asks both providers for a value.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.AddAppointmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AddAppointmentActivity_MembersInjector implements MembersInjector<AddAppointmentActivity> {
  private final Provider<App> appProvider;
  private final Provider<AddAppointmentPresenter> presenterProvider;

  public AddAppointmentActivity_MembersInjector(
      Provider<App> appProvider, Provider<AddAppointmentPresenter> presenterProvider) {
      this.appProvider = appProvider;
      this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddAppointmentActivity> create(
      Provider<App> appProvider, Provider<AddAppointmentPresenter> presenterProvider) {
      return new AddAppointmentActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddAppointmentActivity instance) {
      // The base class field is set first, then this class's own field. Whether get returns a new
      // or a shared instance depends on the provider.
      BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
      injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible to this package rather than
   * private.
   */
  public static void injectPresenter(AddAppointmentActivity instance, AddAppointmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
