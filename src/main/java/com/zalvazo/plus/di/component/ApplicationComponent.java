/*
 * Root Dagger graph for app-wide objects, built from ApplicationModule and marked @Singleton, so
 * each scoped binding is made once per component instance. Its provision methods are the only
 * bindings a dependent component such as ActivityComponent can reach.
 */
package com.zalvazo.plus.di.component;

import com.zalvazo.plus.App;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.di.module.ApplicationModule;
import com.zalvazo.plus.model.DaoMaster;
import com.zalvazo.plus.model.DaoSession;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.DbHelper;
import com.zalvazo.plus.util.LoadingDialogHelper;
import com.zalvazo.plus.util.compressimage.CompressImageProxyService;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {ApplicationModule.class})
@Singleton
public interface ApplicationComponent {

    void inject(CacheHelper cacheHelper);

    void inject(App app);

    void inject(DbHelper dbHelper);

    App getApp();

    ApiService getApiService();

    DaoMaster DaoMaster();

    DaoSession DaoSession();

    CompressImageProxyService compressImageProxyService();

    LoadingDialogHelper LoadingDialogHelper();

}
