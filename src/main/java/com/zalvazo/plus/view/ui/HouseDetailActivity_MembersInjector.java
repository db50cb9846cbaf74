/*
 * Fills the injectable fields of a HouseDetailActivity: the App reference kept by its base class
 * and five presenters. Six providers are supplied once, through the constructor or create, and are
 * held. Each injectMembers call asks every provider for a value and passes it to a setter. The
 * static setters each write one field directly, so they can also be called alone, and those fields
 * must stay reachable from this package.
 */
package com.zalvazo.plus.view.ui;

import com.zalvazo.plus.App;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.presenter.CollectionPresenter;
import com.zalvazo.plus.presenter.DeleteCollectionPresenter;
import com.zalvazo.plus.presenter.GetCommentAuthorityPresenter;
import com.zalvazo.plus.presenter.GetIsBlackListPresenter;
import com.zalvazo.plus.presenter.HouseDetaiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and no injected values, so one injector can serve any number of activity
 * instances.
 */
public final class HouseDetailActivity_MembersInjector implements MembersInjector<HouseDetailActivity> {
  private final Provider<App> appProvider;

  private final Provider<HouseDetaiPresenter> presenterProvider;

  private final Provider<CollectionPresenter> collectionPresenterProvider;

  private final Provider<DeleteCollectionPresenter> deleteCollectionPresenterProvider;

  private final Provider<GetCommentAuthorityPresenter> getCommentAuthorityPresenterProvider;

  private final Provider<GetIsBlackListPresenter> getIsBlackListPresenterProvider;

  public HouseDetailActivity_MembersInjector(Provider<App> appProvider,
      Provider<HouseDetaiPresenter> presenterProvider,
      Provider<CollectionPresenter> collectionPresenterProvider,
      Provider<DeleteCollectionPresenter> deleteCollectionPresenterProvider,
      Provider<GetCommentAuthorityPresenter> getCommentAuthorityPresenterProvider,
      Provider<GetIsBlackListPresenter> getIsBlackListPresenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
    this.collectionPresenterProvider = collectionPresenterProvider;
    this.deleteCollectionPresenterProvider = deleteCollectionPresenterProvider;
    this.getCommentAuthorityPresenterProvider = getCommentAuthorityPresenterProvider;
    this.getIsBlackListPresenterProvider = getIsBlackListPresenterProvider;
  }

  /**
   * Same effect as the constructor. Arguments are passed by position, so both parameter lists must
   * keep the same order.
   */
  public static MembersInjector<HouseDetailActivity> create(Provider<App> appProvider,
      Provider<HouseDetaiPresenter> presenterProvider,
      Provider<CollectionPresenter> collectionPresenterProvider,
      Provider<DeleteCollectionPresenter> deleteCollectionPresenterProvider,
      Provider<GetCommentAuthorityPresenter> getCommentAuthorityPresenterProvider,
      Provider<GetIsBlackListPresenter> getIsBlackListPresenterProvider) {
    return new HouseDetailActivity_MembersInjector(appProvider, presenterProvider, collectionPresenterProvider, deleteCollectionPresenterProvider, getCommentAuthorityPresenterProvider, getIsBlackListPresenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailActivity instance) {
    // The base class's App field is set first through its own injector, before any presenter of
    // this class. A value is fetched from each provider on every call, so whether instances are
    // shared depends on how that provider was bound.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCollectionPresenter(instance, collectionPresenterProvider.get());
    injectDeleteCollectionPresenter(instance, deleteCollectionPresenterProvider.get());
    injectGetCommentAuthorityPresenter(instance, getCommentAuthorityPresenterProvider.get());
    injectGetIsBlackListPresenter(instance, getIsBlackListPresenterProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null from a provider is stored as is.
   */
  public static void injectPresenter(HouseDetailActivity instance,
      HouseDetaiPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCollectionPresenter(HouseDetailActivity instance,
      CollectionPresenter collectionPresenter) {
    instance.collectionPresenter = collectionPresenter;
  }

  public static void injectDeleteCollectionPresenter(HouseDetailActivity instance,
      DeleteCollectionPresenter deleteCollectionPresenter) {
    instance.deleteCollectionPresenter = deleteCollectionPresenter;
  }

  public static void injectGetCommentAuthorityPresenter(HouseDetailActivity instance,
      GetCommentAuthorityPresenter getCommentAuthorityPresenter) {
    instance.getCommentAuthorityPresenter = getCommentAuthorityPresenter;
  }

  public static void injectGetIsBlackListPresenter(HouseDetailActivity instance,
      GetIsBlackListPresenter getIsBlackListPresenter) {
    instance.getIsBlackListPresenter = getIsBlackListPresenter;
  }
}
