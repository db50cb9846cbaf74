/*
 * Builds fragment dependency graphs: a Builder collects a FragmentModule and an
 * ApplicationComponent, and build() hands both to the component, which keeps them for its
 * lifetime. Each inject overload fills a fragment's fields. It always sets the app from the
 * ApplicationComponent, then adds whatever presenters that fragment type needs. Every presenter is
 * constructed fresh around the ApiService that the ApplicationComponent returns at that moment.
 * The only shared state is a memoized provider, so getFragment returns a single fragment instance
 * per component.
 */
package com.zalvazo.plus.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.base.BaseFragment_MembersInjector;
import com.zalvazo.plus.base.HomeRefreshFragment;
import com.zalvazo.plus.base.HomeRefreshFragment_MembersInjector;
import com.zalvazo.plus.base.MyActivitysRefreshFragment;
import com.zalvazo.plus.base.MyActivitysRefreshFragment_MembersInjector;
import com.zalvazo.plus.base.NewsRefreshFragment;
import com.zalvazo.plus.base.NewsRefreshFragment_MembersInjector;
import com.zalvazo.plus.base.RefreshBaseFragment;
import com.zalvazo.plus.base.RefreshBaseFragment_MembersInjector;
import com.zalvazo.plus.di.module.FragmentModule;
import com.zalvazo.plus.di.module.FragmentModule_ProvideFragmentFactory;
import com.zalvazo.plus.presenter.FristCommisionPresenter;
import com.zalvazo.plus.presenter.GetActivePicturesPresenter;
import com.zalvazo.plus.presenter.GetBannerPresenter;
import com.zalvazo.plus.presenter.GetNewsScanTimesPresenter;
import com.zalvazo.plus.presenter.GetNewsTypePresenter;
import com.zalvazo.plus.presenter.GetShortNewsListPresenter;
import com.zalvazo.plus.presenter.GetUnreadMsgPresenter;
import com.zalvazo.plus.presenter.HomeRefreshListPresenter;
import com.zalvazo.plus.presenter.InspectTicketPresenter;
import com.zalvazo.plus.presenter.MyActivitysRefreshListPresenter;
import com.zalvazo.plus.presenter.NewsRefreshListPresenter;
import com.zalvazo.plus.presenter.RefreshListPresenter;
import com.zalvazo.plus.presenter.SecondCommisionPresenter;
import com.zalvazo.plus.view.ui.home.PageFragment;
import com.zalvazo.plus.view.ui.main.HomeFragment;
import com.zalvazo.plus.view.ui.main.PersonalCenterFragment;
import com.zalvazo.plus.view.ui.main.PersonalCenterFragment_MembersInjector;
import com.zalvazo.plus.view.ui.main.TodayNewsFragment;
import com.zalvazo.plus.view.ui.main.TodayNewsFragment_MembersInjector;
import com.zalvazo.plus.view.ui.mine.OneYongjinFragment;
import com.zalvazo.plus.view.ui.mine.OneYongjinFragment_MembersInjector;
import com.zalvazo.plus.view.ui.mine.TwoYongjinFragment;
import com.zalvazo.plus.view.ui.mine.TwoYongjinFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck by initialize, so FragmentModule's provide method runs at most once per
   * component, and getFragment then returns the cached result.
   */
  private Provider<BaseFragment> provideFragmentProvider;

  /**
   * Holds the ApplicationComponent itself rather than values taken from it. getApp and
   * getApiService are called again on every injection and presenter build.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or
   * ApplicationComponent, so initialize never sees a null.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call; nothing is cached. Two fragments injected by the same
   * component therefore never share a presenter. If getApiService returns null, checkNotNull
   * throws with this message instead of passing null into the constructor.
   */
  private RefreshListPresenter getRefreshListPresenter() {
    return new RefreshListPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeRefreshListPresenter getHomeRefreshListPresenter() {
    return new HomeRefreshListPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetBannerPresenter getGetBannerPresenter() {
    return new GetBannerPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetActivePicturesPresenter getGetActivePicturesPresenter() {
    return new GetActivePicturesPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetShortNewsListPresenter getGetShortNewsListPresenter() {
    return new GetShortNewsListPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetUnreadMsgPresenter getGetUnreadMsgPresenter() {
    return new GetUnreadMsgPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private InspectTicketPresenter getInspectTicketPresenter() {
    return new InspectTicketPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private FristCommisionPresenter getFristCommisionPresenter() {
    return new FristCommisionPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private SecondCommisionPresenter getSecondCommisionPresenter() {
    return new SecondCommisionPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetNewsTypePresenter getGetNewsTypePresenter() {
    return new GetNewsTypePresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also used for PageFragment, so both news fragment types get their own fresh instance.
   */
  private NewsRefreshListPresenter getNewsRefreshListPresenter() {
    return new NewsRefreshListPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetNewsScanTimesPresenter getGetNewsScanTimesPresenter() {
    return new GetNewsScanTimesPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyActivitysRefreshListPresenter getMyActivitysRefreshListPresenter() {
    return new MyActivitysRefreshListPresenter(
        checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nothing is created here. DoubleCheck defers the FragmentModule factory until the first get(),
   * and later calls reuse that first result.
   */
  private void initialize(final Builder builder) {
    this.provideFragmentProvider =
        DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule));
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public BaseFragment getFragment() {
    // The first call runs the module's provide method. Every later call on the same component
    // returns that same object.
    return provideFragmentProvider.get();
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    // Java picks the overload by the argument's static type. A HomeFragment passed in a
    // BaseFragment variable reaches only injectBaseFragment, so it gets the app and none of its
    // presenters.
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(RefreshBaseFragment refreshBaseFragment) {
    injectRefreshBaseFragment(refreshBaseFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(HomeRefreshFragment homeRefreshFragment) {
    injectHomeRefreshFragment(homeRefreshFragment);
  }

  @Override
  public void inject(PersonalCenterFragment personalCenterFragment) {
    injectPersonalCenterFragment(personalCenterFragment);
  }

  @Override
  public void inject(OneYongjinFragment oneYongjinFragment) {
    injectOneYongjinFragment(oneYongjinFragment);
  }

  @Override
  public void inject(TwoYongjinFragment twoYongjinFragment) {
    injectTwoYongjinFragment(twoYongjinFragment);
  }

  @Override
  public void inject(TodayNewsFragment todayNewsFragment) {
    injectTodayNewsFragment(todayNewsFragment);
  }

  @Override
  public void inject(PageFragment pageFragment) {
    injectPageFragment(pageFragment);
  }

  @Override
  public void inject(NewsRefreshFragment newsRefreshFragment) {
    injectNewsRefreshFragment(newsRefreshFragment);
  }

  @Override
  public void inject(MyActivitysRefreshFragment myActivitysRefreshFragment) {
    injectMyActivitysRefreshFragment(myActivitysRefreshFragment);
  }

  /**
   * Each inject helper starts with this app injection and returns the same instance it was given.
   * If getApp returns null, checkNotNull throws before any field is set.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, checkNotNull(applicationComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds the generic RefreshListPresenter on top of the app.
   */
  private RefreshBaseFragment injectRefreshBaseFragment(RefreshBaseFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, checkNotNull(applicationComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    RefreshBaseFragment_MembersInjector.injectRefreshListPresenter(instance, getRefreshListPresenter());
    return instance;
  }

  /**
   * Fills a HomeFragment with exactly the same five presenters as injectHomeRefreshFragment, using
   * HomeRefreshFragment's injector. The banner presenter goes into the field that injector calls
   * "presenter". One injection builds five new presenters, each asking the ApplicationComponent
   * for the ApiService.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, checkNotNull(applicationComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    HomeRefreshFragment_MembersInjector.injectRefreshListPresenter(instance, getHomeRefreshListPresenter());
    HomeRefreshFragment_MembersInjector.injectPresenter(instance, getGetBannerPresenter());
    HomeRefreshFragment_MembersInjector.injectGetActivePicturesPresenter(instance, getGetActivePicturesPresenter());
    HomeRefreshFragment_MembersInjector.injectGetShortNewsListPresenter(instance, getGetShortNewsListPresenter());
    HomeRefreshFragment_MembersInjector.injectGetUnreadMsgPresenter(instance, getGetUnreadMsgPresenter());
    return instance;
  }

  private HomeRefreshFragment injectHomeRefreshFragment(HomeRefreshFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, checkNotNull(applicationComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    HomeRefreshFragment_MembersInjector.injectRefreshListPresenter(instance, getHomeRefreshListPresenter());
    HomeRefreshFragment_MembersInjector.injectPresenter(instance, getGetBannerPresenter());
    HomeRefreshFragment_MembersInjector.injectGetActivePicturesPresenter(instance, getGetActivePicturesPresenter());
    HomeRefreshFragment_MembersInjector.injectGetShortNewsListPresenter(instance, getGetShortNewsListPresenter());
    HomeRefreshFragment_MembersInjector.injectGetUnreadMsgPresenter(instance, getGetUnreadMsgPresenter());
    return instance;
  }

  /**
   * Only one presenter beyond the app. Changing PersonalCenterFragment's injected fields means
   * changing this method.
   */
  private PersonalCenterFragment injectPersonalCenterFragment(PersonalCenterFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, checkNotNull(applicationComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    PersonalCenterFragment_MembersInjector.injectInspectTicketPresenter(instance, getInspectTicketPresenter());
    return instance;
  }

  /**
   * OneYongjinFragment and TwoYongjinFragment differ only in which presenter type lands in their
   * "presenter" field.
   */
  private OneYongjinFragment injectOneYongjinFragment(OneYongjinFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, checkNotNull(applicationComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    OneYongjinFragment_MembersInjector.injectPresenter(instance, getFristCommisionPresenter());
    return instance;
  }

  private TwoYongjinFragment injectTwoYongjinFragment(TwoYongjinFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, checkNotNull(applicationComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    TwoYongjinFragment_MembersInjector.injectPresenter(instance, getSecondCommisionPresenter());
    return instance;
  }

  private TodayNewsFragment injectTodayNewsFragment(TodayNewsFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, checkNotNull(applicationComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    TodayNewsFragment_MembersInjector.injectPresenter(instance, getGetNewsTypePresenter());
    return instance;
  }

  /**
   * PageFragment is filled through NewsRefreshFragment's injector, so it gets the same two
   * presenters as a NewsRefreshFragment.
   */
  private PageFragment injectPageFragment(PageFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, checkNotNull(applicationComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    NewsRefreshFragment_MembersInjector.injectRefreshListPresenter(instance, getNewsRefreshListPresenter());
    NewsRefreshFragment_MembersInjector.injectGetNewsScanTimesPresenter(instance, getGetNewsScanTimesPresenter());
    return instance;
  }

  private NewsRefreshFragment injectNewsRefreshFragment(NewsRefreshFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, checkNotNull(applicationComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    NewsRefreshFragment_MembersInjector.injectRefreshListPresenter(instance, getNewsRefreshListPresenter());
    NewsRefreshFragment_MembersInjector.injectGetNewsScanTimesPresenter(instance, getGetNewsScanTimesPresenter());
    return instance;
  }

  /**
   * Gets the activities list presenter as its refresh presenter; no other presenter is added.
   */
  private MyActivitysRefreshFragment injectMyActivitysRefreshFragment(MyActivitysRefreshFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, checkNotNull(applicationComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    MyActivitysRefreshFragment_MembersInjector.injectRefreshListPresenter(instance, getMyActivitysRefreshListPresenter());
    return instance;
  }

  /**
   * Both inputs are required. Each setter may be called more than once, and the last value wins.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when neither input is set, the exception names
     * FragmentModule. Each build() returns a new component with its own memoized fragment.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null is rejected here, at the setter, rather than later in build().
      this.fragmentModule = checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }
  }
}
