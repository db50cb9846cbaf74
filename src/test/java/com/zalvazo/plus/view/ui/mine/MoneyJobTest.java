/*
 * Tests the wallet, withdrawal, reward, pay-password, bank-card, real-name and subscription
 * screens. Each test taps views, then checks both the UI and TestBackend's stored rows and
 * balance. The package-level helpers are shared with ActivityJobTest: newUser registers and stores
 * a session, mine and open start screens, follow opens whatever a tap started, and dialog, popup,
 * find and clickText locate views by their text. Server rows belong to another class loader. row
 * parses their text into this side's JsonObject, while set, addRow and serverJson use reflection
 * to build and change the server's own objects. setPaid changes a static flag on PayTask, and the
 * @After method resets it.
 */
package com.zalvazo.plus.view.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvazo.plus.App;
import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Session;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.model.FirstCommission;
import com.zalvazo.plus.model.HousingInfo;
import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.DbHelper;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.SplashActivity;
import com.zalvazo.plus.view.ui.home.PayOnlineActivity;
import com.zalvazo.plus.view.ui.home.RenChouActivity;
import com.zalvazo.plus.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.List;

import stubserver.TestBackend;

import static com.zalvazo.plus.Session.http;
import static com.zalvazo.plus.Ui.started;
import static com.zalvazo.plus.Ui.tap;
import static com.zalvazo.plus.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the money screens: rewards, wallet, withdrawals, bank cards, real-name info, pay password, subscription. */
@RunWith(AppTestRunner.class)
public class MoneyJobTest {

    /**
     * The paid flag is static, so it is cleared after every test. Otherwise a test that set it
     * would change the payment answers in later tests.
     */
    @After
    public void resetStandIns() throws Exception {
        setPaid(false);
    }

    /** Job: wallet. Balance and records from the personal centre; the red-packet page. */
    @Test
    public void wallet() throws Exception {
        // A new user's wallet shows 30.00. The balance checks in this class start from that
        // figure: 30 − 25 = 5, 30 − 20 = 10, and 30 + 12000 = 12030.
        newUser(null);
        MyWalletActivity wallet = follow(mine(R.id.red_wallet), MyWalletActivity.class);
        Ui.waitFor(() -> "30.00".equals(text(wallet, R.id.amount)) && wallet.recyclerView.getAdapter().getItemCount() > 0);
        tap(wallet, R.id.detail);
        RedPacketDetailActivity packets = follow(wallet, RedPacketDetailActivity.class);
        ListView records = packets.findViewById(R.id.list);
        // The records adapter is null until the data arrives, so it is checked before its count.
        Ui.waitFor(() -> "30.00".equals(text(packets, R.id.amount)) && records.getAdapter() != null
                && records.getAdapter().getCount() == 1);
    }

