/*
 * Base for the app's fragments. onCreate builds a FragmentComponent on top of the App's component
 * and injects the fragment, giving it app and mContext. Show and hide changes drive a one-time
 * lazyLoad once a subclass has also marked the fragment prepared. The rest are shortcuts for
 * finding and inflating views, starting activities, showing toasts and a shared loading dialog,
 * and registering with EventBus.
 */
package com.zalvazo.plus.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvazo.plus.App;
import com.zalvazo.plus.di.component.DaggerFragmentComponent;
import com.zalvazo.plus.di.component.FragmentComponent;
import com.zalvazo.plus.di.module.FragmentModule;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.view.mvpview.TipCommonMvpView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

//fragment基类

public abstract class BaseFragment extends Fragment implements TipCommonMvpView {
    //是否已经准备(初始化view 等..) 而且可见
    protected boolean isPrepared,isVisiable;

    //第一次进来标记量, 一般用于 视图不可见 且加载后 不自动实现可见加载 之后 可见再加载
    protected boolean isFirstIn = true;
    protected Context mContext; //上下文
    /**
     * Holds the simple name of the runtime subclass, so each fragment gets its own tag.
     */
    protected String TAG = getClass().getSimpleName(); //tag

    /**
     * Root view for getView(int). Nothing here assigns it, so a subclass must set it before that
     * method is used.
     */
    protected View mContentView;
    @Inject
    protected App app;
    FragmentComponent fragmentComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // App.getInstance must already be set by App.onCreate, because the new component depends
        // on its ApplicationComponent.
        fragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(App.getInstance().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();

        fragmentComponent.inject(this);

        // Cleared again in onDestroy. Helpers that use mContext after that get a null context.
        mContext = getActivity();

    }

    public FragmentComponent getFragmentComponent(){
        return  fragmentComponent;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // onHiddenChanged fires only for show and hide transactions, not for the first display, so
        // a fragment added already visible does not pass through here.
        if (hidden == false) { // 显示
            isVisiable = true; //fragment可见
            onVisiable();
        }else{ // 隐藏
            isVisiable = false; //fragment不可见
        }
    }

    /**
     * 可见
     */
    protected void onVisiable() {
        // isPrepared is never set in this class, so a subclass must set it. lazyLoad runs only
        // once, because isFirstIn is cleared first. Example: a prepared fragment that is hidden
        // and then shown sets isVisiable and loads; showing it again skips the load.
        if (isVisiable && isFirstIn && isPrepared) {
            isFirstIn = false;
            lazyLoad();
        }
    }

    /**
     * 懒加载，仅当界面可见的时候才加载
     * 子类重写改方法实现自己的功能
     */
    protected void lazyLoad(){
    }

    /**
     * 不可见
     */
    protected void onInVisiable() {

    }


    /** 注册事件总线 */
    protected void registerBus() {
        // Pair each registerBus with unRegisterBus on the same instance, because the default bus
        // keeps a reference to this fragment until then.
        EventBus.getDefault().register(this);
    }

    /** 取消事件总线 */
    protected void unRegisterBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * 根据 id 绑定控件
     *
     * @param viewId 控件id
     * @param <T>    继承自 view 的控件组
     */
    protected <T extends View> T getView(int viewId, View view) {
        // The return type is inferred from the caller, so assigning the result to the wrong view
        // type fails with a ClassCastException at that point.
        return view.findViewById(viewId);
    }

    /**
     * 根据 id 绑定控件
     *
     * @param viewId 控件id
     * @param <T>    继承自 view 的控件组
     */
    protected <T extends View> T getView(int viewId) {
        return mContentView.findViewById(viewId);
    }

    /**
     * 从 布局文件中 获取 相应view
     *
     * @param layout id
     */
    protected <T extends View> T getViewFromLayout(@LayoutRes int layout) {
        // Inflates with no parent, so the root's layout_* attributes are not applied. mContext
        // must be non-null here, which holds only between onCreate and onDestroy.
        return (T) LayoutInflater.from(mContext).inflate(layout, null, false);
    }

    /**
     * 从 布局文件中 获取 相应view
     *
     * @param layout              id
     * @param parent              一般情况下是ViewGroup
     * @param attachToRoot false即可  true代表该view被添加到父控件中了
     */
    protected <T extends View> T getViewFromLayout(@LayoutRes int layout, ViewGroup parent, boolean attachToRoot) {
        return (T) LayoutInflater.from(mContext).inflate(layout, parent, attachToRoot);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
    }


    public void showActivity(Intent intent) {
        startActivity(intent);
    }

    protected void showLoading(){
        // Uses the LoadingDialogHelper injected into App and attaches the dialog to the host
        // activity.
        app.loadingDialogHelper.showLoading(getActivity(), "加载中...");
    }

    protected void showLoading(String msg){
        app.loadingDialogHelper.showLoading(getActivity(), msg);
    }

    protected void dissMissLoading(){
        app.loadingDialogHelper.dissMiss();
    }

    public void showActivity(Class<?> activityClass, Bundle bundle) {
        Intent i = new Intent(mContext, activityClass);
        i.putExtras(bundle);
        startActivity(i);
    }

    public void showActivity(Class<?> activityClass) {
        startActivity(new Intent(mContext, activityClass));
    }

    public void showActivity(Class<?> activityClass, String title) {
        Intent i = new Intent(mContext, activityClass);
        i.putExtra("title",title);
        startActivity(i);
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
        // The TipCommonMvpView callbacks map onto the fragment's own toast and loading helpers, so
        // presenters show the same dialog as direct calls do.
        showLoading(msg);
    }

    @Override
    public void disMissLoadingView() {
        dissMissLoading();
    }


}
