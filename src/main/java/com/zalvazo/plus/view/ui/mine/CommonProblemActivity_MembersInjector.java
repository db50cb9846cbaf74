/*
 * Supplies CommonProblemActivity with its dependencies. injectMembers takes one value from each
 * provider and writes the App through the base activity's injector. It then writes the
 * GetQestionPresenter into the activity's presenter field. Each injectMembers call asks the
 * providers again, so whether two activities share a presenter depends on how that provider is
 * scoped.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetQestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProblemActivity_MembersInjector implements MembersInjector<CommonProblemActivity> {
  private final Provider<App> appProvider;

  private final Provider<GetQestionPresenter> presenterProvider;

  public CommonProblemActivity_MembersInjector(Provider<App> appProvider,
      Provider<GetQestionPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonProblemActivity> create(Provider<App> appProvider,
      Provider<GetQestionPresenter> presenterProvider) {
    return new CommonProblemActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommonProblemActivity instance) {
    // The base-class field is filled first, then this activity's own field.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be assigned directly without building an injector.
   */
  public static void injectPresenter(CommonProblemActivity instance,
      GetQestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
