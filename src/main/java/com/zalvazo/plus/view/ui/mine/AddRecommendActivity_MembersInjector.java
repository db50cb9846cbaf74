/*
 * Fills AddRecommendActivity's injected fields from three providers: the App field declared on the
 * base activity, then AddRecommendPresenter, then GetVerifyCodePresenter. Each injectMembers call
 * asks every provider for a value, so the providers decide whether instances are shared. The
 * static inject methods assign the fields directly, which works because the activity's fields are
 * package-private and in the same package.
 */
package com.zalvazo.plus.view.ui.mine;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.AddRecommendPresenter;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRecommendActivity_MembersInjector implements MembersInjector<AddRecommendActivity> {
  private final Provider<App> appProvider;
  private final Provider<AddRecommendPresenter> presenterProvider;
  private final Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider;

  public AddRecommendActivity_MembersInjector(
          Provider<App> appProvider,
          Provider<AddRecommendPresenter> presenterProvider,
          Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
    this.getVerifyCodePresenterProvider = getVerifyCodePresenterProvider;
  }

  public static MembersInjector<AddRecommendActivity> create(
          Provider<App> appProvider,
          Provider<AddRecommendPresenter> presenterProvider,
          Provider<GetVerifyCodePresenter> getVerifyCodePresenterProvider) {
    return new AddRecommendActivity_MembersInjector(appProvider, presenterProvider,getVerifyCodePresenterProvider);
  }

  @Override
  public void injectMembers(AddRecommendActivity instance) {
    // The base-class App field is set before the two presenters.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGetVerifyCodePresenter(instance, getVerifyCodePresenterProvider.get());
  }

  /**
   * Each static injector writes one field and can be called without an injector instance.
   */
  public static void injectPresenter(
      AddRecommendActivity instance, AddRecommendPresenter presenter) {
    instance.presenter = presenter;
  }
  public static void injectGetVerifyCodePresenter(AddRecommendActivity instance, GetVerifyCodePresenter presenter) {
    instance.getVerifyCodePresenter = presenter;
  }


}
