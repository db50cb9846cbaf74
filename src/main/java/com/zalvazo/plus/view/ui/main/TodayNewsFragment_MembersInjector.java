/*
 * Fills TodayNewsFragment's injected fields from two providers. injectMembers first sets the
 * base-class app field through BaseFragment_MembersInjector and then sets presenter. Each call
 * takes the current value from provider.get().
 */
package com.zalvazo.plus.view.ui.main;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseFragment_MembersInjector;
import com.zalvazo.plus.presenter.GetNewsTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayNewsFragment_MembersInjector
    implements MembersInjector<TodayNewsFragment> {
  private final Provider<App> appProvider;

  private final Provider<GetNewsTypePresenter> presenterProvider;

  public TodayNewsFragment_MembersInjector(
      Provider<App> appProvider, Provider<GetNewsTypePresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TodayNewsFragment> create(
      Provider<App> appProvider, Provider<GetNewsTypePresenter> presenterProvider) {
    return new TodayNewsFragment_MembersInjector(appProvider, presenterProvider);
  }

  /**
   * The base-class member is injected before this class's own field, matching the inheritance
   * order.
   */
  @Override
  public void injectMembers(TodayNewsFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so the presenter can be set on an instance without building an injector, and it
   * writes the package-visible field directly.
   */
  public static void injectPresenter(TodayNewsFragment instance, GetNewsTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
