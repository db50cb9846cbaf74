/*
 * Dagger factory that creates a new CollectionPresenter on each get(), using the ApiService its
 * provider returns at that moment.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public CollectionPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CollectionPresenter get() {  
    // The provider is asked on every call, so any sharing of the ApiService comes from the
    // provider's scope.
    return new CollectionPresenter(apiServiceProvider.get());
  }

  public static CollectionPresenter_Factory create(Provider<ApiService> apiServiceProvider) {  
    return new CollectionPresenter_Factory(apiServiceProvider);
  }
}
