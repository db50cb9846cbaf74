/*
 * Wires the app's screens to their dependencies for one activity scope, using the Dagger library's
 * runtime helpers. A caller sets an ActivityModule and an ApplicationComponent on the Builder,
 * then calls build, which checks both and hands them to the private constructor. Each public
 * inject overload forwards to a private helper that writes fields through the matching
 * _MembersInjector classes: first the app object, then any RefreshBaseActivity fields, then the
 * screen's own presenters. Presenters are built fresh by private getters, each from the
 * ApplicationComponent's API service. Only the activity returned by getActivity is cached, once
 * per component instance.
 */
package com.zalvazo.plus.di.component;

import com.zalvazo.plus.base.BaseActivity;
import com.zalvazo.plus.base.BaseActivity_MembersInjector;
import com.zalvazo.plus.base.RefreshBaseActivity;
import com.zalvazo.plus.base.RefreshBaseActivity_MembersInjector;
import com.zalvazo.plus.di.module.ActivityModule;
import com.zalvazo.plus.di.module.ActivityModule_ProvideActivityFactory;
import com.zalvazo.plus.presenter.AddAppointmentPresenter;
import com.zalvazo.plus.presenter.AddRecommendPresenter;
import com.zalvazo.plus.presenter.AlterPasswordPresenter;
import com.zalvazo.plus.presenter.BankCardAddPresenter;
import com.zalvazo.plus.presenter.CheckStatusPresenter;
import com.zalvazo.plus.presenter.CollectionPresenter;
import com.zalvazo.plus.presenter.DeleteCollectionPresenter;
import com.zalvazo.plus.presenter.ExractionCommisionPresenter;
import com.zalvazo.plus.presenter.GetActivityDetailPresenter;
import com.zalvazo.plus.presenter.GetAddCommentPresenter;
import com.zalvazo.plus.presenter.GetBankPresenter;
import com.zalvazo.plus.presenter.GetCancelSignupPresenter;
import com.zalvazo.plus.presenter.GetCommentAuthorityPresenter;
import com.zalvazo.plus.presenter.GetCommissionPresenter;
import com.zalvazo.plus.presenter.GetFriendInfoPresenter;
import com.zalvazo.plus.presenter.GetGroupInfosPresenter;
import com.zalvazo.plus.presenter.GetImAccountPresenter;
import com.zalvazo.plus.presenter.GetIsBlackListPresenter;
import com.zalvazo.plus.presenter.GetMyActivityDetailPresenter;
import com.zalvazo.plus.presenter.GetPopupPresenter;
import com.zalvazo.plus.presenter.GetQestionAnserPresenter;
import com.zalvazo.plus.presenter.GetQestionPresenter;
import com.zalvazo.plus.presenter.GetRedPacketPresenter;
import com.zalvazo.plus.presenter.GetSignUpStatusPresenter;
import com.zalvazo.plus.presenter.GetSignupPresenter;
import com.zalvazo.plus.presenter.GetSmsSecretPresenter;
import com.zalvazo.plus.presenter.GetStartupPagePresenter;
import com.zalvazo.plus.presenter.GetThumbsUpPresenter;
import com.zalvazo.plus.presenter.GetUpdateFriendAvaterPresenter;
import com.zalvazo.plus.presenter.GetUserTypeInfpPresenter;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;
import com.zalvazo.plus.presenter.GetVersionUpdatePresenter;
import com.zalvazo.plus.presenter.HouseDetaiPresenter;
import com.zalvazo.plus.presenter.HouseWebViewPresenter;
import com.zalvazo.plus.presenter.InspectTicketPresenter;
import com.zalvazo.plus.presenter.LockWebViewPresenter;
import com.zalvazo.plus.presenter.LoginPresenter;
import com.zalvazo.plus.presenter.MyCustomerDetailPresenter;
import com.zalvazo.plus.presenter.MyCustomerPresenter;
import com.zalvazo.plus.presenter.MyInvitatePresenter;
import com.zalvazo.plus.presenter.MyWalletPresenter;
import com.zalvazo.plus.presenter.OpinionFeedBackPresenter;
import com.zalvazo.plus.presenter.PayPresenter;
import com.zalvazo.plus.presenter.RedPacketDetailPresenter;
import com.zalvazo.plus.presenter.RefreshListPresenter;
import com.zalvazo.plus.presenter.RefreshTokenPresenter;
import com.zalvazo.plus.presenter.RegisterPresenter;
import com.zalvazo.plus.presenter.RenChouPresenter;
import com.zalvazo.plus.presenter.SelectHousePresenter;
import com.zalvazo.plus.presenter.SetMsgReadPresenter;
import com.zalvazo.plus.presenter.SetPasswordPresenter;
import com.zalvazo.plus.presenter.SetPsdPresenter;
import com.zalvazo.plus.presenter.SwitchCityPresenter;
import com.zalvazo.plus.presenter.UpdatePersonalInfoPresenter;
import com.zalvazo.plus.presenter.WithDrawPresenter;
import com.zalvazo.plus.presenter.WithdrawsPresenter;
import com.zalvazo.plus.view.ui.HouseDetailActivity;
import com.zalvazo.plus.view.ui.HouseDetailActivity_MembersInjector;
import com.zalvazo.plus.view.ui.HouseWebViewActivity;
import com.zalvazo.plus.view.ui.HouseWebViewActivity_MembersInjector;
import com.zalvazo.plus.view.ui.LockWebViewActivity;
import com.zalvazo.plus.view.ui.LockWebViewActivity_MembersInjector;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.MainActivity_MembersInjector;
import com.zalvazo.plus.view.ui.SplashActivity;
import com.zalvazo.plus.view.ui.SplashActivity_MembersInjector;
import com.zalvazo.plus.view.ui.WebViewActivity;
import com.zalvazo.plus.view.ui.home.NewSelectHouseActivity;
import com.zalvazo.plus.view.ui.home.NewSelectHouseActivity_MembersInjector;
import com.zalvazo.plus.view.ui.home.PayOnlineActivity;
import com.zalvazo.plus.view.ui.home.PayOnlineActivity_MembersInjector;
import com.zalvazo.plus.view.ui.home.RenChouActivity;
import com.zalvazo.plus.view.ui.home.RenChouActivity_MembersInjector;
import com.zalvazo.plus.view.ui.home.SelectHouseActivity;
import com.zalvazo.plus.view.ui.home.SelectHouseActivity_MembersInjector;
import com.zalvazo.plus.view.ui.home.SwitchCityActivity;
import com.zalvazo.plus.view.ui.home.SwitchCityActivity_MembersInjector;
import com.zalvazo.plus.view.ui.im.GroupDetailsActivity;
import com.zalvazo.plus.view.ui.im.GroupDetailsActivity_MembersInjector;
import com.zalvazo.plus.view.ui.im.MyContactActivity;
import com.zalvazo.plus.view.ui.im.MyContactActivity_MembersInjector;
import com.zalvazo.plus.view.ui.im.PersonDetailActivity;
import com.zalvazo.plus.view.ui.im.PersonDetailActivity_MembersInjector;
import com.zalvazo.plus.view.ui.login.AlterPasswordActivity;
import com.zalvazo.plus.view.ui.login.AlterPasswordActivity_MembersInjector;
import com.zalvazo.plus.view.ui.login.ForgetPasswordActivity;
import com.zalvazo.plus.view.ui.login.ForgetPasswordActivity_MembersInjector;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity_MembersInjector;
import com.zalvazo.plus.view.ui.login.RegisterActivity;
import com.zalvazo.plus.view.ui.login.RegisterActivity_MembersInjector;
import com.zalvazo.plus.view.ui.login.ResiterNewActivity;
import com.zalvazo.plus.view.ui.login.ResiterNewActivity_MembersInjector;
import com.zalvazo.plus.view.ui.login.SetPasswordActivity;
import com.zalvazo.plus.view.ui.login.SetPasswordActivity_MembersInjector;
import com.zalvazo.plus.view.ui.login.VerifyPhoneActivity;
import com.zalvazo.plus.view.ui.login.VerifyPhoneActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.AddAppointmentActivity;
import com.zalvazo.plus.view.ui.mine.AddAppointmentActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.AddBankCardActivity;
import com.zalvazo.plus.view.ui.mine.AddBankCardActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.AddRecommendActivity;
import com.zalvazo.plus.view.ui.mine.AddRecommendActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.ApplicationForMaidActivity;
import com.zalvazo.plus.view.ui.mine.ApplicationForMaidActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.BankCardAddActivity;
import com.zalvazo.plus.view.ui.mine.BankCardAddActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.BankInfoListActivity;
import com.zalvazo.plus.view.ui.mine.BankInfoListActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.BindCardActivity;
import com.zalvazo.plus.view.ui.mine.BindCardActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.CertificationActivity;
import com.zalvazo.plus.view.ui.mine.CertificationActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.ChangePayPsdActivity;
import com.zalvazo.plus.view.ui.mine.ChangePayPsdActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.CommentViewAllActivity;
import com.zalvazo.plus.view.ui.mine.CommentViewAllActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.CommissionDetail2Activity;
import com.zalvazo.plus.view.ui.mine.CommissionDetail2Activity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.CommissionDetailActivity;
import com.zalvazo.plus.view.ui.mine.CommissionDetailActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.CommonProblemActivity;
import com.zalvazo.plus.view.ui.mine.CommonProblemActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.CustomerDetailActivity;
import com.zalvazo.plus.view.ui.mine.CustomerDetailActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.ForgetPayPsdActivity;
import com.zalvazo.plus.view.ui.mine.ForgetPayPsdActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.HotActivitysDetailsActivity;
import com.zalvazo.plus.view.ui.mine.HotActivitysDetailsActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.InputPayPasswordActivity;
import com.zalvazo.plus.view.ui.mine.InputPayPasswordActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.MyActivityDetailActivity;
import com.zalvazo.plus.view.ui.mine.MyActivityDetailActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.MyActivitysActivity;
import com.zalvazo.plus.view.ui.mine.MyActivitysActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.MyCustomerActivity;
import com.zalvazo.plus.view.ui.mine.MyCustomerActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.MyFriendsActivity;
import com.zalvazo.plus.view.ui.mine.MyInvitationActivity;
import com.zalvazo.plus.view.ui.mine.MyInvitationActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.MyNicknameActivity;
import com.zalvazo.plus.view.ui.mine.MyNicknameActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.MyRewardNewActivity;
import com.zalvazo.plus.view.ui.mine.MyWalletActivity;
import com.zalvazo.plus.view.ui.mine.MyWalletActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.OpinionFeedBackActivity;
import com.zalvazo.plus.view.ui.mine.OpinionFeedBackActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.PersonInfoActivity;
import com.zalvazo.plus.view.ui.mine.PersonInfoActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.ProblemAnserActivity;
import com.zalvazo.plus.view.ui.mine.ProblemAnserActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.ProfileEditActivity;
import com.zalvazo.plus.view.ui.mine.ProfileEditActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.RedPacketDetailActivity;
import com.zalvazo.plus.view.ui.mine.RedPacketDetailActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.ScanResultActivity;
import com.zalvazo.plus.view.ui.mine.ScanResultActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.SettingPayPsdActivity;
import com.zalvazo.plus.view.ui.mine.SettingPayPsdActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.WithdrawActivity;
import com.zalvazo.plus.view.ui.mine.WithdrawActivity_MembersInjector;
import com.zalvazo.plus.view.ui.mine.WithdrawCashAvtivtiy;
import com.zalvazo.plus.view.ui.mine.WithdrawCashAvtivtiy_MembersInjector;
import com.zalvazo.plus.view.ui.mine.WriteCommentActivity;
import com.zalvazo.plus.view.ui.mine.WriteCommentActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by delegating each request either to the stored
 * ApplicationComponent or to the cached activity provider. It can only be created through
 * Builder.build, so both collaborators are known to be non-null before any method runs. Nothing is
 * created eagerly. The app object, the API service and the presenters are fetched or built only
 * when an inject method runs, and the activity only when getActivity is first called.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent component that supplies the app object, the API service and the image compression
   * service. It is asked again on every injection, because this class never caches what it
   * returns. Build rejects a missing value, so the field is non-null once the constructor ends.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Wraps the module's activity factory in DoubleCheck. The first get calls the module and later
   * calls return that same object, so within one component getActivity yields a single instance.
   */
  private Provider<BaseActivity> provideActivityProvider;

  /**
   * Private so that every instance passes the null checks in Builder.build first; all setup is
   * handed to initialize.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for building a component. Callers chain activityModule(...) and
   * applicationComponent(...) and finish with build(); leaving either setter out makes build
   * throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new RefreshListPresenter on each call, with no reuse between activities or calls. If
   * the parent component returns a null API service, checkNotNull throws a NullPointerException
   * carrying the given message and no presenter is built. The same pattern holds for every
   * presenter getter below.
   */
  @SuppressWarnings("unchecked")
  private RefreshListPresenter getRefreshListPresenter() {
    return new RefreshListPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like the list presenter, a new instance is made per call. RefreshBaseActivity,
   * MyFriendsActivity and CommentViewAllActivity each get their own instance while sharing the one
   * API service the parent returns.
   */
  @SuppressWarnings("unchecked")
  private SetMsgReadPresenter getSetMsgReadPresenter() {
    return new SetMsgReadPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by seven helpers: VerifyPhone, Login, AddRecommend, ForgetPassword, ResiterNew,
   * SettingPayPsd and ForgetPayPsd. Each call builds a separate object, so state one screen keeps
   * in its presenter is never seen by another screen.
   */
  @SuppressWarnings("unchecked")
  private GetVerifyCodePresenter getGetVerifyCodePresenter() {
    return new GetVerifyCodePresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by the RegisterActivity and ResiterNewActivity helpers. Each gets its own
   * RegisterPresenter built over the parent's API service.
   */
  @SuppressWarnings("unchecked")
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectLoginActivity, which sets this presenter first among that screen's four
   * presenters.
   */
  @SuppressWarnings("unchecked")
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by both LoginActivity and ResiterNewActivity; as with the other getters, a second call
   * returns a different object.
   */
  @SuppressWarnings("unchecked")
  private GetSmsSecretPresenter getGetSmsSecretPresenter() {
    return new GetSmsSecretPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only by injectLoginActivity, as that screen's last presenter.
   */
  @SuppressWarnings("unchecked")
  private GetImAccountPresenter getGetImAccountPresenter() {
    return new GetImAccountPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One of the two presenters here that take two services. Java evaluates arguments left to right,
   * so the API service is fetched and checked before the image compression service. If both came
   * back null, the exception would come from the first check, and compressImageProxyService would
   * not be called at all.
   */
  @SuppressWarnings("unchecked")
  private AddAppointmentPresenter getAddAppointmentPresenter() {
    return new AddAppointmentPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.compressImageProxyService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs three screens: ProfileEditActivity, PersonInfoActivity and MyNicknameActivity. Each of
   * their injectors has a member named PersonalInfoPresenter, and each gets its own fresh instance
   * from this method.
   */
  @SuppressWarnings("unchecked")
  private UpdatePersonalInfoPresenter getUpdatePersonalInfoPresenter() {
    return new UpdatePersonalInfoPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves four screens: BankCardAddActivity, BindCardActivity, CertificationActivity and
   * AddBankCardActivity. Each injection builds a separate presenter, so no bank card state passes
   * through this component between them.
   */
  @SuppressWarnings("unchecked")
  private BankCardAddPresenter getBankCardAddPresenter() {
    return new BankCardAddPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same two services, in the same order, as the appointment presenter. The API service
   * check runs first, then the compression service check.
   */
  @SuppressWarnings("unchecked")
  private AddRecommendPresenter getAddRecommendPresenter() {
    return new AddRecommendPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.compressImageProxyService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * WithdrawsPresenter is a different type from WithDrawPresenter further down. Only
   * injectWithdrawActivity uses this one; the two pay password and cash screens use the other.
   */
  @SuppressWarnings("unchecked")
  private WithdrawsPresenter getWithdrawsPresenter() {
    return new WithdrawsPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by the splash screen helper, which sets it before the startup page presenter.
   */
  @SuppressWarnings("unchecked")
  private RefreshTokenPresenter getRefreshTokenPresenter() {
    return new RefreshTokenPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second presenter set on SplashActivity. It is built after the refresh token presenter because
   * of the order of the calls in injectSplashActivity.
   */
  @SuppressWarnings("unchecked")
  private GetStartupPagePresenter getGetStartupPagePresenter() {
    return new GetStartupPagePresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds both SelectHouseActivity and NewSelectHouseActivity, each with its own instance.
   */
  @SuppressWarnings("unchecked")
  private SelectHousePresenter getSelectHousePresenter() {
    return new SelectHousePresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by HouseWebViewActivity.
   */
  @SuppressWarnings("unchecked")
  private HouseWebViewPresenter getHouseWebViewPresenter() {
    return new HouseWebViewPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by SetPasswordActivity; the separately named SetPsdPresenter serves the pay password
   * screens.
   */
  @SuppressWarnings("unchecked")
  private SetPasswordPresenter getSetPasswordPresenter() {
    return new SetPasswordPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built for AlterPasswordActivity alone.
   */
  @SuppressWarnings("unchecked")
  private AlterPasswordPresenter getAlterPasswordPresenter() {
    return new AlterPasswordPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Goes to OpinionFeedBackActivity through the MFeedBackPresenter member, in the one helper that
   * sets nothing else.
   */
  @SuppressWarnings("unchecked")
  private OpinionFeedBackPresenter getOpinionFeedBackPresenter() {
    return new OpinionFeedBackPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into SwitchCityActivity only.
   */
  @SuppressWarnings("unchecked")
  private SwitchCityPresenter getSwitchCityPresenter() {
    return new SwitchCityPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplied to PayOnlineActivity through its PayPresenter member.
   */
  @SuppressWarnings("unchecked")
  private PayPresenter getPayPresenter() {
    return new PayPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by RenChouActivity.
   */
  @SuppressWarnings("unchecked")
  private RenChouPresenter getRenChouPresenter() {
    return new RenChouPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by LockWebViewActivity.
   */
  @SuppressWarnings("unchecked")
  private LockWebViewPresenter getLockWebViewPresenter() {
    return new LockWebViewPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplied to MyInvitationActivity through the generic presenter member.
   */
  @SuppressWarnings("unchecked")
  private MyInvitatePresenter getMyInvitatePresenter() {
    return new MyInvitatePresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * First of the four presenters set on MainActivity, through the member named PacketPresenter.
   */
  @SuppressWarnings("unchecked")
  private GetRedPacketPresenter getGetRedPacketPresenter() {
    return new GetRedPacketPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second presenter injected into MainActivity; it is built only after the red packet presenter
   * already exists.
   */
  @SuppressWarnings("unchecked")
  private CheckStatusPresenter getCheckStatusPresenter() {
    return new CheckStatusPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Third presenter for MainActivity. Like every getter here, it makes a new object per call, so
   * each MainActivity injection gets its own.
   */
  @SuppressWarnings("unchecked")
  private GetVersionUpdatePresenter getGetVersionUpdatePresenter() {
    return new GetVersionUpdatePresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Last presenter set on MainActivity. If its API service check threw, the three presenters
   * before it would already be written to the activity.
   */
  @SuppressWarnings("unchecked")
  private GetPopupPresenter getGetPopupPresenter() {
    return new GetPopupPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by MyWalletActivity.
   */
  @SuppressWarnings("unchecked")
  private MyWalletPresenter getMyWalletPresenter() {
    return new MyWalletPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into RedPacketDetailActivity through the PacketDetailPresenter member.
   */
  @SuppressWarnings("unchecked")
  private RedPacketDetailPresenter getRedPacketDetailPresenter() {
    return new RedPacketDetailPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * First of five presenters set on HouseDetailActivity.
   */
  @SuppressWarnings("unchecked")
  private HouseDetaiPresenter getHouseDetaiPresenter() {
    return new HouseDetaiPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second presenter for HouseDetailActivity; a separate object from the delete collection
   * presenter built right after it.
   */
  @SuppressWarnings("unchecked")
  private CollectionPresenter getCollectionPresenter() {
    return new CollectionPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Third presenter for HouseDetailActivity.
   */
  @SuppressWarnings("unchecked")
  private DeleteCollectionPresenter getDeleteCollectionPresenter() {
    return new DeleteCollectionPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fourth presenter for HouseDetailActivity.
   */
  @SuppressWarnings("unchecked")
  private GetCommentAuthorityPresenter getGetCommentAuthorityPresenter() {
    return new GetCommentAuthorityPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fifth and last presenter for HouseDetailActivity.
   */
  @SuppressWarnings("unchecked")
  private GetIsBlackListPresenter getGetIsBlackListPresenter() {
    return new GetIsBlackListPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into MyCustomerActivity only.
   */
  @SuppressWarnings("unchecked")
  private MyCustomerPresenter getMyCustomerPresenter() {
    return new MyCustomerPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by CustomerDetailActivity, whose injector member is just named presenter.
   */
  @SuppressWarnings("unchecked")
  private MyCustomerDetailPresenter getMyCustomerDetailPresenter() {
    return new MyCustomerDetailPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by InputPayPasswordActivity and WithdrawCashAvtivtiy, each getting a distinct instance.
   * It is not the WithdrawsPresenter used by WithdrawActivity.
   */
  @SuppressWarnings("unchecked")
  private WithDrawPresenter getWithDrawPresenter() {
    return new WithDrawPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into ApplicationForMaidActivity only.
   */
  @SuppressWarnings("unchecked")
  private ExractionCommisionPresenter getExractionCommisionPresenter() {
    return new ExractionCommisionPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Third of four presenters set on ResiterNewActivity.
   */
  @SuppressWarnings("unchecked")
  private GetUserTypeInfpPresenter getGetUserTypeInfpPresenter() {
    return new GetUserTypeInfpPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by BankInfoListActivity through its GetBankPresenter member.
   */
  @SuppressWarnings("unchecked")
  private GetBankPresenter getGetBankPresenter() {
    return new GetBankPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves SettingPayPsdActivity, ForgetPayPsdActivity and ChangePayPsdActivity; each gets its own
   * instance.
   */
  @SuppressWarnings("unchecked")
  private SetPsdPresenter getSetPsdPresenter() {
    return new SetPsdPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into CommonProblemActivity.
   */
  @SuppressWarnings("unchecked")
  private GetQestionPresenter getGetQestionPresenter() {
    return new GetQestionPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into ProblemAnserActivity, which pairs with the question presenter above only by
   * naming.
   */
  @SuppressWarnings("unchecked")
  private GetQestionAnserPresenter getGetQestionAnserPresenter() {
    return new GetQestionAnserPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by CommissionDetailActivity and CommissionDetail2Activity, with a separate instance for
   * each.
   */
  @SuppressWarnings("unchecked")
  private GetCommissionPresenter getGetCommissionPresenter() {
    return new GetCommissionPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by WriteCommentActivity.
   */
  @SuppressWarnings("unchecked")
  private GetAddCommentPresenter getGetAddCommentPresenter() {
    return new GetAddCommentPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Set on CommentViewAllActivity after its four RefreshBaseActivity values.
   */
  @SuppressWarnings("unchecked")
  private GetThumbsUpPresenter getGetThumbsUpPresenter() {
    return new GetThumbsUpPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into MyActivitysActivity only.
   */
  @SuppressWarnings("unchecked")
  private GetSignUpStatusPresenter getGetSignUpStatusPresenter() {
    return new GetSignUpStatusPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * First of the two presenters set on MyActivityDetailActivity.
   */
  @SuppressWarnings("unchecked")
  private GetMyActivityDetailPresenter getGetMyActivityDetailPresenter() {
    return new GetMyActivityDetailPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second presenter for MyActivityDetailActivity.
   */
  @SuppressWarnings("unchecked")
  private GetCancelSignupPresenter getGetCancelSignupPresenter() {
    return new GetCancelSignupPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * First of the two presenters set on HotActivitysDetailsActivity.
   */
  @SuppressWarnings("unchecked")
  private GetActivityDetailPresenter getGetActivityDetailPresenter() {
    return new GetActivityDetailPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second presenter for HotActivitysDetailsActivity; a different type from
   * GetSignUpStatusPresenter above.
   */
  @SuppressWarnings("unchecked")
  private GetSignupPresenter getGetSignupPresenter() {
    return new GetSignupPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into GroupDetailsActivity through its presenter member.
   */
  @SuppressWarnings("unchecked")
  private GetGroupInfosPresenter getGetGroupInfosPresenter() {
    return new GetGroupInfosPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by MyContactActivity.
   */
  @SuppressWarnings("unchecked")
  private GetFriendInfoPresenter getGetFriendInfoPresenter() {
    return new GetFriendInfoPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by PersonDetailActivity.
   */
  @SuppressWarnings("unchecked")
  private GetUpdateFriendAvaterPresenter getGetUpdateFriendAvaterPresenter() {
    return new GetUpdateFriendAvaterPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The last presenter getter; used only by ScanResultActivity.
   */
  @SuppressWarnings("unchecked")
  private InspectTicketPresenter getInspectTicketPresenter() {
    return new InspectTicketPresenter(Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once, from the constructor. It only stores references; no module method or parent
   * component method is called here, so building the component has no side effects beyond object
   * creation.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory keeps a reference to the module. DoubleCheck defers the module call to the first
    // get and caches its result for later gets. Two components built from the same Builder get two
    // separate caches, so each may hold a different activity.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(
            builder.activityModule));
    // Copied from the Builder, which has already rejected null; later changes to the Builder do
    // not affect this component.
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * The first call asks the module for its activity and caches the result; later calls on this
   * component return that same object.
   */
  @Override
  public BaseActivity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Java picks the overload from the argument's compile-time type. A LoginActivity passed through
   * a BaseActivity reference lands here and receives only the app object, not its login
   * presenters.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  /**
   * Sets the app object plus the API service and two list presenters that RefreshBaseActivity
   * declares.
   */
  @Override
  public void inject(RefreshBaseActivity refreshBaseActivity) {
    injectRefreshBaseActivity(refreshBaseActivity);
  }

  /**
   * Gives MyFriendsActivity the same four values as RefreshBaseActivity and nothing of its own.
   */
  @Override
  public void inject(MyFriendsActivity myFriendsActivity) {
    injectMyFriendsActivity(myFriendsActivity);
  }

  /**
   * WebViewActivity gets only the app object; its helper adds no presenter.
   */
  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  /**
   * Adds one verify code presenter after the app object.
   */
  @Override
  public void inject(VerifyPhoneActivity verifyPhoneActivity) {
    injectVerifyPhoneActivity(verifyPhoneActivity);
  }

  /**
   * Sets the app object and a register presenter.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  /**
   * Sets the app object and four presenters, in the order listed in injectLoginActivity.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(AddAppointmentActivity addAppointmentActivity) {
    injectAddAppointmentActivity(addAppointmentActivity);
  }

  @Override
  public void inject(ProfileEditActivity profileEditActivity) {
    injectProfileEditActivity(profileEditActivity);
  }

  @Override
  public void inject(BankCardAddActivity bankCardAddActivity) {
    injectBankCardAddActivity(bankCardAddActivity);
  }

  /**
   * Gives AddRecommendActivity a presenter that needs two services, plus its own verify code
   * presenter.
   */
  @Override
  public void inject(AddRecommendActivity addRecommendActivity) {
    injectAddRecommendActivity(addRecommendActivity);
  }

  @Override
  public void inject(WithdrawActivity withdrawActivity) {
    injectWithdrawActivity(withdrawActivity);
  }

  /**
   * Splash injection needs the refresh token and startup page presenters built in that order.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(SelectHouseActivity selectHouseActivity) {
    injectSelectHouseActivity(selectHouseActivity);
  }

  @Override
  public void inject(NewSelectHouseActivity newSelectHouseActivity) {
    injectNewSelectHouseActivity(newSelectHouseActivity);
  }

  @Override
  public void inject(HouseWebViewActivity houseWebViewActivity) {
    injectHouseWebViewActivity(houseWebViewActivity);
  }

  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    injectForgetPasswordActivity(forgetPasswordActivity);
  }

  @Override
  public void inject(SetPasswordActivity setPasswordActivity) {
    injectSetPasswordActivity(setPasswordActivity);
  }

  @Override
  public void inject(AlterPasswordActivity alterPasswordActivity) {
    injectAlterPasswordActivity(alterPasswordActivity);
  }

  @Override
  public void inject(OpinionFeedBackActivity opinionFeedBackActivity) {
    injectOpinionFeedBackActivity(opinionFeedBackActivity);
  }

  @Override
  public void inject(SwitchCityActivity switchCityActivity) {
    injectSwitchCityActivity(switchCityActivity);
  }

  @Override
  public void inject(PayOnlineActivity payOnlineActivity) {
    injectPayOnlineActivity(payOnlineActivity);
  }

  @Override
  public void inject(RenChouActivity renChouActivity) {
    injectRenChouActivity(renChouActivity);
  }

  @Override
  public void inject(LockWebViewActivity lockWebViewActivity) {
    injectLockWebViewActivity(lockWebViewActivity);
  }

  @Override
  public void inject(PersonInfoActivity personInfoActivity) {
    injectPersonInfoActivity(personInfoActivity);
  }

  @Override
  public void inject(MyNicknameActivity myNicknameActivity) {
    injectMyNicknameActivity(myNicknameActivity);
  }

  @Override
  public void inject(MyInvitationActivity myInvitationActivity) {
    injectMyInvitationActivity(myInvitationActivity);
  }

  /**
   * MainActivity receives four presenters after the app object.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MyWalletActivity myWalletActivity) {
    injectMyWalletActivity(myWalletActivity);
  }

  @Override
  public void inject(RedPacketDetailActivity redPacketDetailActivity) {
    injectRedPacketDetailActivity(redPacketDetailActivity);
  }

  /**
   * HouseDetailActivity receives the most presenters of any screen here: five.
   */
  @Override
  public void inject(HouseDetailActivity houseDetailActivity) {
    injectHouseDetailActivity(houseDetailActivity);
  }

  @Override
  public void inject(MyRewardNewActivity myRewardNewActivity) {
    injectMyRewardNewActivity(myRewardNewActivity);
  }

  @Override
  public void inject(MyCustomerActivity myCustomerActivity) {
    injectMyCustomerActivity(myCustomerActivity);
  }

  @Override
  public void inject(CustomerDetailActivity customerDetailActivity) {
    injectCustomerDetailActivity(customerDetailActivity);
  }

  @Override
  public void inject(InputPayPasswordActivity inputPayPasswordActivity) {
    injectInputPayPasswordActivity(inputPayPasswordActivity);
  }

  /**
   * BindCardActivity's helper sets only its presenter; it does not set the app object.
   */
  @Override
  public void inject(BindCardActivity bindCardActivity) {
    injectBindCardActivity(bindCardActivity);
  }

  @Override
  public void inject(CertificationActivity certificationActivity) {
    injectCertificationActivity(certificationActivity);
  }

  @Override
  public void inject(AddBankCardActivity addBankCardActivity) {
    injectAddBankCardActivity(addBankCardActivity);
  }

  @Override
  public void inject(ApplicationForMaidActivity applicationForMaidActivity) {
    injectApplicationForMaidActivity(applicationForMaidActivity);
  }

  /**
   * ResiterNewActivity gets four presenters, two of which it shares by type with LoginActivity.
   */
  @Override
  public void inject(ResiterNewActivity resiterNewActivity) {
    injectResiterNewActivity(resiterNewActivity);
  }

  @Override
  public void inject(BankInfoListActivity bankInfoListActivity) {
    injectBankInfoListActivity(bankInfoListActivity);
  }

  @Override
  public void inject(SettingPayPsdActivity settingPayPsdActivity) {
    injectSettingPayPsdActivity(settingPayPsdActivity);
  }

  @Override
  public void inject(ForgetPayPsdActivity forgetPayPsdActivity) {
    injectForgetPayPsdActivity(forgetPayPsdActivity);
  }

  @Override
  public void inject(ChangePayPsdActivity changePayPsdActivity) {
    injectChangePayPsdActivity(changePayPsdActivity);
  }

  @Override
  public void inject(CommonProblemActivity commonProblemActivity) {
    injectCommonProblemActivity(commonProblemActivity);
  }

  @Override
  public void inject(ProblemAnserActivity problemAnserActivity) {
    injectProblemAnserActivity(problemAnserActivity);
  }

  @Override
  public void inject(WithdrawCashAvtivtiy withdrawCashAvtivtiy) {
    injectWithdrawCashAvtivtiy(withdrawCashAvtivtiy);
  }

  @Override
  public void inject(CommissionDetailActivity commissionDetailActivity) {
    injectCommissionDetailActivity(commissionDetailActivity);
  }

  @Override
  public void inject(CommissionDetail2Activity commissionDetail2Activity) {
    injectCommissionDetail2Activity(commissionDetail2Activity);
  }

  @Override
  public void inject(WriteCommentActivity writeCommentActivity) {
    injectWriteCommentActivity(writeCommentActivity);
  }

  /**
   * CommentViewAllActivity gets the RefreshBaseActivity values plus a thumbs-up presenter.
   */
  @Override
  public void inject(CommentViewAllActivity commentViewAllActivity) {
    injectCommentViewAllActivity(commentViewAllActivity);
  }

  @Override
  public void inject(MyActivitysActivity myActivitysActivity) {
    injectMyActivitysActivity(myActivitysActivity);
  }

  @Override
  public void inject(MyActivityDetailActivity myActivityDetailActivity) {
    injectMyActivityDetailActivity(myActivityDetailActivity);
  }

  @Override
  public void inject(HotActivitysDetailsActivity hotActivitysDetailsActivity) {
    injectHotActivitysDetailsActivity(hotActivitysDetailsActivity);
  }

  @Override
  public void inject(GroupDetailsActivity groupDetailsActivity) {
    injectGroupDetailsActivity(groupDetailsActivity);
  }

  @Override
  public void inject(MyContactActivity myContactActivity) {
    injectMyContactActivity(myContactActivity);
  }

  @Override
  public void inject(PersonDetailActivity personDetailActivity) {
    injectPersonDetailActivity(personDetailActivity);
  }

  /**
   * Last overload; ScanResultActivity gets the app object and an inspect ticket presenter.
   */
  @Override
  public void inject(ScanResultActivity scanResultActivity) {
    injectScanResultActivity(scanResultActivity);
  }

  /**
   * Returns its argument so calls can be chained, though the public inject ignores the return. If
   * getApp returns null, checkNotNull throws before anything is written.
   */
  @SuppressWarnings("unchecked")
  private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
    BaseActivity_MembersInjector.injectApp(baseActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    return baseActivity;
  }

  /**
   * Order matters for partial failure: the app object is set first, then the API service, then the
   * two presenters. A null from getApiService leaves the app set and both presenters unset.
   */
  @SuppressWarnings("unchecked")
  private RefreshBaseActivity injectRefreshBaseActivity(RefreshBaseActivity refreshBaseActivity) {
    BaseActivity_MembersInjector.injectApp(refreshBaseActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    // Fetched from the parent again on each injection. Whether the parent returns the same object
    // each time depends on that component, not on this one.
    RefreshBaseActivity_MembersInjector.injectApiService(refreshBaseActivity, Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
    // The two presenters are built at this point, one per call; different RefreshBaseActivity
    // instances never share them.
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(refreshBaseActivity, getRefreshListPresenter());
    RefreshBaseActivity_MembersInjector.injectSetMsgReadPresenter(refreshBaseActivity, getSetMsgReadPresenter());
    return refreshBaseActivity;
  }

  /**
   * Repeats exactly the four steps of injectRefreshBaseActivity; any new field on
   * RefreshBaseActivity must be added to this helper and to injectCommentViewAllActivity as well.
   */
  @SuppressWarnings("unchecked")
  private MyFriendsActivity injectMyFriendsActivity(MyFriendsActivity myFriendsActivity) {
    BaseActivity_MembersInjector.injectApp(myFriendsActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectApiService(myFriendsActivity, Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(myFriendsActivity, getRefreshListPresenter());
    RefreshBaseActivity_MembersInjector.injectSetMsgReadPresenter(myFriendsActivity, getSetMsgReadPresenter());
    return myFriendsActivity;
  }

  /**
   * Sets just the app object; a presenter added to WebViewActivity later would need its own line
   * here.
   */
  @SuppressWarnings("unchecked")
  private WebViewActivity injectWebViewActivity(WebViewActivity webViewActivity) {
    BaseActivity_MembersInjector.injectApp(webViewActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    return webViewActivity;
  }

  /**
   * Writes the app object, then a newly built verify code presenter.
   */
  @SuppressWarnings("unchecked")
  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity verifyPhoneActivity) {
    BaseActivity_MembersInjector.injectApp(verifyPhoneActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    VerifyPhoneActivity_MembersInjector.injectGetVerifyCodePresenter(verifyPhoneActivity, getGetVerifyCodePresenter());
    return verifyPhoneActivity;
  }

  /**
   * Writes the app object, then a newly built register presenter.
   */
  @SuppressWarnings("unchecked")
  private RegisterActivity injectRegisterActivity(RegisterActivity registerActivity) {
    BaseActivity_MembersInjector.injectApp(registerActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    RegisterActivity_MembersInjector.injectRegisterPresenter(registerActivity, getRegisterPresenter());
    return registerActivity;
  }

  /**
   * Builds four independent presenters. If the third, the SMS secret presenter, failed its API
   * service check, the login and verify code presenters would already be set on the activity.
   */
  @SuppressWarnings("unchecked")
  private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
    BaseActivity_MembersInjector.injectApp(loginActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectLoginPresenter(loginActivity, getLoginPresenter());
    LoginActivity_MembersInjector.injectGetVerifyCodePresenter(loginActivity, getGetVerifyCodePresenter());
    LoginActivity_MembersInjector.injectGetSmsSecretPresenter(loginActivity, getGetSmsSecretPresenter());
    LoginActivity_MembersInjector.injectGetImAccountPresenter(loginActivity, getGetImAccountPresenter());
    return loginActivity;
  }

  /**
   * Getting the appointment presenter calls the parent twice, once per service, each time this
   * screen is injected.
   */
  @SuppressWarnings("unchecked")
  private AddAppointmentActivity injectAddAppointmentActivity(
      AddAppointmentActivity addAppointmentActivity) {
    BaseActivity_MembersInjector.injectApp(addAppointmentActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    AddAppointmentActivity_MembersInjector.injectPresenter(addAppointmentActivity, getAddAppointmentPresenter());
    return addAppointmentActivity;
  }

  /**
   * The profile screen's member is named PersonalInfoPresenter, but it receives an
   * UpdatePersonalInfoPresenter.
   */
  @SuppressWarnings("unchecked")
  private ProfileEditActivity injectProfileEditActivity(ProfileEditActivity profileEditActivity) {
    BaseActivity_MembersInjector.injectApp(profileEditActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    ProfileEditActivity_MembersInjector.injectPersonalInfoPresenter(profileEditActivity, getUpdatePersonalInfoPresenter());
    return profileEditActivity;
  }

  /**
   * Injects the first of four separate BankCardAddPresenter instances handed out by this
   * component.
   */
  @SuppressWarnings("unchecked")
  private BankCardAddActivity injectBankCardAddActivity(BankCardAddActivity bankCardAddActivity) {
    BaseActivity_MembersInjector.injectApp(bankCardAddActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    BankCardAddActivity_MembersInjector.injectPresenter(bankCardAddActivity, getBankCardAddPresenter());
    return bankCardAddActivity;
  }

  /**
   * The two-service presenter is built first, then the verify code presenter; each has a null
   * check of its own.
   */
  @SuppressWarnings("unchecked")
  private AddRecommendActivity injectAddRecommendActivity(AddRecommendActivity addRecommendActivity) {
    BaseActivity_MembersInjector.injectApp(addRecommendActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    AddRecommendActivity_MembersInjector.injectPresenter(addRecommendActivity, getAddRecommendPresenter());
    AddRecommendActivity_MembersInjector.injectGetVerifyCodePresenter(addRecommendActivity, getGetVerifyCodePresenter());
    return addRecommendActivity;
  }

  /**
   * Receives WithdrawsPresenter; the pay password screens below get WithDrawPresenter instead.
   */
  @SuppressWarnings("unchecked")
  private WithdrawActivity injectWithdrawActivity(WithdrawActivity withdrawActivity) {
    BaseActivity_MembersInjector.injectApp(withdrawActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    WithdrawActivity_MembersInjector.injectPresenter(withdrawActivity, getWithdrawsPresenter());
    return withdrawActivity;
  }

  /**
   * Refresh token presenter first, startup page presenter second, both after the app object.
   */
  @SuppressWarnings("unchecked")
  private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
    BaseActivity_MembersInjector.injectApp(splashActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectRefreshTokenPresenter(splashActivity, getRefreshTokenPresenter());
    SplashActivity_MembersInjector.injectGetStartupPagePresenter(splashActivity, getGetStartupPagePresenter());
    return splashActivity;
  }

  /**
   * SelectHouseActivity's presenter is a separate object from the one NewSelectHouseActivity gets.
   */
  @SuppressWarnings("unchecked")
  private SelectHouseActivity injectSelectHouseActivity(SelectHouseActivity selectHouseActivity) {
    BaseActivity_MembersInjector.injectApp(selectHouseActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    SelectHouseActivity_MembersInjector.injectPresenter(selectHouseActivity, getSelectHousePresenter());
    return selectHouseActivity;
  }

  /**
   * Reuses the SelectHousePresenter getter, so both house selection screens share the presenter
   * type but not the instance.
   */
  @SuppressWarnings("unchecked")
  private NewSelectHouseActivity injectNewSelectHouseActivity(
      NewSelectHouseActivity newSelectHouseActivity) {
    BaseActivity_MembersInjector.injectApp(newSelectHouseActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    NewSelectHouseActivity_MembersInjector.injectPresenter(newSelectHouseActivity, getSelectHousePresenter());
    return newSelectHouseActivity;
  }

  /**
   * App object first, then the house web view presenter.
   */
  @SuppressWarnings("unchecked")
  private HouseWebViewActivity injectHouseWebViewActivity(HouseWebViewActivity houseWebViewActivity) {
    BaseActivity_MembersInjector.injectApp(houseWebViewActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    HouseWebViewActivity_MembersInjector.injectPresenter(houseWebViewActivity, getHouseWebViewPresenter());
    return houseWebViewActivity;
  }

  /**
   * This screen's only presenter is the shared-type verify code presenter; it has no
   * password-setting presenter here.
   */
  @SuppressWarnings("unchecked")
  private ForgetPasswordActivity injectForgetPasswordActivity(
      ForgetPasswordActivity forgetPasswordActivity) {
    BaseActivity_MembersInjector.injectApp(forgetPasswordActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    ForgetPasswordActivity_MembersInjector.injectGetVerifyCodePresenter(forgetPasswordActivity, getGetVerifyCodePresenter());
    return forgetPasswordActivity;
  }

  /**
   * Sets the app object and a SetPasswordPresenter.
   */
  @SuppressWarnings("unchecked")
  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity setPasswordActivity) {
    BaseActivity_MembersInjector.injectApp(setPasswordActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    SetPasswordActivity_MembersInjector.injectPresenter(setPasswordActivity, getSetPasswordPresenter());
    return setPasswordActivity;
  }

  /**
   * Sets the app object and an AlterPasswordPresenter.
   */
  @SuppressWarnings("unchecked")
  private AlterPasswordActivity injectAlterPasswordActivity(
      AlterPasswordActivity alterPasswordActivity) {
    BaseActivity_MembersInjector.injectApp(alterPasswordActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    AlterPasswordActivity_MembersInjector.injectPresenter(alterPasswordActivity, getAlterPasswordPresenter());
    return alterPasswordActivity;
  }

  /**
   * Unlike most helpers, it does not call BaseActivity_MembersInjector.injectApp; the feedback
   * presenter is the only value set, so getApp is never consulted for this screen.
   */
  @SuppressWarnings("unchecked")
  private OpinionFeedBackActivity injectOpinionFeedBackActivity(
      OpinionFeedBackActivity opinionFeedBackActivity) {
    OpinionFeedBackActivity_MembersInjector.injectMFeedBackPresenter(opinionFeedBackActivity, getOpinionFeedBackPresenter());
    return opinionFeedBackActivity;
  }

  /**
   * App object, then a city switching presenter.
   */
  @SuppressWarnings("unchecked")
  private SwitchCityActivity injectSwitchCityActivity(SwitchCityActivity switchCityActivity) {
    BaseActivity_MembersInjector.injectApp(switchCityActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    SwitchCityActivity_MembersInjector.injectPresenter(switchCityActivity, getSwitchCityPresenter());
    return switchCityActivity;
  }

  /**
   * App object, then a PayPresenter through the PayPresenter member.
   */
  @SuppressWarnings("unchecked")
  private PayOnlineActivity injectPayOnlineActivity(PayOnlineActivity payOnlineActivity) {
    BaseActivity_MembersInjector.injectApp(payOnlineActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    PayOnlineActivity_MembersInjector.injectPayPresenter(payOnlineActivity, getPayPresenter());
    return payOnlineActivity;
  }

  /**
   * App object, then a RenChouPresenter.
   */
  @SuppressWarnings("unchecked")
  private RenChouActivity injectRenChouActivity(RenChouActivity renChouActivity) {
    BaseActivity_MembersInjector.injectApp(renChouActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    RenChouActivity_MembersInjector.injectPresenter(renChouActivity, getRenChouPresenter());
    return renChouActivity;
  }

  /**
   * App object, then a LockWebViewPresenter.
   */
  @SuppressWarnings("unchecked")
  private LockWebViewActivity injectLockWebViewActivity(LockWebViewActivity lockWebViewActivity) {
    BaseActivity_MembersInjector.injectApp(lockWebViewActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    LockWebViewActivity_MembersInjector.injectPresenter(lockWebViewActivity, getLockWebViewPresenter());
    return lockWebViewActivity;
  }

  /**
   * One of three screens fed by the personal info getter; each has its own instance.
   */
  @SuppressWarnings("unchecked")
  private PersonInfoActivity injectPersonInfoActivity(PersonInfoActivity personInfoActivity) {
    BaseActivity_MembersInjector.injectApp(personInfoActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    PersonInfoActivity_MembersInjector.injectPersonalInfoPresenter(personInfoActivity, getUpdatePersonalInfoPresenter());
    return personInfoActivity;
  }

  /**
   * Same presenter type as PersonInfoActivity and ProfileEditActivity, but a new object.
   */
  @SuppressWarnings("unchecked")
  private MyNicknameActivity injectMyNicknameActivity(MyNicknameActivity myNicknameActivity) {
    BaseActivity_MembersInjector.injectApp(myNicknameActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    MyNicknameActivity_MembersInjector.injectPersonalInfoPresenter(myNicknameActivity, getUpdatePersonalInfoPresenter());
    return myNicknameActivity;
  }

  /**
   * App object, then an invitation presenter from getMyInvitatePresenter.
   */
  @SuppressWarnings("unchecked")
  private MyInvitationActivity injectMyInvitationActivity(
      MyInvitationActivity myInvitationActivity) {
    BaseActivity_MembersInjector.injectApp(myInvitationActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    MyInvitationActivity_MembersInjector.injectPresenter(myInvitationActivity, getMyInvitatePresenter());
    return myInvitationActivity;
  }

  /**
   * Four presenters are set in a fixed order: red packet, check status, version update, popup. A
   * failure partway leaves the earlier ones set.
   */
  @SuppressWarnings("unchecked")
  private MainActivity injectMainActivity(MainActivity mainActivity) {
    BaseActivity_MembersInjector.injectApp(mainActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectPacketPresenter(mainActivity, getGetRedPacketPresenter());
    MainActivity_MembersInjector.injectCheckStatusPresenter(mainActivity, getCheckStatusPresenter());
    MainActivity_MembersInjector.injectGetVersionUpdatePresenter(mainActivity, getGetVersionUpdatePresenter());
    MainActivity_MembersInjector.injectGetPopupPresenter(mainActivity, getGetPopupPresenter());
    return mainActivity;
  }

  /**
   * App object, then a wallet presenter.
   */
  @SuppressWarnings("unchecked")
  private MyWalletActivity injectMyWalletActivity(MyWalletActivity myWalletActivity) {
    BaseActivity_MembersInjector.injectApp(myWalletActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    MyWalletActivity_MembersInjector.injectPresenter(myWalletActivity, getMyWalletPresenter());
    return myWalletActivity;
  }

  /**
   * Member name PacketDetailPresenter receives a RedPacketDetailPresenter.
   */
  @SuppressWarnings("unchecked")
  private RedPacketDetailActivity injectRedPacketDetailActivity(
      RedPacketDetailActivity redPacketDetailActivity) {
    BaseActivity_MembersInjector.injectApp(redPacketDetailActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    RedPacketDetailActivity_MembersInjector.injectPacketDetailPresenter(redPacketDetailActivity, getRedPacketDetailPresenter());
    return redPacketDetailActivity;
  }

  /**
   * Five presenters are built here, each with its own call to getApiService. The number of parent
   * calls grows with each added presenter.
   */
  @SuppressWarnings("unchecked")
  private HouseDetailActivity injectHouseDetailActivity(HouseDetailActivity houseDetailActivity) {
    BaseActivity_MembersInjector.injectApp(houseDetailActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    HouseDetailActivity_MembersInjector.injectPresenter(houseDetailActivity, getHouseDetaiPresenter());
    HouseDetailActivity_MembersInjector.injectCollectionPresenter(houseDetailActivity, getCollectionPresenter());
    HouseDetailActivity_MembersInjector.injectDeleteCollectionPresenter(houseDetailActivity, getDeleteCollectionPresenter());
    HouseDetailActivity_MembersInjector.injectGetCommentAuthorityPresenter(houseDetailActivity, getGetCommentAuthorityPresenter());
    HouseDetailActivity_MembersInjector.injectGetIsBlackListPresenter(houseDetailActivity, getGetIsBlackListPresenter());
    return houseDetailActivity;
  }

  /**
   * Sets only the app object; no presenter is built for this screen.
   */
  @SuppressWarnings("unchecked")
  private MyRewardNewActivity injectMyRewardNewActivity(MyRewardNewActivity myRewardNewActivity) {
    BaseActivity_MembersInjector.injectApp(myRewardNewActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    return myRewardNewActivity;
  }

  /**
   * App object, then a customer list presenter.
   */
  @SuppressWarnings("unchecked")
  private MyCustomerActivity injectMyCustomerActivity(MyCustomerActivity myCustomerActivity) {
    BaseActivity_MembersInjector.injectApp(myCustomerActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    MyCustomerActivity_MembersInjector.injectPresenter(myCustomerActivity, getMyCustomerPresenter());
    return myCustomerActivity;
  }

  /**
   * App object, then a MyCustomerDetailPresenter.
   */
  @SuppressWarnings("unchecked")
  private CustomerDetailActivity injectCustomerDetailActivity(
      CustomerDetailActivity customerDetailActivity) {
    BaseActivity_MembersInjector.injectApp(customerDetailActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    CustomerDetailActivity_MembersInjector.injectPresenter(customerDetailActivity, getMyCustomerDetailPresenter());
    return customerDetailActivity;
  }

  /**
   * Gets a WithDrawPresenter, the same type the cash withdrawal screen uses.
   */
  @SuppressWarnings("unchecked")
  private InputPayPasswordActivity injectInputPayPasswordActivity(
      InputPayPasswordActivity inputPayPasswordActivity) {
    BaseActivity_MembersInjector.injectApp(inputPayPasswordActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    InputPayPasswordActivity_MembersInjector.injectPresenter(inputPayPasswordActivity, getWithDrawPresenter());
    return inputPayPasswordActivity;
  }

  /**
   * Sets only the bank card presenter; no injectApp call is made for this screen.
   */
  @SuppressWarnings("unchecked")
  private BindCardActivity injectBindCardActivity(BindCardActivity bindCardActivity) {
    BindCardActivity_MembersInjector.injectPresenter(bindCardActivity, getBankCardAddPresenter());
    return bindCardActivity;
  }

  /**
   * As with BindCardActivity, only the bank card presenter is written; the app object is not set
   * here.
   */
  @SuppressWarnings("unchecked")
  private CertificationActivity injectCertificationActivity(
      CertificationActivity certificationActivity) {
    CertificationActivity_MembersInjector.injectPresenter(certificationActivity, getBankCardAddPresenter());
    return certificationActivity;
  }

  /**
   * Only the bank card presenter is set, with no app object, matching the two helpers above.
   */
  @SuppressWarnings("unchecked")
  private AddBankCardActivity injectAddBankCardActivity(AddBankCardActivity addBankCardActivity) {
    AddBankCardActivity_MembersInjector.injectPresenter(addBankCardActivity, getBankCardAddPresenter());
    return addBankCardActivity;
  }

  /**
   * App object, then the commission extraction presenter.
   */
  @SuppressWarnings("unchecked")
  private ApplicationForMaidActivity injectApplicationForMaidActivity(
      ApplicationForMaidActivity applicationForMaidActivity) {
    BaseActivity_MembersInjector.injectApp(applicationForMaidActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    ApplicationForMaidActivity_MembersInjector.injectPresenter(applicationForMaidActivity, getExractionCommisionPresenter());
    return applicationForMaidActivity;
  }

  /**
   * Four presenters in order: verify code, register, user type, SMS secret. Each is a new
   * instance, separate from those given to LoginActivity or RegisterActivity.
   */
  @SuppressWarnings("unchecked")
  private ResiterNewActivity injectResiterNewActivity(ResiterNewActivity resiterNewActivity) {
    BaseActivity_MembersInjector.injectApp(resiterNewActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    ResiterNewActivity_MembersInjector.injectGetVerifyCodePresenter(resiterNewActivity, getGetVerifyCodePresenter());
    ResiterNewActivity_MembersInjector.injectRegisterPresenter(resiterNewActivity, getRegisterPresenter());
    ResiterNewActivity_MembersInjector.injectGetUserTypeInfpPresenter(resiterNewActivity, getGetUserTypeInfpPresenter());
    ResiterNewActivity_MembersInjector.injectGetSmsSecretPresenter(resiterNewActivity, getGetSmsSecretPresenter());
    return resiterNewActivity;
  }

  /**
   * App object, then the bank list presenter.
   */
  @SuppressWarnings("unchecked")
  private BankInfoListActivity injectBankInfoListActivity(
      BankInfoListActivity bankInfoListActivity) {
    BaseActivity_MembersInjector.injectApp(bankInfoListActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    BankInfoListActivity_MembersInjector.injectGetBankPresenter(bankInfoListActivity, getGetBankPresenter());
    return bankInfoListActivity;
  }

  /**
   * Verify code presenter first, then the pay password presenter.
   */
  @SuppressWarnings("unchecked")
  private SettingPayPsdActivity injectSettingPayPsdActivity(
      SettingPayPsdActivity settingPayPsdActivity) {
    BaseActivity_MembersInjector.injectApp(settingPayPsdActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    SettingPayPsdActivity_MembersInjector.injectGetVerifyCodePresenter(settingPayPsdActivity, getGetVerifyCodePresenter());
    SettingPayPsdActivity_MembersInjector.injectSetPsdPresenter(settingPayPsdActivity, getSetPsdPresenter());
    return settingPayPsdActivity;
  }

  /**
   * Same two presenter types and order as SettingPayPsdActivity, with new instances.
   */
  @SuppressWarnings("unchecked")
  private ForgetPayPsdActivity injectForgetPayPsdActivity(
      ForgetPayPsdActivity forgetPayPsdActivity) {
    BaseActivity_MembersInjector.injectApp(forgetPayPsdActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    ForgetPayPsdActivity_MembersInjector.injectGetVerifyCodePresenter(forgetPayPsdActivity, getGetVerifyCodePresenter());
    ForgetPayPsdActivity_MembersInjector.injectSetPsdPresenter(forgetPayPsdActivity, getSetPsdPresenter());
    return forgetPayPsdActivity;
  }

  /**
   * Only the pay password presenter follows the app object; no verify code presenter is set.
   */
  @SuppressWarnings("unchecked")
  private ChangePayPsdActivity injectChangePayPsdActivity(
      ChangePayPsdActivity changePayPsdActivity) {
    BaseActivity_MembersInjector.injectApp(changePayPsdActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    ChangePayPsdActivity_MembersInjector.injectSetPsdPresenter(changePayPsdActivity, getSetPsdPresenter());
    return changePayPsdActivity;
  }

  /**
   * App object, then the question list presenter.
   */
  @SuppressWarnings("unchecked")
  private CommonProblemActivity injectCommonProblemActivity(
      CommonProblemActivity commonProblemActivity) {
    BaseActivity_MembersInjector.injectApp(commonProblemActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    CommonProblemActivity_MembersInjector.injectPresenter(commonProblemActivity, getGetQestionPresenter());
    return commonProblemActivity;
  }

  /**
   * App object, then the question answer presenter.
   */
  @SuppressWarnings("unchecked")
  private ProblemAnserActivity injectProblemAnserActivity(
      ProblemAnserActivity problemAnserActivity) {
    BaseActivity_MembersInjector.injectApp(problemAnserActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    ProblemAnserActivity_MembersInjector.injectPresenter(problemAnserActivity, getGetQestionAnserPresenter());
    return problemAnserActivity;
  }

  /**
   * Second consumer of getWithDrawPresenter, after InputPayPasswordActivity.
   */
  @SuppressWarnings("unchecked")
  private WithdrawCashAvtivtiy injectWithdrawCashAvtivtiy(
      WithdrawCashAvtivtiy withdrawCashAvtivtiy) {
    BaseActivity_MembersInjector.injectApp(withdrawCashAvtivtiy, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    WithdrawCashAvtivtiy_MembersInjector.injectPresenter(withdrawCashAvtivtiy, getWithDrawPresenter());
    return withdrawCashAvtivtiy;
  }

  /**
   * App object, then a commission presenter.
   */
  @SuppressWarnings("unchecked")
  private CommissionDetailActivity injectCommissionDetailActivity(
      CommissionDetailActivity commissionDetailActivity) {
    BaseActivity_MembersInjector.injectApp(commissionDetailActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    CommissionDetailActivity_MembersInjector.injectPresenter(commissionDetailActivity, getGetCommissionPresenter());
    return commissionDetailActivity;
  }

  /**
   * Same presenter type as CommissionDetailActivity, with its own instance.
   */
  @SuppressWarnings("unchecked")
  private CommissionDetail2Activity injectCommissionDetail2Activity(
      CommissionDetail2Activity commissionDetail2Activity) {
    BaseActivity_MembersInjector.injectApp(commissionDetail2Activity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    CommissionDetail2Activity_MembersInjector.injectPresenter(commissionDetail2Activity, getGetCommissionPresenter());
    return commissionDetail2Activity;
  }

  /**
   * App object, then an add-comment presenter.
   */
  @SuppressWarnings("unchecked")
  private WriteCommentActivity injectWriteCommentActivity(
      WriteCommentActivity writeCommentActivity) {
    BaseActivity_MembersInjector.injectApp(writeCommentActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    WriteCommentActivity_MembersInjector.injectGetAddCommentPresenter(writeCommentActivity, getGetAddCommentPresenter());
    return writeCommentActivity;
  }

  /**
   * Combines both layers. It sets the four RefreshBaseActivity values in the same order as
   * injectRefreshBaseActivity, then its own thumbs-up presenter, so base-class fields are in place
   * before the screen-specific one.
   */
  @SuppressWarnings("unchecked")
  private CommentViewAllActivity injectCommentViewAllActivity(
      CommentViewAllActivity commentViewAllActivity) {
    BaseActivity_MembersInjector.injectApp(commentViewAllActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectApiService(commentViewAllActivity, Preconditions.checkNotNull(
        applicationComponent.getApiService(),
        "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(commentViewAllActivity, getRefreshListPresenter());
    RefreshBaseActivity_MembersInjector.injectSetMsgReadPresenter(commentViewAllActivity, getSetMsgReadPresenter());
    CommentViewAllActivity_MembersInjector.injectGetThumbsUpPresenter(commentViewAllActivity, getGetThumbsUpPresenter());
    return commentViewAllActivity;
  }

  /**
   * App object, then a sign-up status presenter.
   */
  @SuppressWarnings("unchecked")
  private MyActivitysActivity injectMyActivitysActivity(MyActivitysActivity myActivitysActivity) {
    BaseActivity_MembersInjector.injectApp(myActivitysActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    MyActivitysActivity_MembersInjector.injectGetSignUpStatusPresenter(myActivitysActivity, getGetSignUpStatusPresenter());
    return myActivitysActivity;
  }

  /**
   * The detail presenter is set first, then the cancel sign-up presenter.
   */
  @SuppressWarnings("unchecked")
  private MyActivityDetailActivity injectMyActivityDetailActivity(
      MyActivityDetailActivity myActivityDetailActivity) {
    BaseActivity_MembersInjector.injectApp(myActivityDetailActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    MyActivityDetailActivity_MembersInjector.injectGetMyActivityDetailPresenter(myActivityDetailActivity, getGetMyActivityDetailPresenter());
    MyActivityDetailActivity_MembersInjector.injectGetCancelSignupPresenter(myActivityDetailActivity, getGetCancelSignupPresenter());
    return myActivityDetailActivity;
  }

  /**
   * The activity detail presenter is set first, then the sign-up presenter.
   */
  @SuppressWarnings("unchecked")
  private HotActivitysDetailsActivity injectHotActivitysDetailsActivity(
      HotActivitysDetailsActivity hotActivitysDetailsActivity) {
    BaseActivity_MembersInjector.injectApp(hotActivitysDetailsActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    HotActivitysDetailsActivity_MembersInjector.injectGetActivityDetailPresenter(hotActivitysDetailsActivity, getGetActivityDetailPresenter());
    HotActivitysDetailsActivity_MembersInjector.injectGetSignupPresenter(hotActivitysDetailsActivity, getGetSignupPresenter());
    return hotActivitysDetailsActivity;
  }

  /**
   * App object, then the group info presenter.
   */
  @SuppressWarnings("unchecked")
  private GroupDetailsActivity injectGroupDetailsActivity(
      GroupDetailsActivity groupDetailsActivity) {
    BaseActivity_MembersInjector.injectApp(groupDetailsActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    GroupDetailsActivity_MembersInjector.injectPresenter(groupDetailsActivity, getGetGroupInfosPresenter());
    return groupDetailsActivity;
  }

  /**
   * App object, then the friend info presenter.
   */
  @SuppressWarnings("unchecked")
  private MyContactActivity injectMyContactActivity(MyContactActivity myContactActivity) {
    BaseActivity_MembersInjector.injectApp(myContactActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    MyContactActivity_MembersInjector.injectGetFriendInfoPresenter(myContactActivity, getGetFriendInfoPresenter());
    return myContactActivity;
  }

  /**
   * The member named presenter receives a GetUpdateFriendAvaterPresenter.
   */
  @SuppressWarnings("unchecked")
  private PersonDetailActivity injectPersonDetailActivity(PersonDetailActivity personDetailActivity) {
    BaseActivity_MembersInjector.injectApp(personDetailActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    PersonDetailActivity_MembersInjector.injectPresenter(personDetailActivity, getGetUpdateFriendAvaterPresenter());
    return personDetailActivity;
  }

  /**
   * App object, then the inspect ticket presenter.
   */
  @SuppressWarnings("unchecked")
  private ScanResultActivity injectScanResultActivity(ScanResultActivity scanResultActivity) {
    BaseActivity_MembersInjector.injectApp(scanResultActivity, Preconditions.checkNotNull(
        applicationComponent.getApp(),
        "Cannot return null from a non-@Nullable component method"));
    ScanResultActivity_MembersInjector.injectInspectTicketPresenter(scanResultActivity, getInspectTicketPresenter());
    return scanResultActivity;
  }

  /**
   * Collects the two required inputs. Setters return the builder for chaining; calling a setter
   * twice keeps the last value. Each build call makes a new, independent component.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called; build rejects it while null.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until applicationComponent(...) is called; build rejects it while null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks the module before the parent component, so if both are missing the exception names
     * ActivityModule. On success the new component reads the fields once, so later setter calls do
     * not change it.
     */
    public ActivityComponent build() {
      // A missing module throws IllegalStateException with the module's canonical class name
      // followed by " must be set".
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Same check for the parent component; reached only when the module is already set.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the private constructor, which copies out both references during
      // initialize.
      return new DaggerActivityComponent(this);
    }

    /**
     * A null argument throws NullPointerException right away from checkNotNull, so the error
     * surfaces at the setter call instead of at build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Like the module setter, it rejects null at once; the stored component is what every
     * injection later asks for the app object and services.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
