/*
 * Adapts ApplicationModule.provideApiservice to Dagger's Factory interface. get() calls the module
 * method anew on each request and passes the result through Preconditions.checkNotNull, which
 * throws a NullPointerException with the given message on null. create binds a factory to one
 * module, and the static proxy makes the same checked call on a module passed in.
 */
package com.zalvazo.plus.di.module;

import com.zalvazo.plus.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApiserviceFactory
    implements Factory<ApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiserviceFactory(ApplicationModule module) {  
    this.module = module;
  }

  @Override 
  public ApiService get() {  
    return Preconditions.checkNotNull(
        module.provideApiservice(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiserviceFactory create(ApplicationModule module) {  
    return new ApplicationModule_ProvideApiserviceFactory(module);
  }

  public static ApiService proxyProvideApiservice(ApplicationModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideApiservice(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