    /** Job: withdraw to WeChat: the pay password set first, then WeChat's sign-in (stand-in) and the password popup. */
    @Test
    public void withdrawToWeChat() throws Exception {
        // The returned phone is needed for SMS-code lookups and for finding the user's row.
        String phone = newUser(null);
        MyWalletActivity wallet = follow(mine(R.id.red_wallet), MyWalletActivity.class);
        Ui.waitFor(() -> "30.00".equals(text(wallet, R.id.amount)));
        tap(wallet, R.id.tixian);
        WithdrawCashAvtivtiy cash = follow(wallet, WithdrawCashAvtivtiy.class);
        Ui.type(cash, R.id.edt_cash, "25");
        // With no pay password set yet, confirming opens a dialog that leads to the setup screen.
        tap(cash, R.id.btn_confirm);
        clickText(dialog(), "去设置");
        SettingPayPsdActivity set = follow(cash, SettingPayPsdActivity.class);
        tap(set, R.id.sumbit);
        assertEquals("请输入验证码", Ui.latestToast());
        // sms returns the newly sent code. Passwords 246810 and 246811 are typed so that the
        // mismatch toast appears before the confirmation is typed again.
        payPasswordForm(set, sms(phone, set, R.id.bt_verify_code), "246810", "246811");
        tap(set, R.id.sumbit);
        assertEquals("两次密码不一致，请重新输入", Ui.latestToast());
        Ui.type(set, R.id.confirm_psd, "246810");
        tap(set, R.id.sumbit);
        toast("设置支付密码成功");
        assertEquals("246810", row("users", "loginName", phone).get("payPassword").getAsString());

        // The withdrawal screen is still open with 25 typed. Without com.tencent.mm installed, the
        // not-installed toast is expected.
        tap(cash, R.id.btn_confirm);
        assertEquals("您尚未安装微信", Ui.latestToast());
        install("com.tencent.mm");
        // The wrong password is tried first, then the right one. Each round taps confirm and opens
        // WXEntryActivity from the started intent. The popup must show ¥25.00 before the digits
        // are typed.
        for (String[] pw : new String[][]{{"111111", "支付密码错误"}, {"246810", "提现成功"}}) {
            tap(cash, R.id.btn_confirm);
            Ui.open(WXEntryActivity.class, Ui.waitForStarted(cash));
            Ui.waitFor(() -> true);
            assertEquals("¥25.00", ((TextView) popup().findViewById(R.id.tv_amount)).getText().toString());
            keys(popup(), pw[0]);
            toast(pw[1]);
        }
        assertTrue(cash.isFinishing());
        // 30 − 25 = 5 once the second round succeeds.
        assertEquals(5.0, balance(), 0.001);
        Ui.notLogged("payPassword=246810");
    }

    /** The amount rules of the WeChat withdrawal, checked before WeChat is asked. */
    @Test
    public void withdrawAmountChecks() throws Exception {
        // A preset pay password lets the amount checks run without the setup dialog. The "cash"
        // extra sets 30.00 as the amount available.
        newUser("135790");
        WithdrawCashAvtivtiy cash = open(WithdrawCashAvtivtiy.class, "cash", "30.00");
        // One toast for each case: empty input, above the available amount (30.01 > 30.00), zero,
        // below the 20 minimum (19.99), and a lone dot that is not a number.
        String[][] cases = {{"", "输入金额不能为空"}, {"30.01", "输入金额不能大于可提现金额"}, {"0", "输入金额不能为0"},
                {"19.99", "每次提现金额不能低于20元"}, {".", "请输入正确的金额"}};
        for (String[] c : cases) {
            Ui.type(cash, R.id.edt_cash, c[0]);
            tap(cash, R.id.btn_confirm);
            assertEquals(c[1], Ui.latestToast());
        }
    }

