/*
 * Fills a SplashActivity's App field, declared in BaseActivity, and its two presenters, using
 * three Providers stored at construction. injectMembers reads each provider once per call. It sets
 * App through BaseActivity's injector first, then the token refresh presenter, then the startup
 * page presenter.
 */
package com.zalvazo.plus.view.ui;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.GetStartupPagePresenter;
import com.zalvazo.plus.presenter.RefreshTokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets App and the two presenters on a SplashActivity.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<App> appProvider;

  /**
   * get() is called on each injection, so sharing across activities depends only on how this
   * provider is bound.
   */
  private final Provider<RefreshTokenPresenter> refreshTokenPresenterProvider;

  private final Provider<GetStartupPagePresenter> getStartupPagePresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<RefreshTokenPresenter> refreshTokenPresenterProvider,
      Provider<GetStartupPagePresenter> getStartupPagePresenterProvider) {
    this.appProvider = appProvider;
    this.refreshTokenPresenterProvider = refreshTokenPresenterProvider;
    this.getStartupPagePresenterProvider = getStartupPagePresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<App> appProvider,
      Provider<RefreshTokenPresenter> refreshTokenPresenterProvider,
      Provider<GetStartupPagePresenter> getStartupPagePresenterProvider) {
    // Takes the providers in the constructor's order: App, token refresh, startup page.
    return new SplashActivity_MembersInjector(
        appProvider, refreshTokenPresenterProvider, getStartupPagePresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // SplashActivity's onCreate calls attachView on both presenters right after inject, so all of
    // them must be set when this returns.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectRefreshTokenPresenter(instance, refreshTokenPresenterProvider.get());
    injectGetStartupPagePresenter(instance, getStartupPagePresenterProvider.get());
  }

  public static void injectRefreshTokenPresenter(
      SplashActivity instance, RefreshTokenPresenter refreshTokenPresenter) {
    // This is a direct field write, so refreshTokenPresenter has to stay package-visible in
    // SplashActivity.
    instance.refreshTokenPresenter = refreshTokenPresenter;
  }

  public static void injectGetStartupPagePresenter(
      SplashActivity instance, GetStartupPagePresenter getStartupPagePresenter) {
    instance.getStartupPagePresenter = getStartupPagePresenter;
  }
}
