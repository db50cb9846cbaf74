/*
 * Hands the BaseFragment to the dependency graph by calling FragmentModule.provideFragment(),
 * either through an instance's get() or through the static proxy. Both paths throw rather than
 * return null.
 */
package com.zalvazo.plus.di.module;

import com.zalvazo.plus.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls module.provideFragment() on every get();
 * the scope wrapping this factory keeps one BaseFragment.
 */
public final class FragmentModule_ProvideFragmentFactory
    implements Factory<BaseFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {  
    this.module = module;
  }

  @Override 
  public BaseFragment get() {  
    // checkNotNull turns a null from provideFragment() into a NullPointerException carrying this
    // message, so the dependency graph never holds a null fragment.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideFragmentFactory create(FragmentModule module) {  
    return new FragmentModule_ProvideFragmentFactory(module);
  }

  /**
   * The null rule here matches get(), but it uses a module passed by the caller instead of the
   * stored one.
   */
  public static BaseFragment proxyProvideFragment(FragmentModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
