/*
 * Fills the injected fields of a NewsRefreshFragment from three providers. The App is handed to
 * BaseFragment_MembersInjector, and the two presenters are assigned by the static inject methods.
 * The constructor and create only store the providers, and nothing is fetched until injectMembers
 * calls get on each one.
 */
package com.zalvazo.plus.base;

import com.zalvazo.plus.App;
import com.zalvazo.plus.presenter.GetNewsScanTimesPresenter;
import com.zalvazo.plus.presenter.NewsRefreshListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsRefreshFragment_MembersInjector
    implements MembersInjector<NewsRefreshFragment> {
  private final Provider<App> appProvider;
  private final Provider<NewsRefreshListPresenter> refreshListPresenterProvider;
  private final Provider<GetNewsScanTimesPresenter> getNewsScanTimesPresenterProvider;

  public NewsRefreshFragment_MembersInjector(
      Provider<App> appProvider,
      Provider<NewsRefreshListPresenter> refreshListPresenterProvider,
      Provider<GetNewsScanTimesPresenter> getNewsScanTimesPresenterProvider) {
    this.appProvider = appProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
    this.getNewsScanTimesPresenterProvider = getNewsScanTimesPresenterProvider;
  }

  public static MembersInjector<NewsRefreshFragment> create(
      Provider<App> appProvider,
      Provider<NewsRefreshListPresenter> refreshListPresenterProvider,
      Provider<GetNewsScanTimesPresenter> getNewsScanTimesPresenterProvider) {
    // Static factory with the same effect as the constructor.
    return new NewsRefreshFragment_MembersInjector(
        appProvider, refreshListPresenterProvider, getNewsScanTimesPresenterProvider);
  }

  @Override
  public void injectMembers(NewsRefreshFragment instance) {
    // Order within a call: App first, then the list presenter, then the scan-times presenter.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
    injectGetNewsScanTimesPresenter(instance, getNewsScanTimesPresenterProvider.get());
  }

  public static void injectRefreshListPresenter(
      NewsRefreshFragment instance, NewsRefreshListPresenter refreshListPresenter) {
    // A direct field write is possible because this class is in the same package as the protected
    // field.
    instance.refreshListPresenter = refreshListPresenter;
  }

  public static void injectGetNewsScanTimesPresenter(
      NewsRefreshFragment instance, GetNewsScanTimesPresenter getNewsScanTimesPresenter) {
    instance.getNewsScanTimesPresenter = getNewsScanTimesPresenter;
  }
}
