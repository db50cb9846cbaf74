/*
 * Wraps ApplicationModule.provideDaoMaster as a Dagger Factory. get() calls the module on every
 * request and throws a NullPointerException if it returns null. create binds the factory to one
 * module, and the static proxy runs the same checked call on a module given directly.
 */
package com.zalvazo.plus.di.module;

import com.zalvazo.plus.model.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDaoMasterFactory
    implements Factory<DaoMaster> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDaoMasterFactory(ApplicationModule module) {  
    this.module = module;
  }

  @Override 
  public DaoMaster get() {  
    return Preconditions.checkNotNull(
        module.provideDaoMaster(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDaoMasterFactory create(ApplicationModule module) {  
    return new ApplicationModule_ProvideDaoMasterFactory(module);
  }

  public static DaoMaster proxyProvideDaoMaster(ApplicationModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideDaoMaster(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
