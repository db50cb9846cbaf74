/*
 * Fills PersonalCenterFragment's injected fields: first the App field through the base fragment's
 * injector, then the ticket presenter. The providers are only stored at construction and are asked
 * for values inside injectMembers.
 */
package com.zalvazo.plus.view.ui.main;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseFragment_MembersInjector;
import com.zalvazo.plus.presenter.InspectTicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets the base fragment's app field and then the ticket presenter.
 */
public final class PersonalCenterFragment_MembersInjector
    implements MembersInjector<PersonalCenterFragment> {
  /**
   * Supplies the App that is passed to BaseFragment_MembersInjector.injectApp.
   */
  private final Provider<App> appProvider;

  private final Provider<InspectTicketPresenter> inspectTicketPresenterProvider;

  public PersonalCenterFragment_MembersInjector(
      Provider<App> appProvider, Provider<InspectTicketPresenter> inspectTicketPresenterProvider) {
    this.appProvider = appProvider;
    this.inspectTicketPresenterProvider = inspectTicketPresenterProvider;
  }

  public static MembersInjector<PersonalCenterFragment> create(
      Provider<App> appProvider, Provider<InspectTicketPresenter> inspectTicketPresenterProvider) {
    return new PersonalCenterFragment_MembersInjector(appProvider, inspectTicketPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterFragment instance) {
    // App is set before the presenter, and each call to injectMembers asks both providers again.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectInspectTicketPresenter(instance, inspectTicketPresenterProvider.get());
  }

  public static void injectInspectTicketPresenter(
      PersonalCenterFragment instance, InspectTicketPresenter inspectTicketPresenter) {
    // This is a direct assignment, which works because the field has package access and this class
    // is in the same package.
    instance.inspectTicketPresenter = inspectTicketPresenter;
  }
}
