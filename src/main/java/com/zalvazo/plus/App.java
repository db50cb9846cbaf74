/*
 * Sets up process-wide state when the app starts. onCreate stores a static instance, builds the
 * Dagger ApplicationComponent and injects this object. It then starts the HTTP client, maps,
 * sharing, layout scaling, crash reporting, web engine, city data, push and chat SDKs in a fixed
 * order. Activities register in a shared stack so exitApp can finish them all at once. The
 * logged-in user lives in a field backed by CacheHelper: readers fall back to the cached user when
 * the field is null, and setUser writes both.
 */
package com.zalvazo.plus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.baidu.mapapi.SDKInitializer;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.base.BaseActivity;
import com.zalvazo.plus.di.component.ApplicationComponent;
import com.zalvazo.plus.di.component.DaggerApplicationComponent;
import com.zalvazo.plus.di.module.ApplicationModule;
import com.zalvazo.plus.model.CityInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.DbHelper;
import com.zalvazo.plus.util.FileService;
import com.zalvazo.plus.util.GsonUtil;
import com.zalvazo.plus.util.LoadingDialogHelper;
import com.zalvazo.plus.view.ui.im.HxEaseuiHelper;
import com.mob.MobSDK;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

public class App extends MultiDexApplication {

    /**
     * Assigned in onCreate, so getInstance returns null for any code that runs before the
     * Application is created.
     */
    static App app = null; //单例
    // 当前登录用户
    public User user;

    private ApplicationComponent applicationComponent;
    @Inject
    public LoadingDialogHelper loadingDialogHelper;

    public void onCreate() {
        super.onCreate();
        app = this;

        // The component must exist before inject below and before BaseFragment builds its
        // FragmentComponent from getAppComponent.
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        // Fills the @Inject field loadingDialogHelper, which BaseFragment's showLoading and
        // dissMissLoading read through the App.
        applicationComponent.inject(this);

        CommonUtil.setAppContext(this);

        // Builds the shared OkHttpClient and Retrofit. ApiManger.getApiService reads the Retrofit
        // made here, so this call must come before any API request.
        ApiManger.init();
        //百度地图
        SDKInitializer.initialize(app);
        //sharesdk
        MobSDK.init(this);
        //autolayout 参考宽高
        AutoLayoutConifg.getInstance().useDeviceSize();
        //腾讯bugly
        Beta.initDelay = 10 * 1000;
        // 设置是否WIFI下自动下载，默认为true。
        Beta.autoDownloadOnWifi = false;

        // The Beta fields above are set before this call; initDelay is 10 * 1000 = 10,000 ms.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //腾讯x5
        QbSdk.initX5Environment(this, null);
        //初始化城市数据
        readCityList();
        //推送
        initCloudChannel(this);
        //环信
        HxEaseuiHelper.getInstance().init(this);
    }

    //初始化阿里推送
    private void initCloudChannel(Context context) {
        // Notification channels exist only from Android 8.0 (API 26); on older versions the push
        // services are set up without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            //设置id、name、importance
            NotificationChannel notificationChannel = new NotificationChannel("188", "notification channel", NotificationManager.IMPORTANCE_HIGH);
            //添加notificationChannel的描述
            notificationChannel.setDescription("notification description");
            //是否显示红点
            notificationChannel.enableLights(true);
            //灯光颜色
            notificationChannel.setLightColor(Color.RED);
            //是否震动
            notificationChannel.enableVibration(true);
            // Android reads the array as alternating off and on times in milliseconds, starting
            // with a wait: pause 100 ms, vibrate 200 ms, pause 300 ms, vibrate 400 ms, and so on
            // to the last value.
            notificationChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        PushServiceFactory.init(context);
        //获取SDK实例，进行相关API调用
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // The registration result is only logged and is not retried here.
        pushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("ali_push","init cloudchannel success");
            }
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d("ali_push","init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
        MiPushRegister.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(context);
    }

    /**
     * Loads the city list off the main thread. It reads cityAll.txt from assets, parses it with
     * GsonUtil into CityInfo objects and inserts them through DbHelper. onCreate does not wait for
     * this, so database reads right after launch may not find the cities yet.
     */
    private void readCityList() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String allCity = FileService.getFromAssets(getApplicationContext(), "cityAll.txt");
                List<CityInfo> cityInfos = GsonUtil.parseList(allCity, CityInfo.class);
                DbHelper.getInstance().insertCityInfos(cityInfos);
            }
        }).start();
    }

    public static App getInstance() {
        return app;
    }


    private Vector<BaseActivity> activityStacks = new Vector<BaseActivity>();

    public void pushActivity(BaseActivity context) {
        // Vector synchronizes each add, remove and contains call. The contains check keeps an
        // activity from being listed twice if it is pushed again.
        if (!activityStacks.contains(context))
            activityStacks.add(context);
    }

    public void popActivity(BaseActivity context) {
        activityStacks.remove(context);
    }

    /**
     * Finishes every tracked activity in list order, then empties the list, so a later exitApp
     * does nothing until activities are pushed again.
     */
    public void exitApp() {
        for (BaseActivity activity : activityStacks) {
            activity.finish();
        }
        activityStacks.clear();
    }

    /**
     * 获取ApplicationComponent
     */
    public ApplicationComponent getAppComponent() {
        return applicationComponent;
    }

    public User getLoginUser() {
        // Falls back to the cached user without storing it in the field, so while user is null
        // each call goes to CacheHelper again.
        return user == null ? CacheHelper.getInstance().getLastLoginUser() : user;
    }

    /**
     * Unlike getLoginUser, this stores the cached user in the field. Returns "" when no user is known
     * at all.
     */
    public String getCurrentUserNum() {
        if (user == null) {
            user = CacheHelper.getInstance().getLastLoginUser();
        }
        if (user == null)
         return "";

        return user.userId;
    }

    /**
     * Updates the field and the cache together, so getLoginUser and getCurrentUserNum see the same
     * user.
     */
    public void setUser(User v) {
        user = v;
        CacheHelper.getInstance().saveUserInfo(v);
    }

    /** 获取 保存的登录信息 判断是否登录 */
    public boolean isLogin() {
        // Counts as logged in only if CacheHelper's flag is set and the user has a non-empty
        // userId, loginName and fullName. getLoginUser is called up to four times, and each call
        // may read the cache.
        return CacheHelper.getInstance().isLogin() && app.getLoginUser() != null
                && CommonUtil.isNotEmpty(app.getLoginUser().userId) && CommonUtil.isNotEmpty(app.getLoginUser().loginName)
                && CommonUtil.isNotEmpty(app.getLoginUser().fullName);
    }


}
