/*
 * Fills the injected fields of ProblemAnserActivity from two providers: the app through the base
 * activity's injector, and the presenter directly. create is a static factory matching the
 * constructor, and injectMembers draws one value from each provider per call.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetQestionAnserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemAnserActivity_MembersInjector implements MembersInjector<ProblemAnserActivity> {
  private final Provider<App> appProvider;

  private final Provider<GetQestionAnserPresenter> presenterProvider;

  public ProblemAnserActivity_MembersInjector(
      Provider<App> appProvider, Provider<GetQestionAnserPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProblemAnserActivity> create(
      Provider<App> appProvider, Provider<GetQestionAnserPresenter> presenterProvider) {
    return new ProblemAnserActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProblemAnserActivity instance) {
    // The app is set first, then the presenter; each get() asks its provider again, so the
    // provider decides whether instances are shared.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProblemAnserActivity instance, GetQestionAnserPresenter presenter) {
    // Direct assignment works because presenter has package access and this class is in the same
    // package.
    instance.presenter = presenter;
  }
}
