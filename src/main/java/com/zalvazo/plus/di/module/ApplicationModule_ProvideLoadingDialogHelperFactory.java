/*
 * Wraps ApplicationModule.provideLoadingDialogHelper as a Dagger Factory. Each get() asks the
 * module afresh and throws a NullPointerException with the shown message if the module returns
 * null. create binds one module instance.
 */
package com.zalvazo.plus.di.module;

import com.zalvazo.plus.util.LoadingDialogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLoadingDialogHelperFactory
    implements Factory<LoadingDialogHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoadingDialogHelperFactory(ApplicationModule module) {  
    this.module = module;
  }

  @Override 
  public LoadingDialogHelper get() {  
    return Preconditions.checkNotNull(
        module.provideLoadingDialogHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideLoadingDialogHelperFactory create(ApplicationModule module) {  
    return new ApplicationModule_ProvideLoadingDialogHelperFactory(module);
  }

  /**
   * Performs the same null-checked call on a module passed in, with no factory instance needed.
   */
  public static LoadingDialogHelper proxyProvideLoadingDialogHelper(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoadingDialogHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
