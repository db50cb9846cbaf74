/*
 * Hands the application's App object to the dependency graph by calling
 * ApplicationModule.provideApp(), either through an instance's get() or through the static proxy
 * on a module passed in directly.
 */
package com.zalvazo.plus.di.module;

import com.zalvazo.plus.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls module.provideApp() on every get();
 * the scope wrapping this factory keeps one App.
 */
public final class ApplicationModule_ProvideAppFactory
    implements Factory<App> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppFactory(ApplicationModule module) {  
    this.module = module;
  }

  @Override 
  public App get() {  
    // checkNotNull throws a NullPointerException with this message when provideApp() returns null,
    // so a caller of get() never receives a null App.
    return Preconditions.checkNotNull(
        module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAppFactory create(ApplicationModule module) {  
    return new ApplicationModule_ProvideAppFactory(module);
  }

  /**
   * This does the same null check as get(), but on a module the caller supplies, so no factory
   * instance is needed.
   */
  public static App proxyProvideApp(ApplicationModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
