/*
 * Declares the client's HTTP contract as a Retrofit interface. Each method maps one endpoint to an
 * rx.Observable that emits the server's ResultBase envelope, typed with the payload class where
 * one is declared and left raw where it is not. Paths come in two shapes: relative ones such as
 * app/sign/get are appended to the base URL's path, while ones starting with a slash such as
 * /v1/banners replace that path and resolve from the host root. Every method also sends a fixed
 * url_name header whose value is either user or hongbao. Methods share no state and impose no call
 * order; one group identifies the caller through an Authorization header passed as the first
 * argument, another through a userNum in the path, query or body.
 */
package com.zalvazo.plus.api;

import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.ActivePicturesInfo;
import com.zalvazo.plus.model.ActivityDetailInfo;
import com.zalvazo.plus.model.AdverInfo;
import com.zalvazo.plus.model.AppointmentInfo;
import com.zalvazo.plus.model.BankCardInfo;
import com.zalvazo.plus.model.BankInfo;
import com.zalvazo.plus.model.BannerInfo;
import com.zalvazo.plus.model.BuildingTrendListInfo;
import com.zalvazo.plus.model.CheckStatusInfo;
import com.zalvazo.plus.model.CityInfo;
import com.zalvazo.plus.model.CollectBrowseHouseInfo;
import com.zalvazo.plus.model.CommissionDetailInfo;
import com.zalvazo.plus.model.CustomerDetailInfo;
import com.zalvazo.plus.model.ExchangeInfo;
import com.zalvazo.plus.model.HomeInfo;
import com.zalvazo.plus.model.HotActivitysInfo;
import com.zalvazo.plus.model.HouseDetailInfo;
import com.zalvazo.plus.model.HouseListInfo;
import com.zalvazo.plus.model.HousingInfo;
import com.zalvazo.plus.model.IntegralInfo;
import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.model.MessageListInfo;
import com.zalvazo.plus.model.MyActivityDetailInfo;
import com.zalvazo.plus.model.MyActivitysListInfo;
import com.zalvazo.plus.model.MyCommentForm;
import com.zalvazo.plus.model.MyContactInfo;
import com.zalvazo.plus.model.MyCustomerInfo;
import com.zalvazo.plus.model.MyInvitateMapsInfo;
import com.zalvazo.plus.model.MyInvitationInfo;
import com.zalvazo.plus.model.MyRewardFristCommission;
import com.zalvazo.plus.model.MyRewardNewCommission;
import com.zalvazo.plus.model.MyRewardSecondCommission;
import com.zalvazo.plus.model.NewCustomerDetailInfo;
import com.zalvazo.plus.model.NewHouseDetailInfo;
import com.zalvazo.plus.model.NewsListInfo;
import com.zalvazo.plus.model.NewsTypeInfo;
import com.zalvazo.plus.model.OrderInfo;
import com.zalvazo.plus.model.ParentCodeInfo;
import com.zalvazo.plus.model.PersonalCenterInfo;
import com.zalvazo.plus.model.PopupInfo;
import com.zalvazo.plus.model.ProjectCommentForms;
import com.zalvazo.plus.model.QestionInfo;
import com.zalvazo.plus.model.RecommendInfo;
import com.zalvazo.plus.model.RedPacketInfo;
import com.zalvazo.plus.model.RedPacketListInfo;
import com.zalvazo.plus.model.RenChouInfo;
import com.zalvazo.plus.model.RewardInfo;
import com.zalvazo.plus.model.ShortNewsListInfo;
import com.zalvazo.plus.model.SignInfo;
import com.zalvazo.plus.model.SignUpStatusInfo;
import com.zalvazo.plus.model.StartupPageInfo;
import com.zalvazo.plus.model.StaticdataVersionInfo;
import com.zalvazo.plus.model.TodayBigNewsInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.model.UserTypeInfo;
import com.zalvazo.plus.model.VersionUpdataInfo;
import com.zalvazo.plus.model.VersionUpdateInfo;
import com.zalvazo.plus.model.WeiXinOrderInfo;
import com.zalvazo.plus.model.WithdrawalsInfo;
import com.zalvazo.plus.model.params.AddBankInfoParams;
import com.zalvazo.plus.model.params.AddCollectionParams;
import com.zalvazo.plus.model.params.AddFeedBackParams;
import com.zalvazo.plus.model.params.AddPrecontractParams;
import com.zalvazo.plus.model.params.AddPromorionParams;
import com.zalvazo.plus.model.params.AlterPasswordParams;
import com.zalvazo.plus.model.params.CollectionParams;
import com.zalvazo.plus.model.params.GetAppointmentListParams;
import com.zalvazo.plus.model.params.GetPromotionListParams;
import com.zalvazo.plus.model.params.IntegralListParems;
import com.zalvazo.plus.model.params.LockParams;
import com.zalvazo.plus.model.params.PageParamsBase;
import com.zalvazo.plus.model.params.RecommendHouseParams;
import com.zalvazo.plus.model.params.RecordListParams;
import com.zalvazo.plus.model.params.RegisterParams;
import com.zalvazo.plus.model.params.RenChouOrderParams;
import com.zalvazo.plus.model.params.RenChouParams;
import com.zalvazo.plus.model.params.SetPasswordParams;
import com.zalvazo.plus.model.params.UpdateRecommendParams;
import com.zalvazo.plus.model.params.WithdrawalsParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit.create supplies the implementation. Each method's annotations are parsed and validated
 * the first time that method is invoked, so a malformed combination fails on that first call
 * rather than at startup, unless eager validation is turned on. The rx.Observable return type
 * needs an RxJava 1 call adapter registered on the Retrofit instance. The returned Observable is
 * cold: building it sends nothing, and each subscription issues its own request. Static header
 * lines are split at the first colon and the value is trimmed, so url_name:user and url_name: user
 * produce the same header.
 */
