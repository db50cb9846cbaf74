/*
 * Adapts ApplicationModule.provideCompressService to Dagger's Factory interface. Every get() calls
 * the module again and rejects a null result with a NullPointerException carrying the message
 * shown. create ties a factory to one module.
 */
package com.zalvazo.plus.di.module;

import com.zalvazo.plus.util.compressimage.CompressImageProxyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCompressServiceFactory
    implements Factory<CompressImageProxyService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCompressServiceFactory(ApplicationModule module) {  
    this.module = module;
  }

  @Override 
  public CompressImageProxyService get() {  
    return Preconditions.checkNotNull(
        module.provideCompressService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCompressServiceFactory create(ApplicationModule module) {  
    return new ApplicationModule_ProvideCompressServiceFactory(module);
  }

  /**
   * Needs no factory instance because the module comes in with each call, but it applies the same
   * null check as get().
   */
  public static CompressImageProxyService proxyProvideCompressService(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompressService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
