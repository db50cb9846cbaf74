/*
 * Dagger member injector for PersonDetailActivity. It keeps providers for App and
 * GetUpdateFriendAvaterPresenter. injectMembers sets the app through BaseActivity_MembersInjector,
 * then assigns the presenter field. That field is package-private, so injectPresenter can write it
 * from this same package. The static create method only wraps the constructor.
 */
package com.zalvazo.plus.view.ui.im;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetUpdateFriendAvaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonDetailActivity_MembersInjector implements MembersInjector<PersonDetailActivity> {
  private final Provider<App> appProvider;
  private final Provider<GetUpdateFriendAvaterPresenter> presenterProvider;

   public PersonDetailActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<GetUpdateFriendAvaterPresenter> presenterProvider) {
      this.appProvider = appProvider;
      this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonDetailActivity> create(
      Provider<App> appProvider,
      Provider<GetUpdateFriendAvaterPresenter> presenterProvider) {
    return new PersonDetailActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonDetailActivity instance) {
    // The app is injected before the presenter, and initView later relies on it through
    // app.getLoginUser().
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PersonDetailActivity instance, GetUpdateFriendAvaterPresenter presenter) {
    instance.presenter = presenter;
  }
}
