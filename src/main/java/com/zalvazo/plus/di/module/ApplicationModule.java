/*
 * Supplies app-wide objects: the App, the Retrofit service, a greenDAO master and session on one
 * writable database, a loading-dialog helper and an image compression service. @Singleton makes
 * the component call each method at most once, so injections share one instance. The session
 * depends on the master, so the database is opened when either is first requested.
 */
package com.zalvazo.plus.di.module;

import com.zalvazo.plus.App;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.model.DaoMaster;
import com.zalvazo.plus.model.DaoSession;
import com.zalvazo.plus.util.LoadingDialogHelper;
import com.zalvazo.plus.util.compressimage.CompressImageProxyService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * {@link ApplicationModule}
 *
 * 提供 app 级别的单例
 *
 */
@Module
public class ApplicationModule {
  /**
   * Name of the greenDAO database file holding the city and parent-code tables.
   */
  private static final String DB_NAME = "zalvazo_plus.db";

  private final App app;

  public ApplicationModule(App app) {
    this.app = app;
  }

  @Singleton
  @Provides
  public App provideApp() {
    return app;
  }

  /**
   * The same Retrofit service ApiManger hands out; init() is safe to repeat.
   */
  @Singleton
  @Provides
  public ApiService provideApiservice() {
    ApiManger.init();
    return ApiManger.getApiService();
  }

  @Singleton
  @Provides
  public DaoMaster provideDaoMaster() {
    // getWritableDb opens or creates the file on the thread doing the injection. greenDAO's
    // DevOpenHelper drops and recreates all tables when the schema version rises.
    return new DaoMaster(new DaoMaster.DevOpenHelper(app, DB_NAME).getWritableDb());
  }

  @Singleton
  @Provides
  public DaoSession provideDaoSession(DaoMaster daoMaster) {
    return daoMaster.newSession();
  }

  @Singleton
  @Provides
  public LoadingDialogHelper provideLoadingDialogHelper() {
    return new LoadingDialogHelper();
  }

  @Singleton
  @Provides
  public CompressImageProxyService provideCompressService() {
    return new CompressImageProxyService();
  }
}