public interface ApiService {
    /*注册接口 */
    @POST("app/external/{loginName}/user/add")
    @Headers({"url_name:user"})
    Observable<ResultBase> register(@Path("loginName") String loginName, @Body RegisterParams params);

    /*注册接口 */
    @POST("/v1/users/registration")
    @Headers({"url_name:user"})
    Observable<ResultBase<LoginInfo>> registerNew(@Body RequestBody jsonStr);

    /*登录接口*/
    @FormUrlEncoded
    @POST("/token")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<User>> loginNew(@Query("userName") String userName, @Field("password") String password);

    /*登录接口*/
    @POST("/v1/app-login")
    @Headers({"url_name:user"})
    Observable<ResultBase<LoginInfo>> loginV(@Body RequestBody jsonStr);

    /*旧接口登录接口*/
    @FormUrlEncoded
    @POST("app/external/{loginName}/user/login")
    @Headers({"url_name:user"})
    Observable<ResultBase<User>> login(@Path("loginName") String loginName, @Field("loginPass") String password);

    /*忘记密码接口*/
    @POST("app/external/{loginName}/user/forgetPassword")
    @Headers({"url_name:user"})
    Observable<ResultBase> setPassword(@Path("loginName") String loginName, @Body SetPasswordParams params);


    /*旧接口全部项目列表*/
    @POST("app/common/homePage")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<ExchangeInfo>>> exchangeinfo(@Body PageParamsBase pageParamsBase);

    /**
     * 项目列表
     */
    @GET("/v1/projects")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<HouseListInfo>>> getHomeInfoList(@Query("pageNo") int pageNo);

    /**
     * 项目详情
     */
    @GET("/v1/projects-new/{projectId}")
    @Headers({"url_name:user"})
    Observable<ResultBase<NewHouseDetailInfo>> getHouseDetailInfo(@Path("projectId") String projectId, @Query("userId") String userId);

    /**
     * 获取短信验证码
     */
    @GET("/common/app-login-code/{phone}")

    @Headers({"url_name:user"})
    Observable<ResultBase<String>> getLoginCode(@Path("phone") String phone);

    /**
     * Sends phone and secret as query parameters of a GET resolved from the host root. For
     * example, phone 123 and secret abc request /common/app-login-code?phone=123&secret=abc. A
     * null query value is left out, so getAppLoginCode("123", null) sends only ?phone=123.
     * getLoginCode places phone in the path and types its payload as String, but this method
     * returns a raw ResultBase, so callers get no compile-time type for the payload. The blank
     * line between the annotations has no effect.
     */
    @GET("/common/app-login-code")

    @Headers({"url_name:user"})
    Observable<ResultBase> getAppLoginCode(@Query("phone") String phone, @Query("secret") String secret);

    /**
     * 获取短信验证码
     */
    @GET("/common/app-register-code/{phone}")

    @Headers({"url_name:user"})
    Observable<ResultBase<String>> getRegisterCode(@Path("phone") String phone);

    /**
     * 获取短信验证码
     */
    @GET("/common/app-register-code")

    @Headers({"url_name:user"})
    Observable<ResultBase> getAppRegisterCode(@Query("phone") String phone, @Query("secret") String secret);

    /**
     * 获取短信验证码
     */
    @GET("/common/find-password/{phone}")

    @Headers({"url_name:user"})
    Observable<ResultBase<String>> getforgetPsdCode(@Path("phone") String phone);

    /**
     * Same GET shape as getforgetPsdCode, but under /common/password-finding and with an
     * Authorization header taken verbatim from token. Retrofit adds no scheme prefix, so the
     * caller must pass the whole header value the server expects. A null token drops the header
     * entirely instead of sending an empty one. A null phone makes Retrofit throw
     * IllegalArgumentException when the request is built, because path values must not be null.
     */
    @GET("/common/password-finding/{phone}")
    @Headers({"url_name:user"})
    Observable<ResultBase<String>> getforgetPsdCodeNew(@Header("Authorization") String token,
                                                       @Path("phone") String phone);

    /**
     * 获取短信验证码
     */
    @GET("/common/set-password/{phone}")

    @Headers({"url_name:user"})
    Observable<ResultBase<String>> getSetPsdCode(@Path("phone") String phone);

    /**
     * Counterpart of getSetPsdCode at /common/password-setting, with the Authorization header
     * added. The phone value is percent-encoded into its path segment, so a value containing a
     * space, such as 138 0000, goes out as 138%200000. The payload is declared as String, like the
     * other code-request methods that take phone in the path.
     */
    @GET("/common/password-setting/{phone}")

