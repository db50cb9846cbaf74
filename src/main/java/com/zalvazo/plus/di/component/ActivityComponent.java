/*
 * Declares the Dagger graph that fills the @Inject members of the app's activities. It sits on top
 * of ApplicationComponent as a component dependency, not a subcomponent. So the only objects it
 * can draw from the parent are those ApplicationComponent exposes through provision methods: App,
 * ApiService, DaoMaster, DaoSession, the image compression service and LoadingDialogHelper.
 * Everything else must come from ActivityModule or from @Inject constructors. Bindings marked
 * @ActivityScope are created once per instance of this component, so separately built components
 * do not share them, and building one needs the ApplicationComponent instance as its dependency.
 */
package com.zalvazo.plus.di.component;

import com.zalvazo.plus.base.BaseActivity;
import com.zalvazo.plus.base.RefreshBaseActivity;
import com.zalvazo.plus.di.ActivityScope;
import com.zalvazo.plus.di.module.ActivityModule;
import com.zalvazo.plus.view.ui.HouseDetailActivity;
import com.zalvazo.plus.view.ui.HouseWebViewActivity;
import com.zalvazo.plus.view.ui.LockWebViewActivity;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.SplashActivity;
import com.zalvazo.plus.view.ui.WebViewActivity;
import com.zalvazo.plus.view.ui.home.NewSelectHouseActivity;
import com.zalvazo.plus.view.ui.home.PayOnlineActivity;
import com.zalvazo.plus.view.ui.home.RenChouActivity;
import com.zalvazo.plus.view.ui.home.SelectHouseActivity;
import com.zalvazo.plus.view.ui.home.SwitchCityActivity;
import com.zalvazo.plus.view.ui.im.GroupDetailsActivity;
import com.zalvazo.plus.view.ui.im.MyContactActivity;
import com.zalvazo.plus.view.ui.im.PersonDetailActivity;
import com.zalvazo.plus.view.ui.login.AlterPasswordActivity;
import com.zalvazo.plus.view.ui.login.ForgetPasswordActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.ui.login.RegisterActivity;
import com.zalvazo.plus.view.ui.login.ResiterNewActivity;
import com.zalvazo.plus.view.ui.login.SetPasswordActivity;
import com.zalvazo.plus.view.ui.login.VerifyPhoneActivity;
import com.zalvazo.plus.view.ui.mine.AddAppointmentActivity;
import com.zalvazo.plus.view.ui.mine.AddBankCardActivity;
import com.zalvazo.plus.view.ui.mine.AddRecommendActivity;
import com.zalvazo.plus.view.ui.mine.ApplicationForMaidActivity;
import com.zalvazo.plus.view.ui.mine.BankCardAddActivity;
import com.zalvazo.plus.view.ui.mine.BankInfoListActivity;
import com.zalvazo.plus.view.ui.mine.BindCardActivity;
import com.zalvazo.plus.view.ui.mine.CertificationActivity;
import com.zalvazo.plus.view.ui.mine.ChangePayPsdActivity;
import com.zalvazo.plus.view.ui.mine.CommentViewAllActivity;
import com.zalvazo.plus.view.ui.mine.CommissionDetail2Activity;
import com.zalvazo.plus.view.ui.mine.CommissionDetailActivity;
import com.zalvazo.plus.view.ui.mine.CommonProblemActivity;
import com.zalvazo.plus.view.ui.mine.CustomerDetailActivity;
import com.zalvazo.plus.view.ui.mine.ForgetPayPsdActivity;
import com.zalvazo.plus.view.ui.mine.HotActivitysDetailsActivity;
import com.zalvazo.plus.view.ui.mine.InputPayPasswordActivity;
import com.zalvazo.plus.view.ui.mine.MyActivityDetailActivity;
import com.zalvazo.plus.view.ui.mine.MyActivitysActivity;
import com.zalvazo.plus.view.ui.mine.MyCustomerActivity;
import com.zalvazo.plus.view.ui.mine.MyFriendsActivity;
import com.zalvazo.plus.view.ui.mine.MyInvitationActivity;
import com.zalvazo.plus.view.ui.mine.MyNicknameActivity;
import com.zalvazo.plus.view.ui.mine.MyRewardNewActivity;
import com.zalvazo.plus.view.ui.mine.MyWalletActivity;
import com.zalvazo.plus.view.ui.mine.OpinionFeedBackActivity;
import com.zalvazo.plus.view.ui.mine.PersonInfoActivity;
import com.zalvazo.plus.view.ui.mine.ProblemAnserActivity;
import com.zalvazo.plus.view.ui.mine.ProfileEditActivity;
import com.zalvazo.plus.view.ui.mine.RedPacketDetailActivity;
import com.zalvazo.plus.view.ui.mine.ScanResultActivity;
import com.zalvazo.plus.view.ui.mine.SettingPayPsdActivity;
import com.zalvazo.plus.view.ui.mine.WithdrawActivity;
import com.zalvazo.plus.view.ui.mine.WithdrawCashAvtivtiy;
import com.zalvazo.plus.view.ui.mine.WriteCommentActivity;

