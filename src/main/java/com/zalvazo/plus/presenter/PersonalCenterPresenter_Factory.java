/*
 * Implements Dagger's Factory for PersonalCenterPresenter. create wraps a Provider of ApiService,
 * and each get constructs a new presenter from it.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public PersonalCenterPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PersonalCenterPresenter get() {
        // The ApiService is taken from the provider at the moment get runs.
        return new PersonalCenterPresenter(apiServiceProvider.get());
    }

    public static PersonalCenterPresenter_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new PersonalCenterPresenter_Factory(apiServiceProvider);
    }
}