    @Headers({"url_name:user"})
    Observable<ResultBase<String>> getSetPsdCodeNew(@Header("Authorization") String token, @Path("phone") String phone);


    /**
     * 发送验证码（旧的）
     */
    @POST("app/external/{loginName}/user/send_msg")
    @Headers({"url_name:user"})
    Observable<ResultBase<String>> getVerifyCode(@Path("loginName") String loginName, @Query("type") String type);


    /*获取用户信息*/
    @POST("app/{userNum}/user/info")
    @Headers({"url_name:user"})
    Observable<ResultBase<User>> getUserInfo(@Path("userNum") String userNum);

    /**
     * Looks a user up by loginName, sent as ?loginName=…, with the token in the Authorization
     * header. It yields the same User payload as getUserInfo, which instead POSTs to the relative
     * app/{userNum}/user/info path with no header parameter and no body. Non-ASCII characters in
     * loginName are percent-encoded as UTF-8 by Retrofit before the request goes out.
     */
    @GET("/v1/findUser")
    @Headers({"url_name:user"})
    Observable<ResultBase<User>> getUserInfoNew(@Header("Authorization") String token, @Query("loginName") String loginName);

    @POST("/v1/changeNickName")
    @Headers({"url_name:user"})
    Observable<ResultBase<User>> changeNickName(@Header("Authorization") String token,
                                                       @Query("userId") String userId,
                                                       @Query("nickName") String nickName);

    /**
     * Fetches a list of version records with a parameterless GET from the host root. It is
     * separate from getVersionUpdataInfo, which POSTs an int type to the relative
     * app/appUpdate/checkUpdate path and returns a single VersionUpdataInfo. The two payload
     * classes differ by a single letter (VersionUpdateInfo here, VersionUpdataInfo there), so
     * check the import when changing either method.
     */
    @GET("/common/versionUpdate")
    @Headers({"url_name:user"})
    Observable<ResultBase<List<VersionUpdateInfo>>> getVersionUpdate();

    /*检查版本更新*/
    @POST("app/appUpdate/checkUpdate")
    @Headers({"url_name:user"})
    Observable<ResultBase<VersionUpdataInfo>> getVersionUpdataInfo(@Query("type") int type);

    /**
     * Parameterless GET under /common, resolved from the host root, that returns the user-type
     * list. No Authorization parameter is declared, so callers cannot pass a token through this
     * method.
     */
    @GET("/common/user-type")
    @Headers({"url_name:user"})
    Observable<ResultBase<List<UserTypeInfo>>> getUserTypeInfo();

    /*获取头图*/
    @GET("/v1/banners")
    @Headers({"url_name:user"})
    Observable<ResultBase<List<BannerInfo>>> getBannerInfo();

    /*获取启动页*/
    @GET("/v1/startupPage")
    @Headers({"url_name:user"})
    Observable<ResultBase<List<StartupPageInfo>>> getStartupPageInfo();

    /*获取头图广告*/
    @POST("app/common/exchangeList")
    @Headers({"url_name:user"})
    Observable<ResultBase<List<AdverInfo>>> getAdverInfos();

    /**
     * A POST with userNum as a path segment and neither body nor query, so Retrofit sends an empty
     * body. For example, a userNum of A1 yields app/A1/user/get under the base URL's path. The raw
     * ResultBase leaves the payload untyped, so the caller has to read any data out of the
     * envelope itself.
     */
    @POST("app/{userNum}/user/get")
    @Headers({"url_name:user"})
    Observable<ResultBase> getCommission(@Path("userNum") String userNum);

    /*获取用户积分列表*/
    @POST("app/exchange/exchangeRecordList")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<IntegralInfo>>> getIntegralExchangelist(@Body IntegralListParems pageParamsBase);

