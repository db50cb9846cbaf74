/*
 * Fills the injected fields of a MyInvitationActivity: injectMembers takes one App and one
 * MyInvitatePresenter from the providers it was built with and writes them into the given
 * instance.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.MyInvitatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInvitationActivity_MembersInjector implements MembersInjector<MyInvitationActivity> {
  private final Provider<App> appProvider;

  private final Provider<MyInvitatePresenter> presenterProvider;

  public MyInvitationActivity_MembersInjector(
      Provider<App> appProvider, Provider<MyInvitatePresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyInvitationActivity> create(
      Provider<App> appProvider, Provider<MyInvitatePresenter> presenterProvider) {
    return new MyInvitationActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyInvitationActivity instance) {
    // The app field belongs to the base activity, so it is set through that class's injector
    // before the presenter is written.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly from another class, which needs that field to stay
   * non-private.
   */
  public static void injectPresenter(
      MyInvitationActivity instance, MyInvitatePresenter presenter) {
    instance.presenter = presenter;
  }
}
