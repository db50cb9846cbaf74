/*
 * Dagger factory that builds an InspectTicketPresenter from the ApiService its provider supplies.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectTicketPresenter_Factory implements Factory<InspectTicketPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public InspectTicketPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InspectTicketPresenter get() {
    // Each get() builds a new presenter and asks the provider for ApiService at that moment.
    return new InspectTicketPresenter(apiServiceProvider.get());
  }

  public static InspectTicketPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new InspectTicketPresenter_Factory(apiServiceProvider);
  }
}
