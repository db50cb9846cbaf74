/*
 * A Dagger module that binds the fragment passed to its constructor as the FragmentScope
 * BaseFragment, returned by provideFragment.
 */
package com.zalvazo.plus.di.module;

import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
  BaseFragment baseFragment;

  public FragmentModule(BaseFragment fragment) {
    this.baseFragment = fragment;
  }

  @FragmentScope
  @Provides
  public BaseFragment provideFragment() {
    return baseFragment;
  }
}