    /** Job: rewards. Both commission levels and their details, a payout application, the bonus tabs. */
    @Test
    public void rewards() throws Exception {
        newUser(null);
        // The order number comes from the uid, with -1 and -2 suffixes for the two levels, so each
        // row can be found again by its number.
        String so = "SO-" + uid();
        // Level-one row: 1.5% of 1,000,000 gives a 15000 reward, and 3000 tax leaves 12000 actual,
        // the figure the detail screen must show.
        addRow("rewards", "{userId:'" + uid() + "',level:1,salesOrderNum:'" + so + "-1',customerNames:'周八',roomInfo:'京西悦府1-1-101',"
                + "roomArea:89,contractTotalPrice:1000000,rewardPercent:1.5,rewardAmount:15000,taxAmount:3000,actualAmount:12000,grantStatus:'待发放'}");
        // Level-two row: it carries the parent's name and phone, the child id and an actual amount
        // of 800.
        addRow("rewards", "{userId:'" + uid() + "',level:2,salesOrderNum:'" + so + "-2',childId:'2',parentCustomerNames:'李四',"
                + "parentPhone:'13900000002',customerNames:'吴九',roomInfo:'浦江湾1-1-101',actualAmount:800,grantStatus:'待发放'}");
        MyRewardNewActivity reward = follow(mine(R.id.bonus_rl), MyRewardNewActivity.class);
        ListView one = (ListView) reward.findViewById(R.id.list);
        Ui.waitFor(() -> one.getAdapter().getCount() == 1);
        one.performItemClick(null, 0, 0);
        CommissionDetailActivity detail = follow(reward, CommissionDetailActivity.class);
        Ui.waitFor(() -> "周八".equals(text(detail, R.id.name)));
        assertEquals("12000.00", text(detail, R.id.get_acual));
        // Page 1 holds the second level as an expandable list with one group.
        reward.viewPager.setCurrentItem(1);
        ExpandableListView two = (ExpandableListView) reward.findViewById(R.id.listview);
        Ui.waitFor(() -> two.getExpandableListAdapter() != null && two.getExpandableListAdapter().getGroupCount() == 1);
        two.expandGroup(0);
        // With group 0 expanded, flat position 0 is the group header and 1 is its first child, the
        // 吴九 row.
        two.performItemClick(new View(reward), 1, 0);
        CommissionDetail2Activity detail2 = follow(reward, CommissionDetail2Activity.class);
        Ui.waitFor(() -> "吴九".equals(text(detail2, R.id.name)));

        // Built from an empty parcel so every field starts unset. Only the order number and the
        // actual commission are then filled in.
        FirstCommission commission = FirstCommission.CREATOR.createFromParcel(Parcel.obtain());
        commission.setUserRecordNum(so + "-1");
        commission.setActualCommission(12000f);
        ApplicationForMaidActivity maid = open(ApplicationForMaidActivity.class, "commission", commission);
        assertEquals("￥12000.00", text(maid, R.id.amount));
        tap(maid, R.id.btn_confirm);
        toast("申请发放成功！");
        assertTrue(maid.isFinishing());
        // Applying marks the level-one row as extracted and adds the 12000 to the 30 balance.
        assertEquals("已提取", row("rewards", "salesOrderNum", so + "-1").get("grantStatus").getAsString());
        assertEquals(12030.0, balance(), 0.001);

        View tabs = follow(mine(R.id.my_bonus), MyBonusActivity.class).findViewById(R.id.tabLayout);
        assertTrue(find(tabs, "发放中") != null && find(tabs, "已发放") != null);
    }

    /** Job: pay password changed and reset from the settings; a withdrawal then takes only the new one. */
    @Test
    public void changeAndResetPayPassword() throws Exception {
        String phone = newUser("135790");
        SettingsActivity settings = follow(mine(R.id.set_rl), SettingsActivity.class);
        tap(settings, R.id.rl_change_psd);
        ChangePayPsdActivity change = follow(settings, ChangePayPsdActivity.class);
        // A wrong original password is tried first and must be refused; the right one, 135790,
        // then succeeds.
        Ui.type(change, R.id.origin_psd, "000000");
        Ui.type(change, R.id.psd, "112233");
        Ui.type(change, R.id.confirm, "112233");
        tap(change, R.id.sumbit);
        toast("原支付密码错误");
        Ui.type(change, R.id.origin_psd, "135790");
        tap(change, R.id.sumbit);
        toast("修改支付密码成功");
        assertTrue(change.isFinishing());

        tap(settings, R.id.rl_forget_psd);
        ForgetPayPsdActivity forget = follow(settings, ForgetPayPsdActivity.class);
        String code = sms(phone, forget, R.id.bt_verify_code);
        // The wrong code is picked to differ from the real one (000001 if the real code is 000000)
        // before the real code is typed.
        payPasswordForm(forget, code.equals("000000") ? "000001" : "000000", "445566", "445566");
        tap(forget, R.id.sumbit);
        toast("验证码错误或已失效");
        Ui.type(forget, R.id.edit_code, code);
        tap(forget, R.id.sumbit);
        toast("设置支付密码成功");

        // Opened directly with amount 20. The changed password 112233 no longer works after the
        // reset; 445566 does, leaving 30 − 20 = 10.
        InputPayPasswordActivity input = open(InputPayPasswordActivity.class, "cash_money", "20", "open_id_string", "wx-open-2");
        for (String[] pw : new String[][]{{"112233", "支付密码错误"}, {"445566", "提现成功"}}) {
            Ui.type(input, R.id.edit_password, pw[0]);
            tap(input, R.id.tv_title_right);
            toast(pw[1]);
        }
        assertEquals(10.0, balance(), 0.001);
    }

