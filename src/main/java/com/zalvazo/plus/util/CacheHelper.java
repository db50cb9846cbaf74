/*
 * A lazily created singleton that keeps login state, token, startup pages, popup flags and
 * bank-card details as key/value preferences, turning objects and lists into JSON with Gson, and
 * that fetches server data through an injected ApiService. The constructor asks the app component
 * to inject apiService, so App and its component must exist before the first getInstance call.
 * getParentCodeVersion compares the server's dictionary version with the stored one and calls
 * getParentCodeList to refill the database when they differ, when either is missing, or when the
 * check fails. The other requests hand results to listeners through EventBus or App, or show a
 * toast on error.
 */
package com.zalvazo.plus.util;

import com.zalvazo.plus.App;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.BankCardInfo;
import com.zalvazo.plus.model.CityInfo;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.ParentCodeInfo;
import com.zalvazo.plus.model.PersonalCenterInfo;
import com.zalvazo.plus.model.StartupPageInfo;
import com.zalvazo.plus.model.StaticdataVersionInfo;
import com.zalvazo.plus.model.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class CacheHelper {

    /**
     * Used as the log tag for failed requests below.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Held only in memory through getCitys and setCitys, never written to preferences, so it is
     * null until setCitys runs.
     */
    List<CityInfo> citys;

    /**
     * Volatile so the double-checked locking in getInstance lets other threads see a fully built
     * instance rather than a partly constructed one.
     */
    private static volatile CacheHelper instance;

    StaticdataVersionInfo newVersionInfo;

    @Inject
    ApiService apiService;

    /**
     * Package-private, so callers outside the package go through getInstance; apiService is set
     * here by the component's injector, not passed in.
     */
    CacheHelper(){

        App.getInstance().getAppComponent().inject(this);

    }

    /**
     * The first null check skips the lock once the instance exists; the second one, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static CacheHelper getInstance() {

        if (instance == null) {

            synchronized (CacheHelper.class) {

                if (instance == null) {

                    instance = new CacheHelper();

                }

            }

        }

        return instance;

    }

    public void saveUserInfo(User user) {

        // Stored as one JSON string under the same key that getLastLoginUser reads back.
        PrefUtility.put("login_user_info", GsonUtil.parseObject(user));

    }

    public User getLastLoginUser() {

        // Falls back to an empty string when nothing was saved; what comes back then depends on
        // GsonUtil.parseJson.
        String userInfo = PrefUtility.get("login_user_info", "");

        return GsonUtil.parseJson(userInfo, User.class);

    }

    public StaticdataVersionInfo getStaticdataVersionInfo(){

        // This stored version is what getParentCodeVersion compares against the server's.
        return GsonUtil.parseJson(PrefUtility.get("static_data_version", ""),StaticdataVersionInfo.class);

    }

    public void setLastLoginName(String loginName) {

        PrefUtility.put("pref_login_name", loginName);

    }



    public String getLastLoginName() {

        return PrefUtility.get("pref_login_name", "");

    }

    public void setLoginStatus(boolean isLogin) {

        // Read back by isLogin, which reports false when this was never set.
        PrefUtility.put("is_login", isLogin);

    }

    public void saveStartPage(List<StartupPageInfo> list) {

        Gson gson = new Gson();

        // The whole list is written as one JSON array, replacing any earlier list.
        PrefUtility.put("start_up_page_info", gson.toJson(list));

    }

    public List<StartupPageInfo> getStartPage() {

        Gson gson = new Gson();

        // The anonymous TypeToken subclass keeps the element type, so Gson builds StartupPageInfo
        // objects rather than maps; if nothing was saved, Gson gets an empty string and returns
        // null, so callers must handle null.
        return gson.fromJson(PrefUtility.get("start_up_page_info", ""), new TypeToken<List<StartupPageInfo>>() {
        }.getType());

    }

    public void saveStartPagePath(List<String> list) {

        Gson gson = new Gson();

        PrefUtility.put("start_up_page_info_path", gson.toJson(list));

    }

    public List<String> getStartPagePath() {

        Gson gson = new Gson();

        // Same pattern as getStartPage: null when no path list was ever saved.
        return gson.fromJson(PrefUtility.get("start_up_page_info_path", ""), new TypeToken<List<String>>() {
        }.getType());

    }

    public void setToken(String tokenStr) {

        PrefUtility.put("static_data_token", tokenStr);

    }

    public void setLoginTime(Long time){

        PrefUtility.put("static_login_time",time);

    }

    public Long getLoginTime(){

        // Returns 0 when no login time was stored.
        return PrefUtility.getLong("static_login_time",0L);

    }

    public void setWXOpenId(String userNum){

        PrefUtility.put("static_data_open_id",userNum);

    }

    public String getWXOpenId(){

        return PrefUtility.get("static_data_open_id", "");

    }

    public String getToken() {

        return PrefUtility.get("static_data_token", "");

    }

    public boolean isLogin() {

        return PrefUtility.getBoolean("is_login", false);

    }

    /**
     * 是否是第一次进入app
     */
    public void setFirstInStatus(boolean isFirst) {

        PrefUtility.put("is_first_in", isFirst);

    }

    public boolean isFirstInApp() {

        // Defaults to true, so a fresh install counts as a first entry until
        // setFirstInStatus(false) is called.
        return PrefUtility.getBoolean("is_first_in", true);

    }

    /**
     * 是否是第一次注册
     */
    public boolean isFirstRegister() {

        // Shares the key "is_first_login" with setFirstRegisterStatus and defaults to true.
        return PrefUtility.getBoolean("is_first_login", true);

    }

    public void setFirstRegisterStatus(boolean isFirst) {

        PrefUtility.put("is_first_login", isFirst);

    }

    /**
     * 是否是注册状态
     */

    public boolean isRegister() {

        // Defaults to false until setRegisterStatus stores a value.
        return PrefUtility.getBoolean("is_register_btn_tag", false);

    }

    public void setRegisterStatus(boolean isFirst) {

        PrefUtility.put("is_register_btn_tag", isFirst);

    }

    public void setPopHongbao(boolean pophongbao) {

        PrefUtility.put("is_hongbao_tag", pophongbao);

    }

    public boolean getPophongbao() {

        // Defaults to true, so the popup counts as enabled until setPopHongbao(false).
        return PrefUtility.getBoolean("is_hongbao_tag", true);

    }

    public void setPopHongbaoTime(String pophongbao) {

        // Stored as a string; its format is whatever the caller passes.
        PrefUtility.put("is_hongbao_click_time", pophongbao);

    }

    public String getPophongbaoTime() {

        return PrefUtility.get("is_hongbao_click_time", "");

    }

    public void setActivityPopupTime(String pophongbao) {

        PrefUtility.put("activity_popup_time", pophongbao);

    }

    public String getActivityPopupTime() {

        return PrefUtility.get("activity_popup_time", "");

    }

    public void setBankPic(String pic) {

        PrefUtility.put("bank_card_pic", pic);

    }

    public String getBankPic() {

        return PrefUtility.get("bank_card_pic", "");

    }

    public void setBankCard(String cardStr) {

        PrefUtility.put("bank_card_num", cardStr);

    }

    public String getBankCard() {

        return PrefUtility.get("bank_card_num", "");

    }

    public void setbankCity(String cardStr) {

        PrefUtility.put("bank_city", cardStr);

    }

    public String getBankCity() {

        return PrefUtility.get("bank_city", "");

    }

    public void setOpenBank(String code) {

        PrefUtility.put("open_bank", code);

    }

    public String getOpenBank() {

        return PrefUtility.get("open_bank", "");

    }

    public void setOpenBankAdrress(String openAddress) {

        PrefUtility.put("open_bank_address", openAddress);

    }

    public String getOpenBankAdrress() {

        return PrefUtility.get("open_bank_address", "");

    }

    public void setCardTypeNum(String cardTypeNum) {

        PrefUtility.put("open_bank_card_type_num", cardTypeNum);

    }

    public String getCardTypeNum() {

        return PrefUtility.get("open_bank_card_type_num", "");

    }


    public void setUpContact(String contact ){
        PrefUtility.put("up_contact_im",contact);
    }

    public String getUpContact(){
        return  PrefUtility.get("up_contact_im","");
    }


    /**
     * Unlike getParentCodeVersion, this skips the version check and always fetches the full list.
     */
    public void requestData(){
        getParentCodeList();
    }

    public void getParentCodeVersion(){

        apiService.getParentCodeVersion()
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<StaticdataVersionInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<StaticdataVersionInfo> t) {

                        // Kept in a field so the latest server version outlives this callback.
                        newVersionInfo = t.data;

                        StaticdataVersionInfo staticdataVersionInfo = CacheHelper.getInstance().getStaticdataVersionInfo();

                        // Refetches when either version is null (nothing stored yet, or no data in
                        // the response) or when the dictionaryVersion strings differ; for example
                        // stored "3" and server "4" triggers a refetch, while equal strings skip
                        // it.
                        if(!(staticdataVersionInfo == null || newVersionInfo == null)) {

                            if (!newVersionInfo.dictionaryVersion.equals(staticdataVersionInfo.dictionaryVersion)) {

                                getParentCodeList();

                            }

                        }else{

                            getParentCodeList();

                        }

                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {

                        // A failed version check still refetches, so the dictionary is refreshed
                        // instead of left as it was.
                        getParentCodeList();

                    }
                });

    }

    public void getParentCodeList(){

        apiService.getParentCodeList()
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<ParentCodeInfo>>>() {
                    @Override
                    public void onSuccess(final ResultBase<List<ParentCodeInfo>> result) {

                        // The database insert runs on a new plain thread so it does not block the
                        // thread that delivers the result.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                DbHelper.getInstance().insertParentCodes(result.data);

                                // Logs how many codes were handed to the database.
                                LogX.d("retrofit","parentCode 缓存  :" + result.data.size());

                            }
                        }).start();

                    }
                },new ApiFailAction(){
                    @Override
                    public void onFail(String msg) {
                        // Keeps the base class failure handling, then adds a log line.
                        super.onFail(msg);
                        LogX.d(TAG, "getParentCodeList fail:" + msg);
                    }
                });

    }

    public void getPersonalCenter(String userNum){

        apiService.getPersonalCenter(userNum)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<PersonalCenterInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<PersonalCenterInfo> result) {

                        // Listeners get the data in an Event keyed "update_personal_center";
                        // errors and failures are only logged, so listeners receive nothing then.
                        EventBus.getDefault().post(new Event<PersonalCenterInfo>("update_personal_center",result.data));

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogX.d(TAG, "getPersonalCenter onError:" + msg);
                    }
                }, new ApiFailAction(){
                    @Override
                    public void onFail(String msg) {
                        LogX.d(TAG, "getPersonalCenter fail:" + msg);
                    }
                }) ;

    }

    public void getBankInfo(){

        // Asks for the bank card of the user App reports as current.
        apiService.getBankInfo(App.getInstance().getCurrentUserNum())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<BankCardInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<BankCardInfo> responseBody) {

                            EventBus.getDefault().post(new Event<BankCardInfo>("refresh_bind_bank_info",responseBody.data));

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors are shown to the user as a toast with the server's
                        // message.
                        CommonUtil.showToast(msg);
                    }
                },new ApiFailAction(){
                    @Override
                    public void onFail(String msg) {
                        CommonUtil.showToast(msg);
                    }
                }) ;

    }

    public void getUserInfo(String userNoStr) {

        // Sends the stored token, an empty string if none was saved.
        apiService.getUserInfoNew(getInstance().getToken(), userNoStr)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<User>>() {
                    @Override
                    public void onSuccess(ResultBase<User> result) {

                        // App's user is replaced before the plain string "refresh_user_info" is
                        // posted, so listeners that react to it read the new user.
                        App.getInstance().setUser(result.data);

                        EventBus.getDefault().post("refresh_user_info");

                    }

                    @Override
                    public void onError(int code, String msg) {

                        CommonUtil.showToast(msg);

                    }
                }, new ApiFailAction(){
                    @Override
                    public void onFail(String msg) {
                        CommonUtil.showToast(msg);
                    }
                }) ;

    }

    public List<CityInfo> getCitys() {
        return citys;
    }

    public void setCitys(List<CityInfo> citys) {
        this.citys = citys;
    }

}
