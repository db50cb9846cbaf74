package com.zalvazo.plus.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.zalvazo.plus.App;
import com.zalvazo.plus.di.component.ActivityComponent;
import com.zalvazo.plus.di.component.DaggerActivityComponent;
import com.zalvazo.plus.di.module.ActivityModule;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.view.mvpview.TipCommonMvpView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

//activity基类

public class BaseActivity extends AppCompatActivity implements TipCommonMvpView {

    protected Context mContext; //上下文
    protected String TAG = getClass().getSimpleName(); //tag
    @Inject
    protected App app;
    /**
     * Built on first use; subclasses inject themselves through it after setContentView.
     */
    ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Sets app before any subclass code runs, so screens that never inject still have it.
        getComponent().inject(this);
        // Kept on App's stack until onDestroy, so App.exitApp can finish every open screen.
        app.pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        app.popActivity(this);
    }

    /**
     * Depends on App.onCreate having already built the application component.
     */
    public ActivityComponent getComponent() {
        if (activityComponent == null) {
            activityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(App.getInstance().getAppComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return activityComponent;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /** 注册事件总线 */
    protected void registerBus() {
        EventBus.getDefault().register(this);
    }

    /** 取消事件总线 */
    protected void unRegisterBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 根据 id 绑定控件
     *
     * @param viewId 控件id
     * @param <T>    继承自 view 的控件组
     */
    protected <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    /**
     * 从 布局文件中 获取 相应view
     *
     * @param layout id
     */
    protected <T extends View> T getViewFromLayout(@LayoutRes int layout) {
        return (T) LayoutInflater.from(mContext).inflate(layout, null, false);
    }

    public void showActivity(Intent intent) {
        startActivity(intent);
    }

    public void showActivity(Class<?> activityClass) {
        startActivity(new Intent(mContext, activityClass));
    }

    protected void showLoading(String msg) {
        app.loadingDialogHelper.showLoading(this, msg);
    }

    protected void disMissLoading() {
        app.loadingDialogHelper.dissMiss();
    }

    @Override
    public void showToast(String msg) {
        CommonUtil.showToast(msg);
    }

    @Override
    public void showToast(int resId) {
        CommonUtil.showToast(resId);
    }

    @Override
    public void showLoadingView(String msg) {
        showLoading(msg);
    }

    @Override
    public void disMissLoadingView() {
        disMissLoading();
    }
}
