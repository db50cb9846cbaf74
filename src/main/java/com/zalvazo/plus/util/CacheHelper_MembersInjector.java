/*
 * Dagger member injector that fills CacheHelper's apiService field from a Provider; CacheHelper's
 * constructor triggers it through the app component, and each injectMembers call takes one
 * ApiService from the provider.
 */
package com.zalvazo.plus.util;

import com.zalvazo.plus.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheHelper_MembersInjector implements MembersInjector<CacheHelper> {
  private final Provider<ApiService> apiServiceProvider;

  public CacheHelper_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(CacheHelper instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(
      CacheHelper instance, ApiService apiService) {
    // Writes the field directly, so apiService in CacheHelper must stay non-private for this to
    // compile.
    instance.apiService = apiService;
  }

  public static MembersInjector<CacheHelper> create(Provider<ApiService> apiServiceProvider) {
    return new CacheHelper_MembersInjector(apiServiceProvider);
  }
}