    /*完善信息接口*/
    @Multipart
    @POST("app/{userNum}/user/update")
    @Headers({"url_name:user"})
    Observable<ResultBase<User>> updatePersonInfo(@Path("userNum") String userNum, @PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST("/v1/changeAvatar")
    @Headers({"url_name:user"})
    Observable<ResultBase<User>> updatePersonAvatar(@Header("Authorization") String token,
                                                @Query("userId") String userId,
                                                @Part MultipartBody.Part file);

    /**     * 上传身份证图片     */
    @Multipart
    @POST("app/{userNum}/user/updateIDCard")
    @Headers({"url_name:user"})
    Observable<ResultBase<BankCardInfo>> addBankCardPic(@Path("userNum") String userNum, @PartMap Map<String, RequestBody> map);

    /**
     * 修改登录和支付密码
     */
    @POST("app/{userNum}/user/update/login_pay_status")
    @Headers({"url_name:user"})
    Observable<ResultBase> alterPassword(@Path("userNum") String userNum, @Body AlterPasswordParams params);

    /**
     * Sends a caller-built body with the token header to /v1/changePassword. No converter runs on
     * a RequestBody argument, so the body's content type comes from the RequestBody itself. This
     * is one of three methods, with forgetPassword and setPassword(String, RequestBody), that add
     * Accept: application/json alongside url_name. The different spacing after the colon in the
     * two header strings does not matter, because header values are trimmed.
     */
    @POST("/v1/changePassword")
    @Headers({"url_name:user", "Accept: application/json"})
    Observable<ResultBase> changePassword(@Header("Authorization") String token,
                                          @Body RequestBody jsonStr);


    /**
     * Same request shape as changePassword, aimed at /v1/findPassword. It is not the
     * app/external/{loginName}/user/forgetPassword route: that route is used by
     * setPassword(String, SetPasswordParams), which sends a converted body and takes no token. The
     * Authorization value is passed through unchanged, and a null token omits the header.
     */
    @POST("/v1/findPassword")
    @Headers({"url_name:user", "Accept: application/json"})
    Observable<ResultBase> forgetPassword(@Header("Authorization") String token,
                                          @Body RequestBody jsonStr);

    /**
     * Overloads setPassword(String, SetPasswordParams). Java picks between the two by the static
     * type of the second argument, so a call with a bare null as the body is ambiguous, fails to
     * compile and needs a cast. This overload posts to /v1/setPassword from the host root with the
     * token header. The other posts to the relative forgetPassword route, with loginName in the
     * path.
     */
    @POST("/v1/setPassword")
    @Headers({"url_name:user", "Accept: application/json"})
    Observable<ResultBase> setPassword(@Header("Authorization") String token,
                                          @Body RequestBody jsonStr);

    /*分享出去的邀请记录*/
    @POST("app/external/getWdyqSecond/{userNum}")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<MyInvitationInfo>>> getMyInvitation(@Path("userNum") String userNum, @Body PageParamsBase type);


    /*获取房记置业顾问*/
    @POST("app/promotion/userList")
    @Headers({"url_name:user"})
    Observable<ResultBase<List<User>>> getHouseCounselor(@Query("houseNum") String houseNum);

    /*获取地区列表*/
    @POST("app/city/list")
    @Headers({"url_name:user"})
    Observable<ResultBase<List<CityInfo>>> getCityInfos();

    /*获取字典列表*/
    @GET("/v1/getDic")
    @Headers({"url_name:user"})
    Observable<ResultBase<List<BankInfo>>> getDic(@Query("code") String code);

    /**
     * 获取项目介绍
     */
    @GET("/app/agent/projectIntroduction/getProjectIntroductionInfos")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<HouseDetailInfo>> getHouseDetail(@Query("houseNum") String houseNum);

    /**
     * 获取佣金详情
     */
    @GET("/app/agent/commission/getCommissionDetails")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<MyRewardNewCommission>> getReward(@Header("Authorization") String token,
                                                            @Query("userNum") String userNum);

    /**
     * 获取一级佣金
     */
    @GET("/app/agent/commission/getFirstCommissions")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<MyRewardFristCommission>> getFirstCommissions(@Header("Authorization") String token,
                                                                        @Query("userNum") String userNum,
                                                                        @Query("pageNum") int pageNum);

    /**
     * 获取二级佣金
     */
    @GET("/app/agent/commission/getSecondCommissions")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<MyRewardSecondCommission>> getSecondCommissions(@Header("Authorization") String token,
                                                                          @Query("userNum") String userNum,
                                                                          @Query("pageNum") int pageNum);

    /**
     * 获取佣金详情
     */
    @Headers({"url_name:user"})
    @GET("/v1/myFirstRewardDetail")
    Observable<ResultBase<CommissionDetailInfo>> getCommissionDetail(@Header("Authorization") String token,
                                                                 @Query("salesOrderNum") String salesOrderNum,
                                                                 @Query("rewardType") int rewardType);

    /**
     * 提取佣金
     */
    @POST("/app/agent/commission/extractionCommission")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase> confirmCommissions(@Header("Authorization") String token,
                                              @Query("userRecordNum") String userRecordNum);

    /**
     * 获取我的客户列表
     */
    @GET("/app/agent/customerInfo/getCustomerInfosSecond")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<MyCustomerInfo>> getMyCustomer(@Header("Authorization") String token,
                                                         @Query("userNum") String userNum,
                                                         @Query("pageNum") int pageNum);

    /**
     * 获取客户详情
     */
    @GET("/app/agent/customerInfo/getCustomerDetailInfos")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<CustomerDetailInfo>> getMyCustomerDetail(@Header("Authorization") String token,
                                                                   @Query("userNum") String userNum,
                                                                   @Query("promotionNum") String promotionNum);

    /**
     * 获取客户详情
     */
    @GET("/v1/details")
    @Headers({"url_name:user"})
    Observable<ResultBase<NewCustomerDetailInfo>> getCustomerDetail(@Header("Authorization") String token,
                                                              @Query("loginName") String loginName,
                                                              @Query("fullName") String fullName,
                                                              @Query("idCard") String idCard);

    /**
     * 搜索客户
     */
    @GET("/app/agent/customerInfo/getCustomerInfosSecond")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<MyCustomerInfo>> getMyCustomerSearch(@Header("Authorization") String token,
                                                               @Query("userNum") String userNum,
                                                               @Query("phoneOrname") String phoneOrname,
                                                               @Query("pageNum") int pageNum);

    /**
     * 按区域获取房源列表
     */
    @POST("app/house/list")
    @Headers({"url_name:user"})
    Observable<ResultBase<List<HousingInfo>>> getAreaHouseList(@Query("areas") String areas);

    /**
     * 收藏项目
     */
    @POST("/v1/collection")
    @Headers({"url_name:user"})
    Observable<ResultBase<String>> getCollection(@Header("Authorization") String token, @Body RequestBody jsonStr);


    /**
     * 活动报名
     */
    @POST("/v1/activity/signup")
    @Headers({"url_name:user"})
    Observable<ResultBase<SignInfo>> getSignup(@Header("Authorization") String token, @Body RequestBody jsonStr);

    /**
     * 取消收藏项目
     */
    @DELETE("/v1/collection/{userId}/{projectId}")
    @Headers({"url_name:user"})
    Observable<ResultBase<String>> getDeleteCollection(@Header("Authorization") String token,
                                                       @Path("userId") String userId,
                                                       @Path("projectId") String projectId);

    /**
     * 意见反馈
     */
    @Multipart
    @POST("/v1/feedback")
    @Headers({"url_name:user"})
    Observable<ResultBase> addFeedBackReuqest(@Header("Authorization") String token,
                                              @Part MultipartBody.Part file,
                                              @Part MultipartBody.Part file2,
                                              @Part MultipartBody.Part file3,
                                              @Query("userId") String userId,
                                              @Query("nickName") String nickName,
                                              @Query("loginName") String loginName,
                                              @Query("type") int type,
                                              @Query("content") String content);

    /**
     * 意见反馈
     */
    @POST("app/feedBack/add")
    @Headers({"url_name:user"})
    Observable<ResultBase> addFeedBack(@Body AddFeedBackParams params);

    /**
     * Posts an AddBankInfoParams object, serialized by whichever converter the Retrofit instance
     * registers, and expects BankCardInfo back. It has neither path nor query parameters, so the
     * params object is the only argument that identifies the user.
     */
    @POST("app/agent/add")
    @Headers({"url_name:user"})
    Observable<ResultBase<BankCardInfo>> addBankInfo(@Body AddBankInfoParams params);

    /**
     * Multipart variant posting to app/agent/addSecond. Each map entry becomes one form part named
     * after its key, and Retrofit adds Content-Transfer-Encoding: binary to it; for example, a map
     * holding only cardNo yields a single part named cardNo. Retrofit throws
     * IllegalArgumentException for a null map or for a null key or value. An empty map produces a
     * multipart body with no parts, which OkHttp refuses to build, so at least one entry is
     * required.
     */
    @Multipart
    @POST("app/agent/addSecond")
    @Headers({"url_name:user"})
    Observable<ResultBase<BankCardInfo>> addBankInfoNew(@PartMap Map<String, RequestBody> map);

    /**
     * 修改银行卡
     */
    @Multipart
    @POST("/v1/changeBank")
    @Headers({"url_name:user"})
    Observable<ResultBase<User>> updateBankCard(@Header("Authorization") String token,
                                                @Query("userId") String userId,
                                                @Query("cardNo") String cardNo,
                                                @Query("bank") int bank,
                                                @Query("bankBranch") String bankBranch,
                                                @Query("bankArea") String bankArea,
                                                @Part MultipartBody.Part file);

    /**
     * 获取银行卡信息
     */
    @POST("app/agent/get")
    @Headers({"url_name:user"})
    Observable<ResultBase<BankCardInfo>> getBankInfo(@Query("userNum") String userNum);

    /**
     * 获取个人中心
     */
    @POST("app/common/getPersonalCenter")
    @Headers({"url_name:user"})
    Observable<ResultBase<PersonalCenterInfo>> getPersonalCenter(@Query("userNum") String userNum);

    /**
     * 查询签到历史
     */
    @POST("app/sign/get")
    @Headers({"url_name:user"})
    Observable<ResultBase<String>> getIsSign(@Query("userNum") String userNum);

    /**
     * 签到
     */
    @POST("app/sign/add")
    @Headers({"url_name:user"})
    Observable<ResultBase> addSign(@Query("userNum") String userNum);

    /**
     * 列出所有预约
     */
    @POST("app/make/list")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<AppointmentInfo>>> getPrecontractList(@Body GetAppointmentListParams params);

    /**
     * 添加预约
     */
    @POST("app/make/add")
    @Headers({"url_name:user"})
    Observable<ResultBase> addPrecontract(@Body AddPrecontractParams params);

    /**
     * 推荐
     */
    @POST("app/promotion/add")
    @Headers({"url_name:user"})
    Observable<ResultBase> addRecommend(@Body AddPromorionParams params);

    /**
     * 取消预约
     */
    @POST("app/make/update")
    @Headers({"url_name:user"})
    Observable<ResultBase> cancelAppoint(@Query("makeNum") String makeNum);

    /**
     * 列出所有推荐
     */
    @POST("app/promotion/list")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<RecommendInfo>>> getPromotionList(@Body GetPromotionListParams params);

    /**
     * 查询推荐详情
     */
    @POST("app/promotion/getLog")
    @Headers({"url_name:user"})
    Observable<ResultBase<RecommendInfo>> getRecommendDetails(@Query("promotionNum") String promotionNum);

    /**
     * 修改推荐信息
     */
    @POST("app/promotion/update")
    @Headers({"url_name:user"})
    Observable<ResultBase> updateRecommendInfo(@Body UpdateRecommendParams params);

    /**
     * 获取所有可推荐的房源
     */
    @POST("app/house/isRecommend")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<HousingInfo>>> getRecommendList(@Body RecommendHouseParams params);

    /**
     * 获取房源是否已收藏
     */
    @POST("app/collection/get")
    @Headers({"url_name:user"})
    Observable<ResultBase<Integer>> getIsCollection(@Query("userNum") String userNum, @Query("houseNum") String houseNum);

    /**
     * 收藏房源
     */
    @POST("app/collection/add")
    @Headers({"url_name:user"})
    Observable<ResultBase> collectionHouse(@Body AddCollectionParams params);

    /**
     * 取消收藏房源
     */
    @POST("app/collection/delete")
    @Headers({"url_name:user"})
    Observable<ResultBase> cancelCollectionHouse(@Query("userNum") String userId, @Query("houseNum") String houseNum);

    /**
     * 收藏列表
     */
    @POST("app/collection/list")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<CollectBrowseHouseInfo>>> getCollectionList(@Body CollectionParams params);

    /**
     * 锁房
     */
    @POST("app/order/add")
    @Headers({"url_name:user"})
    Observable<ResultBase> lockRoom(@Body LockParams params);

    /**
     * 获取任充信息
     */
    @POST("app/renchou/get")
    @Headers({"url_name:user"})
    Observable<ResultBase<RenChouInfo>> getRenChouDetails(@Query("userNum") String userNum, @Query("houseNum") String houseNum);

    /**
     * 获取任充列表
     */
    @POST("app/renchou/list")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<RenChouInfo>>> getRenChouList(@Body RenChouParams params);

    /**
     * 添加任充订单
     */
    @POST("app/renchou/add")
    @Headers({"url_name:user"})
    Observable<ResultBase<OrderInfo>> addRenChouOrderInfo(@Body RenChouOrderParams params);

    /**
     * 生成微信支付信息
     */
    @POST("app/payinfo/weixinDoOrder")
    @Headers({"url_name:user"})
    Observable<ResultBase<WeiXinOrderInfo>> weixinDoOrder(@Query("orderNum") String orderNum);

    /**
     * 任充订单支付成功
     */
    @POST("app/renchou/add_renchou")
    @Headers({"url_name:user"})
    Observable<ResultBase> paySuccess(@Query("orderNum") String orderNum);

    /**
     * 查看列表
     */
    @POST("app/{userNum}/record/list")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<RewardInfo>>> getRecordlist(@Path("userNum") String userNum, @Body RecordListParams params);

    /**
     * 获取字典列表
     */
    @POST("app/external/staticdata/dictionary")
    @Headers({"url_name:user"})
    Observable<ResultBase<List<ParentCodeInfo>>> getParentCodeList();

    /**
     * 获取字典版本号
     */
    @POST("app/external/staticdata/version")
    @Headers({"url_name:user"})
    Observable<ResultBase<StaticdataVersionInfo>> getParentCodeVersion();

    /**
     * 更新银行卡信息
     */
    @Multipart
    @POST("app/{userNum}/user/updateBankCard")
    @Headers({"url_name:user"})
    Observable<ResultBase<BankCardInfo>> updateBankCardPic(@Path("userNum") String userNum, @PartMap Map<String, RequestBody> map);

    /**
     * 获取支付宝配置
     */
    @POST("app/payinfo/alipayConfig")
    @Headers({"url_name:user"})
    Observable<ResultBase<String>> alipayConfig();

    /**
     * 提现申请
     */
    @POST("app/application/add")
    @Headers({"url_name:user"})
    Observable<ResultBase<WithdrawalsInfo>> withdrawals(@Body WithdrawalsParams params);

    /**
     * 今日头条
     */
    @POST("app/news/list")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<TodayBigNewsInfo>>> getNewsList(@Body PageParamsBase pageParamsBase);

    /**
     * Posts the same PageParamsBase body that exchangeinfo, getNewsList and getMyInvitation take.
     * The reply, however, is declared as a single HomeInfo rather than a PageInfoBase page, so
     * callers must not expect the paged envelope those methods return.
     */
    @POST("app/common/list")
    @Headers({"url_name:user"})
    Observable<ResultBase<HomeInfo>> getHomeList(@Body PageParamsBase pageParamsBase);

    /**
     * 新闻动态
     */
    @GET("/v1/news")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<NewsListInfo>>> getNewsInfoList(@Query("newsCategoryId")String newsCategoryId, @Query("pageNo") int pageNo);

    @Headers({"url_name:user"})
    @GET("/common/newsType")
    Observable<ResultBase<List<NewsTypeInfo>>> getNewsTypeInfo();

    /**
     * 获取video
     */
    @Headers({"url_name:user"})
    @GET("/v1/shortNews")
    Observable<ResultBase<List<ShortNewsListInfo>>> getShortNewsInfoList();

    /*活动中心*/
    @GET("/v1/activity/getActivityList")
    @Headers({"url_name:user"})
    Observable<ResultBase<PageInfoBase<HotActivitysInfo>>> getHotActivitys(@Query("pageNo") int pageNo);

    /*活动详情*/
    @GET("/v1/activity/getActivityDetail")
    @Headers({"url_name:user"})
    Observable<ResultBase<ActivityDetailInfo>> getActivitysDetail(@Query("id") String id);

    /*增加新闻浏览量*/
    @Headers({"url_name:user"})
    @POST("/v1/addTimes/{newsId}")
    Observable<ResultBase<Boolean>> NewsScanTimes(@Path("newsId") String id);


    /*动态楼盘*/
    @Headers({"url_name:user"})
    @GET("/v1/buildingTrend")
    Observable<ResultBase<PageInfoBase<BuildingTrendListInfo>>> getDymanic(@Query("projectId") String id, @Query("pageNo") int pageno);

    /*获取话题回复列表*/
    @Headers({"url_name:user"})
    @GET("/v1/comment/comment")
    Observable<ResultBase<PageInfoBase<ProjectCommentForms>>> getAllComment(@Query("projectId") String projectId, @Query("pageNo") int pageno, @Query("userId") String userId);

    /*我的评论列表*/
    @Headers({"url_name:user"})
    @GET("/v1/comment/myComment")
    Observable<ResultBase<PageInfoBase<MyCommentForm>>> getMyComment(@Header("Authorization") String token, @Query("pageNo") int pageNum, @Query("idCard") String idCard);

    /* 发表评论*/
    @Headers({"url_name:user"})
    @POST("/v1/comment/addComment")
    Observable<ResultBase> getAddComment(@Header("Authorization") String token, @Body RequestBody jsonStr);

    /* 我的收藏*/
    @Headers({"url_name:user"})
    @GET("/v1/collection")
    Observable<ResultBase<PageInfoBase<HouseListInfo>>> getMyCollection(@Header("Authorization") String token, @Query("userId") String userId, @Query("pageNo") int pageNo);

    /* 验证身份证*/
    @Headers({"url_name:user"})
    @GET("/v1/comment/isBlackList/{idCard}")
    Observable<ResultBase> isBlackList(@Header("Authorization") String token, @Path("idCard") String idCard);

    /*获取评论权限*/
    @Headers({"url_name:user"})
    @GET("/v1/comment/isBlackList/{idCard}")
    Observable<ResultBase> getCommentAuthority(@Header("Authorization") String token, @Path("idCard") String idCard);

    /*发表点赞信息*/
    @Headers({"url_name:user"})
    @POST("/v1/comment/thumbsUp")
    Observable<ResultBase> setThumbsUp(@Header("Authorization") String token, @Query("userId") String userId, @Query("commentId") String commentId);

    /*取消点赞*/
    @Headers({"url_name:user"})
    @POST("/v1/comment/canselThumbsUp")
    Observable<ResultBase> cancelThumbsUp(@Header("Authorization") String token, @Query("userId") String userId, @Query("commentId") String commentId);

    /*获取钱包*/
    @GET("/wallet")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase> getWallet(@Header("Authorization") String token);

    /*获取钱包*/
    @GET("/v1/wallet")
    @Headers({"url_name:user"})
    Observable<ResultBase<RedPacketInfo>> getNewWallet(@Header("Authorization") String token,
                                                       @Query("pageNo") int pageNo);

    /*获取钱包列表*/
    @GET("/wallet/list")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<RedPacketListInfo>> getWalletList(@Header("Authorization") String token);

    /*提现*/
    @FormUrlEncoded
    @POST("/wallet/encashment")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase> getWithDrawDetail(@Header("Authorization") String token,
                                             @Query("phoneType") int phoneType,
                                             @Query("openId") String openId,
                                             @Query("amount") double amount,
                                             @Field("password") String password);

    /*提现发送支付密码*/
    @FormUrlEncoded
    @POST("/v1/encashment")
    @Headers({"url_name:user"})
    Observable<ResultBase> getNewWithDrawDetail(@Header("Authorization") String token,
                                             @Query("openId") String openId,
                                             @Query("amount") double amount,
                                             @Field("payPassword") String password);

    /*刷新token*/
    @POST("/v1/refresh-token")
    @Headers({"url_name:user"})
    Observable<ResultBase<String>> refreshToken(@Header("Authorization") String token);

    /*注冊签包*/
    @POST("/red-envelope/registration")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase> getPacket(@Header("Authorization") String token);

    /*第三方注冊签包*/
    @POST("/v1/registration")
    @Headers({"url_name:user"})
    Observable<ResultBase> getRegistationPacket(@Header("Authorization") String token);

    /*查询红包状态*/
    @POST("/red-envelope/checkStatus")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase> checkStatus();

    /*查询红包活动状态*/
    @POST("/common/activity-status")
    @Headers({"url_name:user"})
    Observable<ResultBase<CheckStatusInfo>> checkHbStatus();

    /*获取短信密匙*/
    @GET("/common/sms-secret")
    @Headers({"url_name:user"})
    Observable<ResultBase> getSmsSecret();

    /*消息列表*/
    @Headers({"url_name:user"})
    @GET("/v1/messages")
    Observable<ResultBase<PageInfoBase<MessageListInfo>>> getMessageInfoList(@Header("Authorization") String token,
                                                                             @Query("pageNo") int pageNo,
                                                                             @Query("userId") String userId);

    /* 设置信息已读*/
    @Headers({"url_name:user"})
    @POST("/v1/messages/{messageId}")
    Observable<ResultBase> setMsgRead(@Header("Authorization") String token, @Path("messageId") String messageId, @Query("userId") String userId);

    /* 获取未读消息数*/
    @Headers({"url_name:user"})
    @GET("/v1/unread-message-number/{userId}")
    Observable<ResultBase> getUnreadMsg(@Header("Authorization") String token, @Path("userId") String userId);

    /*获取弹窗*/
    @Headers({"url_name:user"})
    @GET("/v1/activity/getPopup")
    Observable<ResultBase<List<PopupInfo>>> getPopup(@Query("userId") String userId);

    /*活动图片*/
    @Headers({"url_name:user"})
    @GET("/v1/activePictures")
    Observable<ResultBase<List<ActivePicturesInfo>>> getActivePicturesInfo();

    /* 活动验票*/
    @Headers({"url_name:user"})
    @GET("/v1/activity/inspectTicket")
    Observable<ResultBase<SignInfo>> inspectTicket(@Header("Authorization") String token,
                                                   @Query("activityCode") String activityCode,
                                                   @Query("userId") String userId,
                                                   @Query("deviceId") String deviceId,
                                                   @Query("latitude") String latitude,
                                                   @Query("longitude") String longitude);

    /* 取消报名*/
    @Headers({"url_name:user"})
    @POST("/v1/activity/cancelSignup")
    Observable<ResultBase> getCacelSignup(@Header("Authorization") String token,
                                          @Query("signupId") String signupId,
                                          @Query("activityId") String activityId);

    /*获取我的活动列表*/
    @Headers({"url_name:user"})
    @GET("/v1/activity/myActivity")
    Observable<ResultBase<PageInfoBase<MyActivitysListInfo>>> getMyActivitysContent(@Header("Authorization") String token,
                                                                                    @Query("userId") String userId,
                                                                                    @Query("pageNo") int pageNo,
                                                                                    @Query("status") String status);

    /*获取我的活动详情*/
    @Headers({"url_name:user"})
    @GET("/v1/activity/myActivityDetail")
    Observable<ResultBase<MyActivityDetailInfo>> getMyActivitysDetail(@Header("Authorization") String token,
                                                                       @Query("signupId") String signupId);

    /* 获取顶部菜单*/
    @Headers({"url_name:user"})
    @GET("/common/signupStatus")
    Observable<ResultBase<List<SignUpStatusInfo>>> getMyActivitysTab();

    /*我的邀请*/
    @Headers({"url_name:user"})
    @GET("/v1/invitations")
    Observable<ResultBase<MyInvitateMapsInfo>> getMyInvite(@Header("Authorization") String token,
                                                           @Query("userId") String userId,
                                                           @Query("loginNameOrFullName") String loginNameOrFullName,
                                                           @Query("pageNo") int pageNo);

    /*我的好友信息*/
    @Headers({"url_name:user"})
    @GET("/v1/easemob/getEasemobFriend")
    Observable<ResultBase<List<MyContactInfo>>> getFriendInfos(@Header("Authorization") String token,
                                                               @Query("userId") String userId);

    /*群成员*/
    @Headers({"url_name:user"})
    @GET("/v1/easemob/getEasemobGroupMem")
    Observable<ResultBase<List<MyContactInfo>>> getGroupInfos(@Header("Authorization") String token,
                                                              @Query("groupId") String groupId);

    /*动态刷新好友信息*/
    @Headers({"url_name:user"})
    @GET("/v1/easemob/updateAvatar")
    Observable<ResultBase<MyContactInfo>> getUpdateFriendAvater(@Header("Authorization") String token,
                                                               @Query("userId") String userId,
                                                               @Query("friendId") String friendId);

    /*我的一级奖励*/
    @Headers({"url_name:user"})
    @GET("/v1/myFirstReward")
    Observable<ResultBase<PageInfoBase<MyRewardFristCommission>>> getNewFirstCommissions(@Header("Authorization") String token,
                                                                                         @Query("userId") String userId,
                                                                                         @Query("pageNo") int pageNo);

    /*我的二级奖励*/
    @Headers({"url_name:user"})
    @GET("/v1/mySecReward")
    Observable<ResultBase<List<MyRewardSecondCommission>>> getNewSecondCommissions(@Header("Authorization") String token,
                                                                                         @Query("userId") String userId,
                                                                                         @Query("pageNo") int pageNo);

    /**
     * Parameterless GET that returns QestionInfo entries as one list. The request carries no page
     * number, unlike the pageNo-based list methods in this interface. getQestionAnserInfo fetches
     * a single entry by id.
     */
    @Headers({"url_name:user"})
    @GET("/v1/getQuestion")
    Observable<ResultBase<List<QestionInfo>>> getQestionInfo();

    /**
     * Fetches one QestionInfo, with the id as the last path segment; for example, id 12 requests
     * /v1/getQuestion/12 from the host root. A null id makes Retrofit throw
     * IllegalArgumentException while building the request. The Observable reports that error
     * through onError instead of sending anything.
     */
    @Headers({"url_name:user"})
    @GET("/v1/getQuestion/{id}")
    Observable<ResultBase<QestionInfo>> getQestionAnserInfo(@Path("id") String id);
}
