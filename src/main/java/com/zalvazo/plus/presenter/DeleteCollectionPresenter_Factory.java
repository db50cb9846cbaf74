/*
 * Dagger factory that creates a new DeleteCollectionPresenter on each get(), using the ApiService
 * its provider supplies at call time.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCollectionPresenter_Factory implements Factory<DeleteCollectionPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public DeleteCollectionPresenter_Factory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeleteCollectionPresenter get() {  
    // The provider is asked on every call, so whether the ApiService is shared depends on the
    // provider's scope.
    return new DeleteCollectionPresenter(apiServiceProvider.get());
  }

  public static DeleteCollectionPresenter_Factory create(Provider<ApiService> apiServiceProvider) {  
    return new DeleteCollectionPresenter_Factory(apiServiceProvider);
  }
}
