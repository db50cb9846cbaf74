/*
 * Fills PageFragment's injected fields, keeping one Provider per field. injectMembers sets App
 * through the base fragment's injector, then the list presenter and the scan-count presenter
 * through NewsRefreshFragment's injector. PageFragment declares no injected fields of its own, so
 * fields it uses, such as getNewsScanTimesPresenter, are filled by these base-class injectors.
 */
package com.zalvazo.plus.view.ui.home;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseFragment_MembersInjector;
import com.zalvazo.plus.base.NewsRefreshFragment_MembersInjector;
import com.zalvazo.plus.presenter.GetNewsScanTimesPresenter;
import com.zalvazo.plus.presenter.NewsRefreshListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFragment_MembersInjector implements MembersInjector<PageFragment> {
  private final Provider<App> appProvider;
  private final Provider<NewsRefreshListPresenter> refreshListPresenterProvider;
  private final Provider<GetNewsScanTimesPresenter> getNewsScanTimesPresenterProvider;

  public PageFragment_MembersInjector(
      Provider<App> appProvider,
      Provider<NewsRefreshListPresenter> refreshListPresenterProvider,
      Provider<GetNewsScanTimesPresenter> getNewsScanTimesPresenterProvider) {
    this.appProvider = appProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
    this.getNewsScanTimesPresenterProvider = getNewsScanTimesPresenterProvider;
  }

  /**
   * Factory that wraps the three providers; each is read only when injectMembers runs.
   */
  public static MembersInjector<PageFragment> create(
      Provider<App> appProvider,
      Provider<NewsRefreshListPresenter> refreshListPresenterProvider,
      Provider<GetNewsScanTimesPresenter> getNewsScanTimesPresenterProvider) {
    return new PageFragment_MembersInjector(
        appProvider, refreshListPresenterProvider, getNewsScanTimesPresenterProvider);
  }

  @Override
  public void injectMembers(PageFragment instance) {
    // Fields are set from the top base class down, App first, and each provider is queried once
    // per injection.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    NewsRefreshFragment_MembersInjector.injectRefreshListPresenter(
        instance, refreshListPresenterProvider.get());
    NewsRefreshFragment_MembersInjector.injectGetNewsScanTimesPresenter(
        instance, getNewsScanTimesPresenterProvider.get());
  }
}
