/*
 * Builds DaoSession values for Dagger from ApplicationModule.provideDaoSession, which needs a
 * DaoMaster. The factory holds the module together with a Provider for that DaoMaster. A null
 * session fails with a NullPointerException. The static proxy takes an already obtained DaoMaster
 * instead of a provider.
 */
package com.zalvazo.plus.di.module;

import com.zalvazo.plus.model.DaoMaster;
import com.zalvazo.plus.model.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDaoSessionFactory
    implements Factory<DaoSession> {
  private final ApplicationModule module;
  private final Provider<DaoMaster> daoMasterProvider;

  public ApplicationModule_ProvideDaoSessionFactory(ApplicationModule module, Provider<DaoMaster> daoMasterProvider) {  
    this.module = module;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override 
  public DaoSession get() {  
    // daoMasterProvider.get() runs before the module call on every get(), so whether sessions
    // share one DaoMaster depends on how that provider was built.
    return Preconditions.checkNotNull(
        module.provideDaoSession(daoMasterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDaoSessionFactory create(ApplicationModule module, Provider<DaoMaster> daoMasterProvider) {  
    return new ApplicationModule_ProvideDaoSessionFactory(module, daoMasterProvider);
  }

  public static DaoSession proxyProvideDaoSession(ApplicationModule instance, DaoMaster daoMaster) {  
    return Preconditions.checkNotNull(
        instance.provideDaoSession(daoMaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
