/*
 * Sends bank-card details, card photos and verification-code requests through the injected
 * ApiService, and reports each outcome to a BankCardAddMvpView. Every method follows the same
 * steps: build the request from its arguments and the current user, show the loading view, then
 * subscribe the composed call and hand the subscription to addSubscrebe. In each success, error
 * and failure callback the loading view is dismissed before anything else reaches the view. Error
 * and failure messages go to showToast, while a success goes to a view callback chosen by the
 * response type.
 */
package com.zalvazo.plus.presenter;

import android.os.Environment;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.BankCardInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.model.params.AddBankInfoParams;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RequestBodyUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.BankCardAddMvpView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BankCardAddPresenter extends RxPresenter<BankCardAddMvpView> {
   public static final String REGISTER_TYPE = "1";

    /**
     * Dagger builds this presenter through BankCardAddPresenter_Factory. The ApiService is passed
     * to RxPresenter, and every request below uses it as apiService.
     */
    @Inject
    public BankCardAddPresenter(ApiService apiService) {
        super(apiService);
    }
    /**
     * Requests a verification code for tel, with smsType passed through unchanged. On success the
     * response's data string goes to the view's onSuccess. On either error path only the message
     * is shown as a toast.
     */
    public void getVerifyCodefo(String tel, String smsType) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getVerifyCode(tel, smsType)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<String>>() {
                    @Override
                    public void onSuccess(ResultBase<String> stringResultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().onSuccess(stringResultBase.data);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }));
    }

    /**
     * Submits the card details as one AddBankInfoParams object, with no images. The user number
     * comes from the app's current user, not from the arguments. The BankCardInfo from a
     * successful response goes to addBankCardOnSuccess.
     */
    public void addBankInfo(String userName, String cardNo, String bankAccount, String cardType, String linkTel, String bankBranch) {
        AddBankInfoParams params = new AddBankInfoParams();
        params.setUserNum(App.getInstance().getCurrentUserNum());
        params.setUserName(userName);
        params.setCardNo(cardNo);
        params.setBankAccount(bankAccount);
        params.setCardType(cardType);
        params.setLinkTel(linkTel);
        params.setBankBranch(bankBranch);
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.addBankInfo(params)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<BankCardInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<BankCardInfo> bankCardInfoResultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().addBankCardOnSuccess(bankCardInfoResultBase.data);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }));
    }

    /**
     * Multipart form of addBankInfo. It sends the text fields as separate parts, plus three images
     * read from cardPositivePath, cardBackPath and bankPositivePath. Unlike addBankInfo it sends
     * no linkTel, and it adds userSex and bankProvince.
     */
    public void addBankInfoNew(String userName, String cardNo, String bankAccount, String cardType,
                               String bankBranch,int userSex,String bankProvince,String cardPositivePath,String cardBackPath,String bankPositivePath) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.clear();
        // Each text value is wrapped as a RequestBody, and its map key is the field name the
        // request carries it under.
        requestBodyMap.put("userNum", RequestBodyUtil.convertToRequestBody(App.getInstance().getCurrentUserNum()));
        requestBodyMap.put("userName", RequestBodyUtil.convertToRequestBody(userName));
        requestBodyMap.put("cardNo", RequestBodyUtil.convertToRequestBody(cardNo));
        requestBodyMap.put("bankAccount", RequestBodyUtil.convertToRequestBody(bankAccount));
        requestBodyMap.put("cardType", RequestBodyUtil.convertToRequestBody(cardType));
        requestBodyMap.put("bankBranch", RequestBodyUtil.convertToRequestBody(bankBranch));
        // userSex is an int, so it is turned into text first; for example 1 becomes "1".
        requestBodyMap.put("userSex", RequestBodyUtil.convertToRequestBody(userSex+""));
        requestBodyMap.put("bankProvince", RequestBodyUtil.convertToRequestBody(bankProvince));

        // Only each file's name, not its full path, ends up in the keys below.
        File cardPositiveFile = new File(cardPositivePath);
        File cardBackFile = new File(cardBackPath);
        File bankPositiveFile = new File(bankPositivePath);

        // The key carries the file name after the part name. For example, a path ending in a.jpg
        // gives the key cardPositivePic"; filename="a.jpg. Written inside a quoted part name, the
        // embedded quote closes the name and appends a filename attribute.
        requestBodyMap.put(String.format("cardPositivePic\"; filename=\"%s", cardPositiveFile.getName()), RequestBodyUtil.convertToRequestBodyMap(cardPositiveFile));
        requestBodyMap.put(String.format("cardBackPic\"; filename=\"%s", cardBackFile.getName()), RequestBodyUtil.convertToRequestBodyMap(cardBackFile));
        requestBodyMap.put(String.format("bankPositivePic\"; filename=\"%s", bankPositiveFile.getName()), RequestBodyUtil.convertToRequestBodyMap(bankPositiveFile));


        // The loading view is shown only after the map is complete. If building a part throws, no
        // loading view has been left on screen to dismiss.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.addBankInfoNew(requestBodyMap)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<BankCardInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<BankCardInfo> bankCardInfoResultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().addBankCardOnSuccess(bankCardInfoResultBase.data);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }));
    }
    /**
     * Uploads only the two card images, with no text fields. The user number is passed to
     * addBankCardPic as its own argument rather than inside the map. A success goes to
     * addBankCardOnSuccess, just as for the full submission.
     */
    public void addBankCardPic(String cardPositivePath,String cardBackPath) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.clear();

        File cardPositiveFile = new File(cardPositivePath);
        File cardBackFile = new File(cardBackPath);

        // Uses the same key scheme as addBankInfoNew, so these two images are sent under the same
        // part names.
        requestBodyMap.put(String.format("cardPositivePic\"; filename=\"%s", cardPositiveFile.getName()), RequestBodyUtil.convertToRequestBodyMap(cardPositiveFile));
        requestBodyMap.put(String.format("cardBackPic\"; filename=\"%s", cardBackFile.getName()), RequestBodyUtil.convertToRequestBodyMap(cardBackFile));

        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.addBankCardPic(
                App.getInstance().getCurrentUserNum(),requestBodyMap)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<BankCardInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<BankCardInfo> bankCardInfoResultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().addBankCardOnSuccess(bankCardInfoResultBase.data);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }));
    }
    /**
     * Sends bank details and the bank-card image through updateBankCardPic. The bank fields go in
     * the map, and the user number is a separate argument.
     */
    public void addBankCardImg(String bankAccount, String bankProvince,String bankBranch,String bankPositivePath,String cardType) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.clear();

        requestBodyMap.put("bankAccount", RequestBodyUtil.convertToRequestBody(bankAccount));
        requestBodyMap.put("bankProvince", RequestBodyUtil.convertToRequestBody(bankProvince));
        requestBodyMap.put("bankBranch", RequestBodyUtil.convertToRequestBody(bankBranch));
        requestBodyMap.put("cardType", RequestBodyUtil.convertToRequestBody(cardType));

        File bankPositiveFile = new File(bankPositivePath);
        // If the path does not name an existing file, it is looked up under the temp folder
        // instead; for example "card.jpg" becomes <external storage>/temp/card.jpg. Only the file
        // name goes into the key, so both branches give the same key for the same name.
        if (bankPositiveFile.exists()){
            requestBodyMap.put(String.format("bankPositivePic\"; filename=\"%s", bankPositiveFile.getName()), RequestBodyUtil.convertToRequestBodyMap(bankPositiveFile));
        }else{
            // Fall back to the temp folder on external storage
            bankPositivePath = Environment.getExternalStorageDirectory().toString() + "/temp"+"/"+bankPositivePath;
            File bankNewPositiveFile = new File(bankPositivePath);
            requestBodyMap.put(String.format("bankPositivePic\"; filename=\"%s", bankNewPositiveFile.getName()), RequestBodyUtil.convertToRequestBodyMap(bankNewPositiveFile));
        }

        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.updateBankCardPic(
                App.getInstance().getCurrentUserNum(),requestBodyMap)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<BankCardInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<BankCardInfo> bankCardInfoResultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().addBankCardOnSuccess(bankCardInfoResultBase.data);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }));
    }
    /**
     * Overload that sends one photo as a part named "file". It sends the cached token and the
     * current user's userId ahead of the card details. Success returns a User, which goes to
     * addBankCardPicSuccess instead of addBankCardOnSuccess.
     */
    public void addBankCardPic(String cardNo, int bank, String bankBranch,String bankArea,String picPath) {
        File file = new File(picPath);
        // The whole file becomes the body, typed multipart/form-data. It is then wrapped as a form
        // part named "file" that carries the file's own name, so a path ending in pic.png gives
        // the filename pic.png.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // The token and userId are read when this call is made, not when the presenter is created.
        addSubscrebe(apiService.updateBankCard(CacheHelper.getInstance().getToken(), App.getInstance().getLoginUser().userId,cardNo,bank,bankBranch,bankArea,part)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<User>>() {
                    @Override
                    public void onSuccess(ResultBase<User> UserResultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().addBankCardPicSuccess(UserResultBase.data);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }));
    }
}
