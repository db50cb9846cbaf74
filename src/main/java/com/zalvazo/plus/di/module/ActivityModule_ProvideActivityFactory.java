/*
 * Adapts ActivityModule.provideActivity to Dagger's Factory. It can be used through create and
 * get, or statically through proxyProvideActivity. Both paths turn a null result into a
 * NullPointerException with the fixed message.
 */
package com.zalvazo.plus.di.module;

import com.zalvazo.plus.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls module.provideActivity() on every get();
 * the scope wrapping this factory keeps one BaseActivity.
 */
public final class ActivityModule_ProvideActivityFactory
    implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {  
    this.module = module;
  }

  @Override 
  public BaseActivity get() {  
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {  
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /**
   * This keeps no state and takes the module as an argument, so it needs no factory instance.
   */
  public static BaseActivity proxyProvideActivity(ActivityModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