    /** Job: bank card. Added in two steps (bank, SMS code, agreement) and withdrawn to; replaced with a photo and shown masked. */
    @Test
    public void bankCards() throws Exception {
        Ui.open(SplashActivity.class, null);   // the app's start loads the code dictionary
        // Waits until DbHelper returns entries for WORK_DAY before any bank screen opens.
        Ui.waitFor(() -> !DbHelper.getInstance().getParentName("WORK_DAY").isEmpty());
        String phone = newUser("135790");
        BankCardAddActivity add = open(BankCardAddActivity.class);
        tap(add, R.id.btn_bank_card_next);
        assertEquals("请选择银行", Ui.latestToast());
        tap(add, R.id.tv_bank_choose);
        chooseBank(follow(add, BankInfoListActivity.class));
        assertEquals("中国建设银行", text(add, R.id.tv_bank_choose));
        // Owner name and ID come from the registered user, so they match what the server holds.
        Ui.type(add, R.id.et_bank_card_owner, user().fullName);
        Ui.type(add, R.id.et_identity_id, user().idCard);
        Ui.type(add, R.id.et_bank_card_code, "6217000010002223445");
        Ui.type(add, R.id.et_bank_branch, "北京西城支行");
        // The first next moves to step two, where asking for a code without a phone gives a toast.
        tap(add, R.id.btn_bank_card_next);
        tap(add, R.id.btn_valid_code);
        assertEquals("请填写银行预留手机号", Ui.latestToast());
        Ui.type(add, R.id.et_bank_card_phone_number, phone);
        Ui.type(add, R.id.et_valid_code, sms(phone, add, R.id.btn_valid_code));
        tap(add, R.id.btn_bank_card_next);
        assertEquals("请阅读并同意《银行卡绑定协议》", Ui.latestToast());
        tap(add, R.id.tv_agreement);
        tap(add, R.id.btn_bank_card_next);
        Ui.waitFor(add::isFinishing);
        assertEquals("6217000010002223445", row("agents", "userNum", uid()).get("bankAccount").getAsString());

        WithdrawActivity withdraw = open(WithdrawActivity.class);
        // The card label ends with the last four digits of 6217000010002223445, and the balance is
        // 30.00.
        Ui.waitFor(() -> text(withdraw, R.id.tv_bank_card).equals("中国建设银行(3445)") && text(withdraw, R.id.tv_balance).endsWith("30.00"));
        assertTrue(text(withdraw, R.id.tv_rate).startsWith("提现申请将在1-3个工作日内处理"));
        Ui.type(withdraw, R.id.tv_withdraw_amount, "40");
        // 40 exceeds the 30.00 balance. The following 20 passes, and the popup takes the pay
        // password.
        tap(withdraw, R.id.bt_withdraw);
        assertEquals("余额不足", Ui.latestToast());
        Ui.type(withdraw, R.id.tv_withdraw_amount, "20");
        tap(withdraw, R.id.bt_withdraw);
        keys(popup(), "135790");
        Ui.waitFor(withdraw::isFinishing);
        assertEquals(10.0, balance(), 0.001);

        MyBankCardActivity my = open(MyBankCardActivity.class);
        tap(my, R.id.bank_info);
        // peek leaves the intent queued, so follow can still take it. The test keeps a copy for
        // delivering the result to MyBankCardActivity afterwards.
        Intent toCard = shadowOf(my).peekNextStartedActivityForResult().intent;
        AddBankCardActivity card = follow(my, AddBankCardActivity.class);
        Ui.type(card, R.id.bank_card, "6222020200112235566");
        tap(card, R.id.confirm);
        assertEquals("请选择开户省市", Ui.latestToast());
        shadowOf(card).setCurrentFocus(card.findViewById(R.id.bank_card));
        tap(card, R.id.provience);
        // The province dialog is confirmed as it opens; the server stores that choice as 安徽省 合肥市.
        clickText(dialog(), "确定");
        tap(card, R.id.bank_open);
        chooseBankFor(card);
        Ui.type(card, R.id.open_address, "合肥政务区支行");
        tap(card, R.id.bank_card_pic);
        pickPicture(card);
        tap(card, R.id.confirm);
        Ui.waitFor(card::isFinishing);
        JsonObject bankVo = row("users", "loginName", phone).getAsJsonObject("bankVo");
        assertEquals("安徽省 合肥市", bankVo.get("bankArea").getAsString());
        // A cardPicture under /files/ shows the photo was uploaded.
        assertTrue(bankVo.get("cardPicture").getAsString().contains("/files/"));
        // The card screen's result goes back to MyBankCardActivity, which then shows the bank and
        // the number masked down to 5566.
        shadowOf(my).receiveResult(toCard, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        assertEquals("中国建设银行", text(my, R.id.bank_name));
        assertTrue(text(my, R.id.bank_num).startsWith("****") && text(my, R.id.bank_num).endsWith("5566"));
    }

    /** Job: real-name info. Name, gender, ID and its photos, then the bank card bound with them; ID photos uploaded alone. */
    @Test
    public void realNameInfo() throws Exception {
        newUser(null);
        MyRewardNewActivity reward = follow(mine(R.id.bonus_rl), MyRewardNewActivity.class);
        tap(reward, R.id.tv_withdraw);
        PerfectInfomationActivity info = follow(reward, PerfectInfomationActivity.class);
        tap(info, R.id.btn_next);
        assertEquals("请输入真实姓名", Ui.latestToast());
        Ui.type(info, R.id.name, user().fullName);
        tap(info, R.id.gender);
        clickText(dialog(), "女");
        // A 14-digit ID is typed first; it is rejected only after both photos are picked.
        Ui.type(info, R.id.id_card_num, "11010119900101");
        for (int side : new int[]{R.id.id_card_1, R.id.id_card_2}) {
            tap(info, side);
            pickPicture(info);
        }
        // Picking both ID photos must leave no files in the shared temp folder.
        assertEquals(0, sharedPictures());
        tap(info, R.id.btn_next);
        assertEquals("请输入18位身份证号码", Ui.latestToast());
        Ui.type(info, R.id.id_card_num, user().idCard);
        tap(info, R.id.btn_next);
        BindCardActivity bind = follow(info, BindCardActivity.class);
        Ui.type(bind, R.id.bank_card, "6228480010009998887");
        shadowOf(bind).setCurrentFocus(bind.findViewById(R.id.bank_card));
        tap(bind, R.id.open_city);
        clickText(dialog(), "确定");
        tap(bind, R.id.open_bank);
        chooseBankFor(bind);
        Ui.type(bind, R.id.open_bank_address, "合肥政务区支行");
        tap(bind, R.id.btn_bind);
        // Binding needs a card photo before it goes ahead.
        assertEquals("请选择银行卡照片", Ui.latestToast());
        tap(bind, R.id.bank_card_pic);
        pickPicture(bind);
        tap(bind, R.id.btn_bind);
        PerfectInfomation2Activity done = follow(bind, PerfectInfomation2Activity.class);
        JsonObject agent = row("agents", "userNum", uid());
        assertEquals("6228480010009998887", agent.get("bankAccount").getAsString());
        assertEquals("安徽省 合肥市", agent.get("province").getAsString());
        // userSex 2 follows from choosing 女 in the gender dialog.
        assertEquals(2, agent.get("userSex").getAsInt());
        assertTrue(agent.has("cardPositive") && agent.has("cardBack") && agent.has("bankPositive"));
        tap(done, R.id.btn_recommend);
        // btn_recommend on the last page must close both earlier screens.
        Ui.waitFor(() -> bind.isFinishing() && info.isFinishing());

        // Counted before certification; the same count must hold at the end, so uploading here
        // adds no shared files.
        int shared = sharedPictures();
        CertificationActivity cert = open(CertificationActivity.class, "name", user().fullName, "cardNo", user().idCard);
        set("agents", "cardPositive", "null", "userNum", uid());
        tap(cert, R.id.img_p);
        pickPicture(cert);
        // After one side alone, the screen asks for both photos.
        assertEquals("请上传正反身份证照片", Ui.latestToast());
        tap(cert, R.id.img_n);
        pickPicture(cert);
        toast("添加身份证照片成功！");
        assertTrue(row("agents", "userNum", uid()).get("cardPositive").getAsString().contains("/files/"));
        assertEquals(shared, sharedPictures());
    }

    /** Job: subscription (认筹). The order, Alipay and WeChat answering unpaid; a payment set paid by the test hook. */
    @Test
    public void subscription() throws Exception {
        newUser(null);
        // raiseMoney 50000 is both the prefilled amount and the minimum, so 100 is refused.
        HousingInfo house = new HousingInfo();
        house.houseNum = "102";
        house.raiseMoney = new BigDecimal(50000);
        RenChouActivity renchou = open(RenChouActivity.class, "house_info", house);
        Ui.waitFor(() -> "50000".equals(text(renchou, R.id.et_money)));
        Ui.type(renchou, R.id.et_money, ".");
        tap(renchou, R.id.btn_affirm);
        assertEquals("请输入认筹金额", Ui.latestToast());
        Ui.type(renchou, R.id.et_money, "100");
        tap(renchou, R.id.btn_affirm);
        assertEquals("认筹金不能小于50000", Ui.latestToast());
        Ui.type(renchou, R.id.et_money, "50000");
        tap(renchou, R.id.btn_affirm);
        PayOnlineActivity pay = follow(renchou, PayOnlineActivity.class);
        assertEquals("¥50000.0", text(pay, R.id.tv_pay_sum));
        // The latest dialog is the loading one; paying waits until it closes.
        Dialog loading = ShadowDialog.getLatestDialog();
        Ui.waitFor(() -> !loading.isShowing());
        tap(pay, R.id.btn_to_pay);
        // With the paid flag false, the first payment attempt ends in the failure toast.
        toast("支付失败");

        // WeChat answers pay at .wxapi.WXPayEntryActivity: an alias of WXEntryActivity.
        install("com.tencent.mm");
        // Registers the alias so the package manager resolves the WeChat pay answer.
        shadowOf(pay.getPackageManager()).addActivityIfNotPresent(new ComponentName(pay, pay.getPackageName() + ".wxapi.WXPayEntryActivity"));
        tap(pay, R.id.rl_wechat);
        tap(pay, R.id.btn_to_pay);
        // Opening WXEntryActivity with the started intent answers cancelled, and the order row
        // stays unpaid.
        Ui.open(WXEntryActivity.class, Ui.waitForStarted(pay));
        toast("支付已取消");
        assertEquals("false", row("orders", "userNum", uid()).get("paid").getAsString());

        // With the flag true, Alipay answers paid; the pay screen finishes and the subscription
        // screen shows a number starting with SN.
        setPaid(true);
        tap(pay, R.id.rl_alipay);
        tap(pay, R.id.btn_to_pay);
        Ui.waitFor(() -> pay.isFinishing() && text(renchou, R.id.tv_renchou_number).startsWith("SN"));
        assertEquals("true", row("orders", "userNum", uid()).get("paid").getAsString());
    }

    // ---- helpers (ActivityJobTest uses them too)

    /** Clicks the SMS-code button and returns the new code the stand-in sent. */
    private static String sms(String phone, Activity a, int button) throws Exception {
        // The code before the tap is kept so the wait ends only on a new code, not one left from
        // an earlier request.
        String before = TestBackend.get().lastSmsCode(phone);
        tap(a, button);
        Ui.waitFor(() -> !TestBackend.get().lastSmsCode(phone).equals(before));
        return TestBackend.get().lastSmsCode(phone);
    }

    /**
     * Fills the four fields that the set and reset forms share; the ID always comes from the
     * stored user.
     */
    private static void payPasswordForm(Activity a, String code, String pw, String again) {
        Ui.type(a, R.id.edit_code, code);
        Ui.type(a, R.id.idCard, user().idCard);
        Ui.type(a, R.id.pay_psd, pw);
        Ui.type(a, R.id.confirm_psd, again);
    }

    /** Picks the second bank on BankInfoListActivity and saves. */
    private static void chooseBank(BankInfoListActivity banks) throws Exception {
        // Needs at least two banks. Row 1, the second, is chosen, and 1001 must be the result
        // code.
        ListView list = (ListView) banks.findViewById(R.id.lv_bank_info);
        Ui.waitFor(() -> list.getAdapter().getCount() >= 2);
        list.performItemClick(null, 1, 1);
        tap(banks, R.id.tv_title_right);
        assertEquals(1001, shadowOf(banks).getResultCode());
    }

    /** The bank list opened for a result by `a`: a bank chosen and handed back. */
    private static void chooseBankFor(Activity a) throws Exception {
        BankInfoListActivity banks = follow(a, BankInfoListActivity.class);
        chooseBank(banks);
        // Delivers the bank list's result with code 1001 to the intent that a started for a
        // result.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 1001, shadowOf(banks).getResultIntent());
    }

    /** Picks a picture on a takephoto screen: the album item of its dialog, then the picker's answer. */
    private static void pickPicture(Activity a) throws Exception {
        // The album item starts a picker for a result. A 260×160 PNG in a temp file is handed back
        // as RESULT_OK data.
        clickText(dialog(), "从相册选择");
        File f = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(260, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** How many pictures lie in the temp folder of shared storage, which other apps can read. */
    private static int sharedPictures() {
        // list returns null when the folder does not exist, which counts as 0.
        String[] names = new File(Environment.getExternalStorageDirectory(), "temp").list();
        return names == null ? 0 : names.length;
    }

    /** Types a password on the popup's number keys. */
    private static void keys(View pop, String pw) {
        // Each digit is clicked by its key's text. A missing key throws AssertionError through
        // clickText.
        for (char c : pw.toCharArray()) clickText(pop, String.valueOf(c));
    }

    /**
     * Registers a package by name only, with the test package manager.
     */
    static void install(String pkg) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    /** MainActivity's personal-centre tab, then a click on one of its entries. */
    static MainActivity mine(int entry) throws Exception {
        MainActivity main = Ui.open(MainActivity.class, new Intent());
        tap(main, R.id.tv_tab_mine);
        tap(main, entry);
        return main;
    }

    /** Opens a screen with extras given as name/value pairs. */
    static <T extends Activity> T open(Class<T> cls, Object... extras) {
        // Extras come in name/value pairs; for example "cash_money", "20", "open_id_string",
        // "wx-open-2" gives two string extras. Any value that is not a String is cast to
        // Parcelable.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof String) i.putExtra((String) extras[k], (String) extras[k + 1]);
            else i.putExtra((String) extras[k], (Parcelable) extras[k + 1]);
        }
        return Ui.open(cls, i);
    }

    /** Waits for this toast, then clears the toasts. */
    static void toast(String text) throws Exception {
        Ui.waitFor(() -> text.equals(Ui.latestToast()));
        // Clearing the toasts means a later toast call with the same text must wait for a new
        // toast.
        ShadowToast.reset();
    }

    /** The showing dialog's view, or null. */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists or the latest one is dismissed, so callers can poll
        // for a dialog to appear.
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    static View popup() {
        // Reads the latest popup window shown in the app; there must already be one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Clicks the first view under root showing exactly this text. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view with text " + text);
        v.performClick();
    }

    /**
     * Depth-first, pre-order search for a TextView whose whole text equals text. Returns the first
     * match, or null.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Waits for the activity of the given class started from `from` and opens it. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) throws Exception {
        return Ui.open(cls, started(from, cls));
    }

    static User user() {
        return App.getInstance().getLoginUser();
    }

    static String uid() {
        return user().userId;
    }

    static double balance() {
        return TestBackend.get().state().balance(uid());
    }

    /** Registers a new user from this helper's range (1374000xxxx; pay password set when given) and logs in as LoginActivity does. */
    static String newUser(String payPassword) throws Exception {
        String phone = null;
        // Tries 13740000001, 13740000002 and so on, and stops at the first number with no user
        // row. With 1 and 2 taken, the phone is 13740000003. The null check skips the lookup on
        // the first pass.
        for (int i = 1; phone == null || !rows("users", "loginName", phone).isEmpty(); i++) phone = String.format("1374000%04d", i);
        // The ID is 13 fixed digits, the phone's last four and X, which makes 18 characters:
        // 13740000003 gives 11010119900100003X.
        LoginInfo info = Session.register(phone, null, "1101011990010" + phone.substring(7) + "X", null);
        // The pay password and its status are written straight into the server row. The user is
        // then fetched again so the stored session sees them.
        if (payPassword != null) {
            set("users", "payPassword", "'" + payPassword + "'", "loginName", phone);
            set("users", "passwordStatus", "{desc:'已设置',value:1}", "loginName", phone);
            info.userInfo = new Gson().fromJson(http("GET", "/v1/findUser", null, info.token).get("data"), User.class);
        }
        Session.store(info);
        CacheHelper.getInstance().setLastLoginName(info.userInfo.loginName);
        CacheHelper.getInstance().setLoginTime(System.currentTimeMillis());
        return phone;
    }

    /** Live rows of the stand-in (objects of the server's class loader, outside the sandbox: read them with row()). */
    static List<?> rows(String table, String... kv) {
        return TestBackend.get().state().where(table, kv);
    }

    /** A copy of the first matching row, or null. */
    static JsonObject row(String table, String... kv) {
        List<?> l = rows(table, kv);
        // The server row's JSON text is parsed into this loader's JsonObject. The result is a
        // copy, so changes to it never reach the backend.
        return l.isEmpty() ? null : new JsonParser().parse(l.get(0).toString()).getAsJsonObject();
    }

    /** Sets a field (JSON text) of the first matching live row. */
    static void set(String table, String key, String json, String... kv) throws Exception {
        Object r = rows(table, kv).get(0);
        // Calls add(String, JsonElement) on the server's own JsonObject; the superclass of the
        // row's class is the parameter type. The first matching row is used, so at least one must
        // exist.
        r.getClass().getMethod("add", String.class, r.getClass().getSuperclass()).invoke(r, key, serverJson(json));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void addRow(String table, String json) throws Exception {
        ((List) TestBackend.get().state().rows(table)).add(serverJson(json));
    }

    private static Object serverJson(String json) throws Exception {
        // Gson is loaded through TestBackend's class loader, so the built value has the same
        // classes as the server's rows. A local parser would produce objects the server's rows
        // cannot accept.
        Class<?> parser = TestBackend.class.getClassLoader().loadClass("com.google.gson.JsonParser");
        return parser.getMethod("parse", String.class).invoke(parser.newInstance(), json);
    }

    /** The one way to make the Alipay stand-in answer paid: test code setting its flag. */
    private static void setPaid(boolean paid) throws Exception {
        // A static field, hence the null target; setAccessible lets the test write it.
        java.lang.reflect.Field f = PayTask.class.getDeclaredField("paid");
        f.setAccessible(true);
        f.setBoolean(null, paid);
    }
}
