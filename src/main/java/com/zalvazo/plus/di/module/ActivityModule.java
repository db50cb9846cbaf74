/*
 * Carries an activity into a Dagger activity-scoped graph. Each constructor stores its argument in
 * the field of matching type, and provideActivity exposes only the BaseActivity field as the
 * BaseActivity binding.
 */
package com.zalvazo.plus.di.module;

import com.zalvazo.plus.base.BaseActivity;
import com.zalvazo.plus.di.ActivityScope;
import com.zalvazo.plus.view.ui.mine.AddBankCardActivity;
import com.zalvazo.plus.view.ui.mine.BindCardActivity;
import com.zalvazo.plus.view.ui.mine.CertificationActivity;
import com.zalvazo.plus.view.ui.mine.OpinionFeedBackActivity;

import dagger.Module;
import dagger.Provides;

/**
 * {@link ActivityModule}
 *
 * 注册 activity
 *
 */
@Module
public class ActivityModule {
  BaseActivity mBaseActivity;
  AddBankCardActivity addBankCardActivity;
  BindCardActivity bindCardActivity;
  CertificationActivity certificationActivity;
  OpinionFeedBackActivity opinionFeedBackActivity;

  /**
   * The field that provideActivity returns is assigned only in this constructor.
   */
  public ActivityModule(BaseActivity activity) {
    this.mBaseActivity = activity;
  }
  

  /**
   * Java picks among these overloads by the argument's static type at compile time, so a
   * BindCardActivity reference binds this constructor, not the BaseActivity one.
   */
  public ActivityModule(BindCardActivity activity) {
    this.bindCardActivity = activity;
  } 

  public ActivityModule(CertificationActivity activity) {
    this.certificationActivity = activity;
  }
  
  public ActivityModule(AddBankCardActivity activity) {
    this.addBankCardActivity = activity;
  }
  
  public ActivityModule(OpinionFeedBackActivity activity) {
    this.opinionFeedBackActivity = activity;
  }

  /**
   * ActivityScope makes Dagger keep one result per component of that scope.
   */
  @ActivityScope
  @Provides
  public BaseActivity provideActivity() {
    return mBaseActivity;
  }
}
