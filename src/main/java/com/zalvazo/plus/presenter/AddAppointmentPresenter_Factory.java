/*
 * Builds AddAppointmentPresenter instances for Dagger from two Providers held in final fields.
 * Each get() call reads both providers and constructs a new presenter, so this class caches
 * nothing. create is a static alternative to the constructor.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.util.compressimage.CompressImageProxyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAppointmentPresenter_Factory implements Factory<AddAppointmentPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CompressImageProxyService> imageProxyServiceProvider;

  public AddAppointmentPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CompressImageProxyService> imageProxyServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.imageProxyServiceProvider = imageProxyServiceProvider;
  }

  @Override
  public AddAppointmentPresenter get() {
    // The providers are read here rather than in the constructor, so each presenter gets whatever
    // the providers supply at the moment get() is called.
    return new AddAppointmentPresenter(apiServiceProvider.get(), imageProxyServiceProvider.get());
  }

  public static AddAppointmentPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<CompressImageProxyService> imageProxyServiceProvider) {
    return new AddAppointmentPresenter_Factory(apiServiceProvider, imageProxyServiceProvider);
  }
}