import dagger.Component;

//@Component依赖ApplicationComponent
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface ActivityComponent {
    // Provision method for the BaseActivity binding. ApplicationComponent exposes no BaseActivity,
    // so this binding must come from ActivityModule or from an @Inject constructor.
    BaseActivity getActivity();

    // A members-injection method fills only the @Inject members declared on the parameter's type
    // and its superclasses. The overload is chosen from the argument's static type at compile
    // time, so calling inject(this) inside BaseActivity code always picks this overload, even for
    // subclasses, and the subclasses' own fields stay unset.
    void inject(BaseActivity activity);

    // Injecting through a shared base type such as RefreshBaseActivity covers only the members
    // visible on that type, not those its subclasses add.
    void inject(RefreshBaseActivity activity);

    // Dagger rejects the whole component at build time if any listed activity has an @Inject
    // member whose type has no binding reachable from ActivityModule or ApplicationComponent's
    // provision methods.
    void inject(HouseDetailActivity activity);

    void inject(HouseWebViewActivity activity);

    void inject(LockWebViewActivity activity);

    void inject(MainActivity activity);

    void inject(SplashActivity activity);

    void inject(WebViewActivity activity);

    void inject(NewSelectHouseActivity activity);

    void inject(PayOnlineActivity activity);

    void inject(RenChouActivity activity);

    void inject(SelectHouseActivity activity);

    void inject(SwitchCityActivity activity);

    void inject(GroupDetailsActivity activity);

    void inject(MyContactActivity activity);

    void inject(PersonDetailActivity activity);

    void inject(AlterPasswordActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(ResiterNewActivity activity);

    void inject(SetPasswordActivity activity);

    void inject(VerifyPhoneActivity activity);

    void inject(AddAppointmentActivity activity);

    void inject(AddBankCardActivity activity);

    void inject(AddRecommendActivity activity);

    void inject(ApplicationForMaidActivity activity);

    void inject(BankCardAddActivity activity);

    void inject(BankInfoListActivity activity);

    void inject(BindCardActivity activity);

    void inject(CertificationActivity activity);

    void inject(ChangePayPsdActivity activity);

    void inject(CommentViewAllActivity activity);

    void inject(CommissionDetail2Activity activity);

    void inject(CommissionDetailActivity activity);

    void inject(CommonProblemActivity activity);

    void inject(CustomerDetailActivity activity);

    void inject(ForgetPayPsdActivity activity);

    void inject(HotActivitysDetailsActivity activity);

    void inject(InputPayPasswordActivity activity);

    void inject(MyActivityDetailActivity activity);

    void inject(MyActivitysActivity activity);

    void inject(MyCustomerActivity activity);

    void inject(MyFriendsActivity activity);

    void inject(MyInvitationActivity activity);

    void inject(MyNicknameActivity activity);

    void inject(MyRewardNewActivity activity);

    void inject(MyWalletActivity activity);

    void inject(OpinionFeedBackActivity activity);

    void inject(PersonInfoActivity activity);

    void inject(ProblemAnserActivity activity);

    void inject(ProfileEditActivity activity);

    void inject(RedPacketDetailActivity activity);

    void inject(ScanResultActivity activity);

    void inject(SettingPayPsdActivity activity);

    void inject(WithdrawActivity activity);

    void inject(WithdrawCashAvtivtiy activity);

    // A new activity with @Inject fields needs its own overload here. Without one, it can only
    // reach a base-type overload and its own fields stay unset.
    void inject(WriteCommentActivity activity);


}
