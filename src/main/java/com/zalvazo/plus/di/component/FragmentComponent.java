/*
 * Declares the fragment graph for Dagger. It depends on ApplicationComponent for shared objects,
 * takes FragmentModule for the fragment binding, and is marked @FragmentScope. Each overload fills
 * one concrete fragment type, and the static type at the call site picks which one runs.
 */
package com.zalvazo.plus.di.component;

import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.base.HomeRefreshFragment;
import com.zalvazo.plus.base.MyActivitysRefreshFragment;
import com.zalvazo.plus.base.NewsRefreshFragment;
import com.zalvazo.plus.base.RefreshBaseFragment;
import com.zalvazo.plus.di.FragmentScope;
import com.zalvazo.plus.di.module.FragmentModule;
import com.zalvazo.plus.view.ui.home.PageFragment;
import com.zalvazo.plus.view.ui.main.HomeFragment;
import com.zalvazo.plus.view.ui.main.PersonalCenterFragment;
import com.zalvazo.plus.view.ui.main.TodayNewsFragment;
import com.zalvazo.plus.view.ui.mine.OneYongjinFragment;
import com.zalvazo.plus.view.ui.mine.TwoYongjinFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
@FragmentScope
public interface FragmentComponent {
    void inject(BaseFragment baseFragment);

    void inject(RefreshBaseFragment refreshBaseFragment);

    void inject(HomeRefreshFragment homeRefreshFragment);

    void inject(NewsRefreshFragment newsRefreshFragment);

    void inject(MyActivitysRefreshFragment myActivitysRefreshFragment);

    void inject(PageFragment pageFragment);

    void inject(HomeFragment homeFragment);

    void inject(PersonalCenterFragment personalCenterFragment);

    void inject(TodayNewsFragment todayNewsFragment);

    void inject(OneYongjinFragment oneYongjinFragment);

    void inject(TwoYongjinFragment twoYongjinFragment);

    /**
     * Returns the fragment bound in FragmentModule. One component instance always hands back that
     * same object.
     */
    BaseFragment getFragment();
}
