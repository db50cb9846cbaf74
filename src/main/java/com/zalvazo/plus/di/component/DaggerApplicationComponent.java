/*
 * Implements ApplicationComponent by wiring Dagger providers from ApplicationModule. A Builder
 * must receive the module before build(). The constructor then creates one caching provider per
 * binding, and every provision and members-injection method reads from those providers. Each
 * object is therefore created on first request and reused afterwards within that component. The
 * DaoSession factory is given the DaoMaster provider, so both draw on one DaoMaster.
 */
package com.zalvazo.plus.di.component;

import com.zalvazo.plus.App;
import com.zalvazo.plus.App_MembersInjector;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.di.module.ApplicationModule;
import com.zalvazo.plus.di.module.ApplicationModule_ProvideApiserviceFactory;
import com.zalvazo.plus.di.module.ApplicationModule_ProvideAppFactory;
import com.zalvazo.plus.di.module.ApplicationModule_ProvideCompressServiceFactory;
import com.zalvazo.plus.di.module.ApplicationModule_ProvideDaoMasterFactory;
import com.zalvazo.plus.di.module.ApplicationModule_ProvideDaoSessionFactory;
import com.zalvazo.plus.di.module.ApplicationModule_ProvideLoadingDialogHelperFactory;
import com.zalvazo.plus.model.DaoMaster;
import com.zalvazo.plus.model.DaoSession;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CacheHelper_MembersInjector;
import com.zalvazo.plus.util.DbHelper;
import com.zalvazo.plus.util.DbHelper_MembersInjector;
import com.zalvazo.plus.util.LoadingDialogHelper;
import com.zalvazo.plus.util.compressimage.CompressImageProxyService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ApiService> provideApiserviceProvider;

  private Provider<App> provideAppProvider;

  private Provider<LoadingDialogHelper> provideLoadingDialogHelperProvider;

  private Provider<DaoMaster> provideDaoMasterProvider;

  private Provider<DaoSession> provideDaoSessionProvider;

  private Provider<CompressImageProxyService> provideCompressServiceProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * module is set.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters for DaoSession: its factory receives provideDaoMasterProvider, so that field
   * must be assigned first or the factory would be handed null.
   */
  private void initialize(final Builder builder) {

    this.provideApiserviceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiserviceFactory.create(builder.applicationModule));

    this.provideLoadingDialogHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoadingDialogHelperFactory.create(builder.applicationModule));

    this.provideDaoMasterProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDaoMasterFactory.create(builder.applicationModule));

    this.provideDaoSessionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDaoSessionFactory.create(
                builder.applicationModule, provideDaoMasterProvider));

    this.provideAppProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppFactory.create(builder.applicationModule));

    this.provideCompressServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCompressServiceFactory.create(builder.applicationModule));
  }

  @Override
  public void inject(CacheHelper cacheHelper) {
    injectCacheHelper(cacheHelper);
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(DbHelper dbHelper) {
    injectDbHelper(dbHelper);
  }

  /**
   * Each accessor calls get() on a cached provider. The first call runs the module's provide
   * method, and later calls return that same object.
   */
  @Override
  public App getApp() {
    return provideAppProvider.get();
  }

  @Override
  public LoadingDialogHelper LoadingDialogHelper() {
    return provideLoadingDialogHelperProvider.get();
  }

  @Override
  public ApiService getApiService() {
    return provideApiserviceProvider.get();
  }

  @Override
  public DaoMaster DaoMaster() {
    return provideDaoMasterProvider.get();
  }

  @Override
  public DaoSession DaoSession() {
    return provideDaoSessionProvider.get();
  }

  @Override
  public CompressImageProxyService compressImageProxyService() {
    return provideCompressServiceProvider.get();
  }

  /**
   * Sets CacheHelper's ApiService member to the component's single ApiService. The returned
   * instance is ignored by inject(CacheHelper).
   */
  private CacheHelper injectCacheHelper(CacheHelper instance) {
    CacheHelper_MembersInjector.injectApiService(instance, provideApiserviceProvider.get());
    return instance;
  }

  private App injectApp(App instance) {
    App_MembersInjector.injectLoadingDialogHelper(
        instance, provideLoadingDialogHelperProvider.get());
    return instance;
  }

  /**
   * DaoMaster and DaoSession both come from cached providers, and the DaoSession factory draws on
   * the same DaoMaster provider.
   */
  private DbHelper injectDbHelper(DbHelper instance) {
    DbHelper_MembersInjector.injectDaoMaster(instance, provideDaoMasterProvider.get());
    DbHelper_MembersInjector.injectDaoSession(instance, provideDaoSessionProvider.get());
    return instance;
  }

  /**
   * Calling build() twice yields two independent components, each with its own singletons.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails with IllegalStateException when applicationModule(...) was never called, since every
      // provider depends on the module.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException for a null module, so build() never sees an
      // explicitly set null.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
