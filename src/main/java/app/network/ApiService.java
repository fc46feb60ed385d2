package app.network;

import com.dorrotor.hlbaselibrary.certification.model.request.CompanyCertificationRequest;
import com.dorrotor.hlbaselibrary.certification.model.request.IndividualCertificationRequest;
import com.dorrotor.hlbaselibrary.certification.model.result.DetailUserInfo;
import com.dorrotor.hlbaselibrary.model.CarBean;
import com.dorrotor.hlbaselibrary.model.CashierResult;
import com.dorrotor.hlbaselibrary.model.UpdateBean;
import com.dorrotor.hlbaselibrary.model.request.AddBankCardRequest;
import com.dorrotor.hlbaselibrary.model.request.AddBillingInfoRequest;
import com.dorrotor.hlbaselibrary.model.request.AppVersionRequest;
import com.dorrotor.hlbaselibrary.model.request.BankRequest;
import com.dorrotor.hlbaselibrary.model.request.DriverRequest;
import com.dorrotor.hlbaselibrary.model.request.OwnerRequest;
import com.dorrotor.hlbaselibrary.model.request.PoliceVerifyRequest;
import com.dorrotor.hlbaselibrary.model.request.RegisterCarOwnerRequest;
import com.dorrotor.hlbaselibrary.model.result.AddBankCardResult;
import com.dorrotor.hlbaselibrary.model.result.AddressBeanExternal;
import com.dorrotor.hlbaselibrary.model.result.BackIdentityResult;
import com.dorrotor.hlbaselibrary.model.result.BankCardListResult;
import com.dorrotor.hlbaselibrary.model.result.BankCardResult;
import com.dorrotor.hlbaselibrary.model.result.BankResult;
import com.dorrotor.hlbaselibrary.model.result.BillingInfoListResult;
import com.dorrotor.hlbaselibrary.model.result.BusinessLicensePicResult;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DetailInfo;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.DriverIdentifyResult;
import com.dorrotor.hlbaselibrary.model.result.DrivingLicenseIdentity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.model.result.FrontIdentityResult;
import com.dorrotor.hlbaselibrary.model.result.GraphicResult;
import com.dorrotor.hlbaselibrary.model.result.LatestDriverResult;
import com.dorrotor.hlbaselibrary.model.result.PayAcctResult;
import com.dorrotor.hlbaselibrary.model.result.PersonCreditResult;
import com.dorrotor.hlbaselibrary.model.result.RegisterCodeResult;
import com.dorrotor.hlbaselibrary.model.result.RolesAndInfoResult;
import com.dorrotor.hlbaselibrary.model.result.StumpListDictionaryResult;
import com.dorrotor.hlbaselibrary.user.model.LoginInfo;
import com.dorrotor.hlbaselibrary.user.model.UserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * 获取验证码.
     *
     * @param phone 手机号.
     * @param requestId 请求id.
     * @param type 验证码类型.
     * @return 验证码结果.
     */
    @GET("system/open/sendMessage")
    Observable<CommonResponse<String>> sendSmsMessage(
            @Query("phone") String phone,
            @Query("requestId") String requestId,
            @Query("type") int type);

    /**
     * 忘记密码接口.
     *
     * @param phone 手机号.
     * @param code 验证码.
     * @param password 密码.
     * @return 结果.
     */
    @GET("system/open/forgotPwd2")
    Observable<CommonResponse> forgotPassword(
            @Query("phone") String phone,
            @Query("code") String code,
            @Query("pwd") String password);

    /**
     * 获取图形验证码.
     *
     * @param height 图片高.
     * @param width 图片宽.
     * @return 图形验证码地址、Key.
     */
    @GET("baseserve/open/captcha/slide/image/get")
    Observable<CommonResponse<GraphicResult>> getSlideCaptchaImage(
            @Query("height") String height,
            @Query("width") String width);

    /**
     * 滑动图形验证码.
     *
     * @param captchaKey 图形验证码的key.
     * @param positionX 点x.
     * @param positionY 点y.
     * @return 检查滑动图形验证码结果.
     */
    @GET("baseserve/open/captcha/slide/image/check")
    Observable<CommonResponse<Boolean>> checkSlideCaptcha(
            @Query("requestId") String captchaKey,
            @Query("x") String positionX,
            @Query("y") String positionY);

    /**
     * 账号密码登陆.
     *
     * @param map 登陆参数.
     * @return 登陆token。
     */
    @GET("auth/login")
    Observable<CommonResponse<LoginInfo>> login(@QueryMap Map<String, String> map);

    /**
     * 刷新登陆token.
     *
     * @param refreshToken token.
     * @return 登陆token。
     */
    @GET("auth/login/refreshToken")
    Call<CommonResponse<LoginInfo>> refreshLoginToken(@Query("refreshToken") String refreshToken);

    /**
     * 获取区域参数.
     *
     * @return 数所有的省市县.
     */
    @GET("baseserve/open/area/selector/data/load")
    Observable<CommonResponse<List<AddressBeanExternal>>> listAddresses();

    /**
     * 提交注册信息.
     *
     * @param map 提交注册的表单信息.
     * @return 注册结果.
     */
    @POST("userinfo/open/user/register/submit")
    Observable<CommonResponse> submitRegister(@Body Map<String, String> map);

    /**
     * 获取注册验证码.
     *
     * @param map 表单.
     * @return 获取注册验证码结果.
     */
    @POST("userinfo/open/user/register/verify/code/req")
    Observable<CommonResponse<RegisterCodeResult>> getRegisterVerifyCode(@Body Map<String, String> map);

    /**
     * 查询用户登录信息.
     *
     * @return 用户登录信息.
     */
    @GET("system/manage/user/getUser")
    Observable<CommonResponse<UserInfo>> getUser();

    /**
     * 查询当前用户详细信息.
     *
     * @return 当前用户详细信息.
     */
    @GET("userinfo/current/userinfo/detail/get")
    Observable<CommonResponse<UserInfo>> getCurrentUserDetail();

    /**
     * 查询当前用户详细信息.
     *
     * @return 当前用户详细信息.
     */
    @GET("userinfo/current/userinfo/detail/get")
    Observable<CommonResponse<DetailUserInfo>> getDetailUserInfo();

    /**
     * 查询字典树.
     *
     * @param entryCode entryCode.
     * @return 字典List.
     */
    @GET("baseserve/dict/tree/valid/list/get")
    Observable<CommonResponse<List<StumpListDictionaryResult>>> getDictionaryTree(@Query("entryCode") String entryCode);

    /**
     * 查询多个字典.
     *
     * @param entryCodes 字典code.
     * @param t 租户id.
     * @return 字典List.
     */
    @GET("baseserve/dict/item/valid/options/get")
    Observable<CommonResponse<List<DictionaryResult>>> getValidDictionaryItems(@Query("entryCodes") String entryCodes, @Query("tenantId") String t);

    /**
     * 查询字典选项.
     *
     * @param entryCodes 字典code.
     * @param tenantId 租户id.
     * @return 字典List.
     */
    @GET("baseserve/open/dict/item/valid/options/get")
    Observable<CommonResponse<List<DictionaryResult>>> getValidDictionaryOptions(@Query("entryCodes") String entryCodes, @Query("tenantId") String tenantId);

    /**
     * 提交企业实名认证.
     *
     * @param companyCertificationRequest @see CompanyCertificationRequest.
     * @return Void.
     */
    @POST("userinfo/enterprise/realname/submit")
    Observable<CommonResponse> submitEnterpriseRealname(@Body CompanyCertificationRequest companyCertificationRequest);

    /**
     * 提交个人证件信息认证.
     *
     * @param individualCertificationRequest @see IndividualCertificationRequest.
     * @return Void.
     */
    @POST("userinfo/personal/realname/submit")
    Observable<CommonResponse> submitPersonalRealname(@Body IndividualCertificationRequest individualCertificationRequest);

    /**
     * 查询驾驶员认证信息.
     *
     * @param uid 用户id.
     * @return 驾驶员信息.
     */
    @GET("vehicle/driver/apply/latest/get/by/uid")
    Observable<CommonResponse<LatestDriverResult>> getLatestDriverApply(@Query("uid") String uid);

    /**
     * 船东注册申请.
     *
     * @param map 请求参数Map.
     * @return 注册结果.
     */
    @POST("vessel/owner/register/apply")
    Observable<CommonResponse> registerVesselOwner(@Body Map map);

    /**
     * 提交个人车主注册申请.
     *
     * @param ownerRequest @see OwnerRequest.
     * @return Void.
     */
    @POST("vehicle/owner/per/register/apply")
    Observable<CommonResponse> registerPersonalOwner(@Body OwnerRequest ownerRequest);

    /**
     * 提交企业车主注册申请.
     *
     * @param ownerRequest @see OwnerRequest.
     * @return Void.
     */
    @POST("vehicle/owner/ent/register/apply")
    Observable<CommonResponse> registerEnterpriseOwner(@Body OwnerRequest ownerRequest);

    /**
     * 驾驶员认证.
     *
     * @param driverRequest @see DriverRequest.
     * @return Void.
     */
    @POST("vehicle/driver/register/apply")
    Observable<CommonResponse> registerDriver(@Body DriverRequest driverRequest);

    /**
     * 人脸核验.
     *
     * @param request @see PoliceVerifyRequest.
     * @return 核验结果.
     */
    @POST("vision/open/ai/vision-face/web/service/personVerify")
    Observable<CommonResponse<Integer>> verifyFacePerson(@Body PoliceVerifyRequest request);

    /**
     * 注册车主.
     *
     * @param request @see RegisterCarOwnerRequest.
     * @return Void.
     */
    @POST("vehicle/vc/proofread/vehicle/owner/register")
    Observable<CommonResponse> registerCarOwner(@Body RegisterCarOwnerRequest request);

    /**
     * 提交修改车档请求.
     *
     * @param ownerRequest @see IndividualCertificationRequest.
     * @return Void.
     */
    @POST("vehicle/vc/proofread/vehicle/owner/mod")
    Observable<CommonResponse> modifyVehicleOwner(@Body IndividualCertificationRequest ownerRequest);

    /**
     * 确认车档请求.
     *
     * @param params 参数Map.
     * @return Void.
     */
    @POST("vehicle/vc/proofread/vehicle/confirm")
    Observable<CommonResponse> confirmVehicle(@Body Map params);

    /**
     * 查询车辆认证类型.
     *
     * @param mobile mobile.
     * @return DetailInfo.
     */
    @GET("vehicle/vc/proofread/vehicle/owner/match/by/mobile")
    Observable<CommonResponse<DetailInfo>> matchVehicleOwnerByMobile(@Query("mobile") String mobile);

    /**
     * 查询车辆认证类型.
     *
     * @param stringStringHashMap @see Map.
     * @return DetailInfo.
     */
    @POST("vehicle/vc/proofread/vehicle/owner/match")
    Observable<CommonResponse<DetailInfo>> matchVehicleOwner(@Body Map stringStringHashMap);

    /**
     * 查询从临时车辆档案查询车辆档案数据.
     *
     * @return DetailInfo.
     */
    @GET("vehicle/vc/proofread/data/get/by/current")
    Observable<CommonResponse<DetailInfo>> getVehicleProofreadData();

    /**
     * 校验验证码.
     *
     * @param stringStringStringHashMap 参数Map.
     * @return 校验结果.
     */
    @POST("vehicle/vc/proofread/vehicle/owner/vercode/check")
    Observable<CommonResponse> checkVehicleOwnerVerifyCode(@Body Map stringStringStringHashMap);

    /**
     * 绑定车档
     *
     * @param mapParam 参数Map.
     * @return 绑定结果.
     */
    @POST("vehicle/vc/proofread/vehicle/owner/bind")
    Observable<CommonResponse> bindVehicleOwner(@Body Map mapParam);

    /**
     * 授权当前的驾驶员.
     *
     * @return Void.
     */
    @POST("vehicle/vc/proofread/vehicle/owner/authz/driver")
    Observable<CommonResponse> authorizeDriver(@Body DriverRequest driverRequest);

    /**
     * 提交个人安全代码.
     *
     * @param map 用户信息Map.
     * @return 提交个人安全代码结果.
     */
    @POST("userinfo/user/setting/authz/password/mod")
    Observable<CommonResponse<Boolean>> modifyAuthzPassword(@Body Map map);

    /**
     * 确认修改密码请求.
     *
     * @param map 用户信息Map.
     * @return 确认修改密码请求结果.
     */
    @POST("userinfo/user/setting/confirm/password/mod")
    Observable<CommonResponse> confirmPasswordMod(@Body Map map);

    /**
     * 查询是否已设置支付密码. The first commit names no path for it; this one is the stand-in's.
     *
     * @return 是否已设置支付密码.
     */
    @GET("userinfo/user/setting/pay/password/check")
    Observable<CommonResponse<Boolean>> checkPayPassword();

    /**
     * 请求扫脸认证.
     *
     * @param map 用户信息Map.
     * @return Void.
     */
    @POST("userinfo/user/face/verified/improving/submit")
    Observable<CommonResponse> submitFaceVerifyImprove(@Body Map map);

    /**
     * 获取安全授权验证码.
     *
     * @param map 用户信息Map.
     * @return RegisterCodeResult.
     */
    @POST("userinfo/user/setting/authz/verify/code/req")
    Observable<CommonResponse<RegisterCodeResult>> requestAuthzVerifyCode(@Body Map map);

    /**
     * 获取安全授权码.
     *
     * @param map 用户信息Map.
     * @return String.
     */
    @POST("userinfo/user/setting/authz/code/req")
    Observable<CommonResponse<String>> requestAuthzCode(@Body Map map);

    /**
     * 提交个人认证.
     *
     * @param map 用户信息Map.
     * @return Void.
     */
    @POST("bdbase/user/addBdPersonalAuth")
    Observable<CommonResponse> addBdPersonalAuth(@Body Map map);

    /**
     * 获取用户绑定的银行卡列表.
     *
     * @param map 用户信息Map.
     * @return 银行卡列表.
     */
    @POST("userinfo/bank/acct/my/list/search")
    Observable<CommonResponse<CommonList<BankCardListResult.BankCardBean>>> searchBankCards(@Body Map map);

    /**
     * 重置默认银行账户.
     *
     * @param id id.
     * @return Void.
     */
    @POST("userinfo/bank/acct/default/reset")
    Observable<CommonResponse> resetDefaultBankAcct(@Query("id") long id);

    /**
     * 提交用户的企业对公账号绑定请求.
     *
     * @param addBankCardRequest 银行银行请求参数.
     * @return AddBankCardResult.
     */
    @POST("userinfo/bank/acct/my/enterprise/add")
    Observable<CommonResponse<AddBankCardResult>> addEnterpriseBankCard(@Body AddBankCardRequest addBankCardRequest);

    /**
     * 个人绑定对私账户接口.
     *
     * @param addBankCardRequest 银行银行请求参数.
     * @return AddBankCardResult.
     */
    @POST("userinfo/bank/acct/my/personal/add")
    Observable<CommonResponse<AddBankCardResult>> addPersonalBankCard(@Body AddBankCardRequest addBankCardRequest);

    /**
     * 查询支行.
     *
     * @param bankRequest 银行分支请求参数.
     * @return Branch List.
     */
    @POST("paybase/web/cnasp/bank/cnasp/query")
    Observable<CommonResponse<CommonList<BankResult.Branch>>> queryBankBranches(@Body BankRequest bankRequest);

    /**
     * 查询个人征信信息.
     *
     * @param type 行政区划代码.
     * @param number 证件号码.
     * @param code 用户姓名.
     * @return PersonCreditResult.
     */
    @GET("logink/logink/w/service/queryPersonCreditResponse")
    Observable<CommonResponse<PersonCreditResult>> queryPersonCredit(
            @Query("countrySubdivisionCode") String type,
            @Query("identityDocumentNumber") String number,
            @Query("nameOfPerson") String code);

    /**
     * 查询用户我的收票信息列表.
     *
     * @param map 查询对象Map.
     * @return 用户我的收票信息列表结果结果.
     */
    @POST("userinfo/drawee/my/list/search")
    Observable<CommonResponse<CommonList<BillingInfoListResult.BillingInfoBean>>> searchBillingInfos(@Body Map map);

    /**
     * 新增我的收票信息.
     *
     * @param addBillingInfoRequest 新增我的收票信息.
     * @return Void.
     */
    @POST("userinfo/drawee/my/add")
    Observable<CommonResponse> addBillingInfo(@Body AddBillingInfoRequest addBillingInfoRequest);

    /**
     * 重置默认收票信息.
     *
     * @param id id.
     * @return Void.
     */
    @POST("userinfo/drawee/default/reset")
    Observable<CommonResponse> resetDefaultBillingInfo(@Query("id") long id);

    /**
     * 上传文件.
     *
     * @param file 要上传的文件.
     * @return 上传文件结果.
     */
    @Multipart
    @POST("dfs/open/files/upload")
    Observable<CommonResponse<FileResult>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 初始化会员基础信息.
     *
     * @param map 用户信息Map.
     * @return Void.
     */
    @POST("paycenter/web/memBase/baseInfoInit")
    Observable<CommonResponse<String>> initMemberBaseInfo(@Body Map map);

    /**
     * 查询是否已初始化会员.
     *
     * @return 是否初始化会员结果.
     */
    @GET("paycenter/web/memBase/isMemInit")
    Observable<CommonResponse<Boolean>> isMemberInitialized();

    /**
     * 查询身份证正面图片信息.
     *
     * @param imageData 图片地址或文件id.
     * @param t 系统id.
     * @return FrontIdentityResult.
     */
    @GET("vision/ai/vision-idcard/web/service/frontIdentity")
    Observable<CommonResponse<FrontIdentityResult>> getFrontIdentity(
            @Query("imgFileUrlOrFileId") String imageData,
            @Query("systemId") String t);

    /**
     * 查询身份证反面图片信息.
     *
     * @param imageData 图片地址或文件id.
     * @param t 系统id.
     * @return BackIdentityResult.
     */
    @GET("vision/ai/vision-idcard/web/service/backIdentity")
    Observable<CommonResponse<BackIdentityResult>> getBackIdentity(
            @Query("imgFileUrlOrFileId") String imageData,
            @Query("systemId") String t);

    /**
     * 查询驾驶证图片信息.
     *
     * @param imageData 图片地址或文件id.
     * @param t 系统id.
     * @return DriverIdentifyResult.
     */
    @GET("vision/ai/vision-dl/web/service/identity")
    Observable<CommonResponse<DriverIdentifyResult>> getDriverLicenseInfo(
            @Query("imgFileUrlOrFileId") String imageData,
            @Query("systemId") String t);

    /**
     * 查询行驶证正面图片信息.
     *
     * @param imageData 图片地址或文件id.
     * @param t 系统id.
     * @return DrivingLicenseIdentity.
     */
    @GET("vision/ai/vision-vl/web/service/vlFrontIdentify")
    Observable<CommonResponse<DrivingLicenseIdentity>> getDrivingLicenseFront(
            @Query("imgFileUrlOrFileId") String imageData,
            @Query("systemId") String t);

    /**
     * 查询营业执照图片信息.
     *
     * @param imageData 图片地址或文件id.
     * @param t 系统id.
     * @return BusinessLicensePicResult.
     */
    @GET("vision/ai/vision-bl/web/service/identity")
    Observable<CommonResponse<BusinessLicensePicResult>> getBusinessLicenseInfo(
            @Query("imgFileUrlOrFileId") String imageData,
            @Query("systemId") String t);

    /**
     * 查询银行卡图片信息.
     *
     * @param imageData 图片地址或文件id.
     * @param t 系统id.
     * @return BankCardResult.
     */
    @GET("vision/ai/vision-bc/web/service/identity")
    Observable<CommonResponse<BankCardResult>> getBankCardInfo(
            @Query("imgFileUrlOrFileId") String imageData,
            @Query("systemId") String t);

    /**
     * 检查APP的版本.
     *
     * @param appVersionRequest 提交的APP版本信息.
     * @return 是否需要更新APP.
     */
    @POST("release/open/app/version/detection")
    Observable<CommonResponse<UpdateBean>> checkAppVersion(@Body AppVersionRequest appVersionRequest);

    /**
     * 唤起收银台.
     *
     * @param map 参数Map.
     * @return 收银台结果.
     */
    @POST("settle/wake-up/cashier")
    Observable<CommonResponse<CashierResult>> wakeUpCashier(@Body Map map);

    /**
     * 确认用户支付.
     *
     * @param map 参数Map.
     * @return 确认结果.
     */
    @POST("settle/confirm/user/payment")
    Observable<CommonResponse<String>> confirmUserPayment(@Body Map map);

    /**
     * 查询支付账户.
     *
     * @return PayAcctResult.
     */
    @GET("paycenter/web/payAcct/list")
    Observable<CommonResponse<List<PayAcctResult>>> listPayAccounts();

    /**
     * 货主注册.
     *
     * @param map Map.
     * @return 注册结果.
     */
    @POST("member-jp/open/member/jppt/consignor/regist")
    Observable<CommonResponse> registerJpConsignor(@Body Map map);

    /**
     * 绑定手机号码.
     *
     * @param map Map.
     * @return 绑定结果.
     */
    @POST("userinfo/user/setting/mobile/bind")
    Observable<CommonResponse> bindMobile(@Body Map map);

    /**
     * 请求绑定手机验证码.
     *
     * @param map Map.
     * @return RegisterCodeResult.
     */
    @POST("userinfo/user/setting/mobile/bind/verify/code/req")
    Observable<CommonResponse<RegisterCodeResult>> requestMobileBindVerifyCode(@Body Map map);

    /**
     * 个人车辆.
     *
     * @param map Map.
     * @return 车辆列表.
     */
    @POST("mt/mtMember/searchByOwner")
    Observable<CommonResponse<CommonList<CarBean>>> searchCarsByOwner(@Body Map map);

    /**
     * 获取个人和和角色信息.
     *
     * @param appType 应用类型.
     * @return RolesAndInfoResult.
     */
    @GET("mt/mtMember/getMember")
    Observable<CommonResponse<RolesAndInfoResult>> getMemberInfo(@Query("appType") String appType);
}
