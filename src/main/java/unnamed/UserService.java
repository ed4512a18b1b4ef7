/*
 * Retrofit declarations for HTTP requests. Each method only describes a request and returns
 * ApiCall of BaseBean, parsed with the payload type in the brackets. Form-encoded POSTs put their
 * @Field values in an application/x-www-form-urlencoded body. GETs, and a few POSTs, put their
 * @Query values in the query string. The @Body methods send either a request object through the
 * client's converter or a ready MultipartBody or RequestBody. Methods marked
 * @Headers("more_time:1") get that fixed header added to the request.
 */
package unnamed;

import com.google.gson.JsonElement;
import okhttp3.RequestBody;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.main.bean.MobileVerifyResultBean;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.BindPhoneBean;
import com.callerex.skwy.login.bean.AccountLimitBean;
import com.callerex.skwy.base.request.body.MicErrorReq;
import com.callerex.skwy.base.request.body.ReportPrivateReq;
import com.callerex.skwy.base.request.body.ReportRoomReq;
import com.callerex.skwy.base.request.body.ReportUserReq;
import com.callerex.skwy.base.request.body.RoomOnlineErrorReq;
import com.callerex.skwy.bussinessModel.api.bean.ContractLevelResult;
import com.callerex.skwy.bussinessModel.api.bean.GiftRankGoodsRankBean;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.callerex.skwy.bussinessModel.api.bean.SingleBanVerifyBean;
import com.callerex.skwy.bussinessModel.api.bean.StarRankDetailBean;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.main.bean.CallSignBean;
import com.callerex.skwy.main.bean.FriendPhotoLastPicBean;
import com.callerex.skwy.main.bean.FriendPhotoShareBean;
import com.callerex.skwy.main.bean.InviteCodeBean;
import com.callerex.skwy.main.bean.RepairSignInfoBean;
import com.callerex.skwy.noble.bean.UserNobleHistory;
import com.callerex.skwy.noble.bean.UserNobleInfo;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.AuthorSignBean;
import com.callerex.skwy.userCenter.bean.BillDealingsBean;
import com.callerex.skwy.userCenter.bean.BlackListBean;
import com.callerex.skwy.userCenter.bean.CancelAccountCdBean;
import com.callerex.skwy.userCenter.bean.ColdGiftBean;
import com.callerex.skwy.userCenter.bean.DiamondWithdrawListBean;
import com.callerex.skwy.userCenter.bean.GiftWallBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.userCenter.bean.LuckHistoryInfoBean;
import com.callerex.skwy.userCenter.bean.PayOrderBean;
import com.callerex.skwy.userCenter.bean.RechargerOrderBean;
import com.callerex.skwy.userCenter.bean.StarDetailBean;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.userCenter.bean.UserGiftRankBean;
import com.callerex.skwy.userCenter.bean.resp.ContractWaitProcessBean;
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;
import com.callerex.skwy.userCenter.bean.resp.UserPraiseListBean;
import com.callerex.skwy.userCenter.bean.resp.WithdrawSignBean;
import com.callerex.skwy.vip.bean.VisitorDataBean;
import com.callerex.skwy.vip.bean.VisitorTotalBean;
import com.callerex.skwy.voiceroom.bean.resp.UserLuckTimesInfoBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import com.google.gson.JsonArray;
import com.callerex.skwy.common.bean.StaticResourceBean;

// Every request takes its full address as the first argument.
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserService {
    /**
     * Plain GET with nothing added to the address. The payload is typed as UserDetailBean, the
     * same type getCachedUser uses.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<UserDetailBean>> getUserDetail(@Url @Nullable String url);

    /**
     * statisticsTime goes out in decimal as the time query parameter: 42 becomes ?time=42, or
     * &time=42 when the address already has a query string.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<MyFollowRespBean>> getVoiceFollowList(@Url @Nullable String url, @Query(value = "time") long statisticsTime);


    /**
     * Form POST. The int user_id is always sent, while Retrofit leaves out nick_name or
     * message_extern when that String is null rather than sending an empty value. Every other form
     * method with nullable Strings follows the same rule.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> updateNickName(@Url @Nullable String url, @Field("user_id") int userId,
                                             @Field("nick_name") @Nullable String nickName,
                                             @Field("message_extern") @Nullable String messageExtern);

    /**
     * Both fields are primitives, so both always appear in the body, e.g.
     * user_id=7&single_ban_type=2.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> cancelUserSingleBan(@Url @Nullable String url, @Field("user_id") int userId,
                                               @Field("single_ban_type") int singleBanType);

    /**
     * Sends the same fields as revokeUserCreditLevelUpdate plus the int prohibit_user_type.
     * ban_time is a long, so values beyond the int range are sent intact.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> banUser(@Url @Nullable String url, @Field("user_id") int userId,
                                      @Field("ban_time") long banTime, @Field("reason") @Nullable String reason,
                                      @Field("prohibit_user_type") int prohibitUserType,
                                      @Field("message_extern") @Nullable String messageExtern);

    /**
     * Keys here are camelCase (cardNo, userId) rather than the snake_case used elsewhere. userId
     * is a String, so a null id drops the field.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> checkVerification(@Url @Nullable String url, @Field("name") @Nullable String name,
          @Field("cardNo") @Nullable String cardNo, @Field("userId") @Nullable String userId);

    /**
     * One String field. If several ids must travel, the caller joins them into this single value
     * before the call.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> postUserIds(@Url @Nullable String url,
                                               @Field("user_ids") @Nullable String userIds);

    /**
     * Its field set is identical to revokeRoomAndUserProhibit, so only the address distinguishes
     * the two requests.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeUserCreditLevelUpdate(@Url @Nullable String url, @Field("user_id") int userId,
                                           @Field("ban_time") long banTime, @Field("reason") @Nullable String reason,
                                           @Field("message_extern") @Nullable String messageExtern);

    /**
     * The type field is named reset_user_info_type here but reset_type in revokeResetUserInfo, so
     * the two keys are not interchangeable on the wire.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> resetUserInfo(@Url @Nullable String url, @Field("user_id") int userId,
                                            @Field("reset_user_info_type") int resetUserInfoType,
                                            @Field("message_extern") @Nullable String messageExtern);

    /**
     * GET with no paging parameters, returning a list payload.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<List<ContractWaitProcessBean>>> getUnreceivedContracts(@Url @Nullable String url);

    /**
     * pic carries the caller's string as a plain form value. This method,
     * revokeResetUserBackground and revokeResetUserPic all send the same user_id, pic and
     * message_extern fields.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> updateUserPic(@Url @Nullable String url, @Field("user_id") int userId,
                                            @Field("pic") @Nullable String base64Pic,
                                            @Field("message_extern") @Nullable String messageExtern);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeResetUserBackground(@Url @Nullable String url, @Field("user_id") int userId,
                                              @Field("pic") @Nullable String base64Pic,
                                              @Field("message_extern") @Nullable String messageExtern);

    /**
     * user_attr is a single String; the caller builds any structure inside it.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> updateUserAttr(@Url @Nullable String url,
                                             @Field("user_attr") @Nullable String userAttr);

    /**
     * user_id is a primitive query parameter, so it is always appended. getUserGoodsLevelInfo has
     * the same shape and payload type.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<UserGiftRankBean>> getUserGiftRank(@Url @Nullable String url,
                                                        @Query("user_id") int userId);

    /**
     * The payload is declared as a concrete ArrayList rather than List.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<ArrayList<GiftWallBean>>> getGiftWall(@Url @Nullable String url);

    /**
     * Unlike most methods, user_id is a String here, so a null id is omitted rather than sent as a
     * number.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> postUserId(@Url @Nullable String url,
                                               @Field("user_id") @Nullable String userId);

    /**
     * Sends the text under description, while revokeResetDescription sends its text under
     * user_desc.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> updateUserDescription(@Url @Nullable String url, @Field("user_id") int userId,
                                                    @Field("description") @Nullable String description,
                                                    @Field("message_extern") @Nullable String messageExtern);

    /**
     * Sends four fields, the same set as revokeUserProhibit, with no message_extern.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> banUserUntil(@Url @Nullable String url, @Field("user_id") int userId,
                                           @Field("ban_time") long banTime, @Field("reason") @Nullable String reason);

    /**
     * version is a long query parameter, e.g. version=3 appended to the address.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<ContractLevelResult>> getUserRelationContractLevel(@Url @Nullable String url,
                                                             @Query("version") long version);

    /**
     * Adds ban_time and reason to the two fields that cancelUserSingleBan sends.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeUserSingleBan(@Url @Nullable String url, @Field("user_id") int userId,
        @Field("single_ban_type") int singleBanType, @Field("ban_time") long banTime, @Field("reason") @Nullable String reason);

    /**
     * extract_no is the only field and a String, so a null value leaves the form body with no
     * entries.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeRechargeExtract(@Url @Nullable String url,
                                             @Field("extract_no") @Nullable String extractNo);

    /**
     * Three int fields, all always present: goods_id, goods_type and lock_level.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> unlockGoods(@Url @Nullable String url, @Field("goods_id") int goodsId,
                                        @Field("goods_type") int goodsType, @Field("lock_level") int lockLevel);

    @GET
    @NotNull
    ApiCall<BaseBean<CancelAccountCdBean>> getSecondCancelCdTime(@Url @Nullable String url);

    /**
     * days is sent as an int form field. The payload is a list of the nested SignGoodsInfoBean
     * type, not RepairSignInfoBean itself.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<List<RepairSignInfoBean.SignGoodsInfoBean>>> returnDailySign(@Url @Nullable String url, @Field("days") int days);

    @Headers("more_time:1")
    @FormUrlEncoded
    @POST
    @NotNull
    ApiCall<BaseBean<PayOrderBean>> createRecharge(@Url @Nullable String url,
                                                   @Field("platform_type") int platformType,
                                                   @Field("recharge_type") int rechargeType,
                                                   @Field("bag_id") @Nullable String bagId,
                                                   @Field("recharge_no") @Nullable String rechargeNo,
                                                   @Field("pay_data") @Nullable String payData);

    @GET
    @NotNull
    ApiCall<BaseBean<List<UserContractInfoBean>>> getUserRelationContracts(@Url @Nullable String url,
                                                                   @Query("user_id") int userId);

    /**
     * A POST with no parameters: Retrofit sends an empty body, and the payload is InviteCodeBean.
     */
    @POST
    @NotNull
    ApiCall<BaseBean<InviteCodeBean>> getInviteCode(@Url @Nullable String url);

    /**
     * The int type goes into the query string under the key single_ban_type.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<SingleBanVerifyBean>> getUserSingleBanInfo(@Url @Nullable String url, @Query("single_ban_type") int type);

    @POST
    @NotNull
    ApiCall<BaseBean<List<SystemGlobalNotificationMessage>>> getGlobalNotices(@Url @Nullable String url,
                                                                                    @Query("need_rocket") boolean needRocket);

    /**
     * id is the only field and a String, so null leaves the form body empty.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> deleteConfessionMessage(@Url @Nullable String url,
                                         @Field("id") @Nullable String id);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> bindInvitationCode(@Url @Nullable String url,
                                                 @Field("invitation_code") @Nullable String invitationCode);

    /**
     * Same user_id, room_id and ban_time fields as revokeRoomProhibit; only the address tells the
     * two apart.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeRoomCreditLevelUpdate(@Url @Nullable String url, @Field("user_id") int userId,
                                            @Field("room_id") int roomId, @Field("ban_time") long banTime);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> redeemCode(@Url @Nullable String url,
                                         @Field("code") @Nullable String code);

    /**
     * balance and goods_type are ints. The payload is the same GoodsNumInfoBean list type that
     * changeGoodsToCash and getGoodsBalance return.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> convertGoodsBalance(@Url @Nullable String url,
                                                              @Field("balance") int balance,
                                                              @Field("goods_type") int goodsType);


    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeRoomAndUserProhibit(@Url @Nullable String url, @Field("user_id") int userId,
                                                @Field("ban_time") long banTime, @Field("reason") @Nullable String reason,
                                                @Field("message_extern") @Nullable String messageExtern);

    @POST
    @NotNull
    ApiCall<BaseBean<Object>> queryUserMessage(@Url @Nullable String url,
                                               @Query("user_id") int userId,
                                               @Query("message_extern") @Nullable String messageExtern);


    @GET
    @NotNull
    ApiCall<BaseBean<List<FriendPhotoShareBean>>> getUserShareCount(@Url @Nullable String url);

    /**
     * The request object is the whole body, converted by whichever Retrofit converter the client
     * was built with, so this request is not form-encoded. reportRoomOnlineError, reportUser,
     * reportRoom and reportMicError send their bodies the same way.
     */
    @POST
    @NotNull
    ApiCall<BaseBean<Object>> reportPrivateChat(@Url @Nullable String url, @Body @Nullable ReportPrivateReq privateReq);


    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeRoomProhibit(@Url @Nullable String url, @Field("user_id") int userId,
                                               @Field("room_id") int roomId, @Field("ban_time") long banTime);

    /**
     * Two int indices, e.g. user_pic_index=0&user_pic_to_index=2.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> swapUserPics(@Url @Nullable String url, @Field("user_pic_index") int index,
                                           @Field("user_pic_to_index") int targetIndex);

    /**
     * The widest form here, with seven fields. account_type, account_id and sms_code are dropped
     * when null, while balance, goods_type and sms_type are always sent.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> changeGoodsToCash(@Url @Nullable String url,
                                                                     @Field("balance") int balance,
                                                                     @Field("account_type") @Nullable String accountType,
                                                                     @Field("account_id") @Nullable String accountId,
                                                                     @Field("goods_type") int goodsType,
                                                                     @Field("sms_code") @Nullable String smsCode,
                                                                     @Field("sms_type") int smsType);

    @POST
    @NotNull
    ApiCall<BaseBean<Object>> reportRoomOnlineError(@Url @Nullable String url,
                                                    @Body @Nullable RoomOnlineErrorReq request);

    /**
     * Only the int index is sent.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> deleteUserPic(@Url @Nullable String url, @Field("user_pic_index") int index);

    /**
     * Generic POST with no parameters for any address. The body is empty and the payload untyped.
     */
    @POST
    @NotNull
    ApiCall<BaseBean<Object>> postWithoutParams(@Url @Nullable String url);

    /**
     * The payload is a list of the nested RoomShowInfoBean type, not MyFollowRespBean itself.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<List<MyFollowRespBean.RoomShowInfoBean>>> getVoiceViewHistory(@Url @Nullable String url);

    /**
     * Paging goes in the form body, not the query string, e.g. index=0&length=20. The result is
     * wrapped in PageBean.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<PageBean<UserPraiseListBean>>> getUserPraiseTop(@Url @Nullable String url,
                                                                      @Field("user_id") int userId,
                                                                      @Field("index") int index,
                                                                      @Field("length") int length);

    /**
     * Only length is sent, as a query parameter.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<StarRankDetailBean>> getGoodsStarRankList(@Url @Nullable String url,
                                                            @Query("length") int length);

    /**
     * level and level_type are both ints and always sent.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> receiveUserLevelReward(@Url @Nullable String url, @Field("level") int level,
                                           @Field("level_type") int levelType);

    @GET
    @NotNull
    ApiCall<BaseBean<PartnerNewGiftStateBean>> getPartnerNewGiftState(@Url @Nullable String url);

    @POST
    @NotNull
    ApiCall<BaseBean<Object>> reportUser(@Url @Nullable String url, @Body @Nullable ReportUserReq reportUserObj);

    /**
     * A null accountId leaves the address unchanged, because Retrofit omits null query values.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<Object>> queryAccount(@Url @Nullable String url, @Query("account_id") @Nullable String accountId);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> bindPhone(@Url @Nullable String url,
                                        @Field("phone") @Nullable String phone);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeUserProhibit(@Url @Nullable String url, @Field("user_id") int userId,
                                            @Field("ban_time") long banTime, @Field("reason") @Nullable String reason);

    @GET
    @NotNull
    ApiCall<BaseBean<List<RechargerOrderBean>>> listUserOrders(@Url @Nullable String url);

    /**
     * A MultipartBody is already an OkHttp RequestBody, so Retrofit sends it unchanged and the
     * caller builds its parts. The request carries more_time: 1 and its payload is a String.
     */
    @POST
    @Headers("more_time:1")
    @NotNull
    ApiCall<BaseBean<String>> uploadFile(@Url @Nullable String url, @Body @Nullable MultipartBody file);

    @GET
    @NotNull
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> getGoodsBalance(@Url @Nullable String url);


    /**
     * A POST with an empty body; nothing beyond the address is sent.
     */
    @POST
    @NotNull
    ApiCall<BaseBean<Object>> checkUpdate(@Url @Nullable String url);


    /**
     * The int type goes in the query string as luck_type, the same key that luckTimes sends.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<List<LuckHistoryInfoBean>>> getLuckHistory(@Url @Nullable String url, @Query("luck_type") int type);

    @GET
    @NotNull
    ApiCall<BaseBean<List<FriendPhotoLastPicBean>>> getUserShareBackgroundPics(@Url @Nullable String url);

    @POST
    @NotNull
    ApiCall<BaseBean<Object>> reportRoom(@Url @Nullable String url, @Body @Nullable ReportRoomReq reportUserObj);

    /**
     * Three int query parameters, always all present, e.g. goods_id=5&goods_type=1&length=10.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<GiftRankGoodsRankBean>> getGoodsRankList(@Url @Nullable String url,
                                                              @Query("goods_id") int goodsId,
                                                              @Query("goods_type") int goodsType,
                                                              @Query("length") int length);

    /**
     * One int form field named type.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> userClick(@Url @Nullable String url, @Field("type") int type);


    /**
     * Like getVisitorList, but sends visit_type in front of the index and length paging pair.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<VisitorDataBean>> getVisitorListByType(@Url @Nullable String url,
                                                      @Query("visit_type") int visitType,
                                                      @Query("index") int index,
                                                      @Query("length") int length);

    @GET
    @NotNull
    ApiCall<BaseBean<AuthorSignBean>> getContract(@Url @Nullable String url);

    /**
     * recharge_type is a String query value here, while createRecharge sends it as an int form
     * field.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<Object>> getDefaultRechargeType(@Url @Nullable String url, @Query("recharge_type") @Nullable String
            rechargeType);

    /**
     * times and num are both ints in the form body. The payload type is shared with rollLuck.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<RollResultBean>> rollLottery(@Url @Nullable String url, @Field("times") int times, @Field("num") int num);

    @GET
    @NotNull
    ApiCall<BaseBean<List<ColdGiftBean>>> getRecommendGoodsRankList(@Url @Nullable String url);

    @GET
    @NotNull
    ApiCall<BaseBean<CallSignBean>> getDailySignList(@Url @Nullable String url);

    @GET
    @NotNull
    ApiCall<BaseBean<UserNobleInfo>> getUserNobilityInfo(@Url @Nullable String url,
                                                      @Query("user_id") int userId);

   /**
    * Same header and the same platform_type, recharge_type and pay_data fields as createRecharge,
    * but an int money replaces bag_id and recharge_no.
    */
   @Headers("more_time:1")
    @FormUrlEncoded
    @POST
    @NotNull
    ApiCall<BaseBean<PayOrderBean>> createCustomRecharge(@Url @Nullable String url,
                                                          @Field("platform_type") int platformType,
                                                          @Field("recharge_type") int rechargeType,
                                                          @Field("money") int money,
                                                          @Field("pay_data") @Nullable String payData);

    @GET
    @NotNull
    ApiCall<BaseBean<VisitorTotalBean>> getUserVisitedTotal(@Url @Nullable String url);

    /**
     * Form POST with sort_type plus the index and length paging pair. The payload is
     * BillDealingsBean.
     */
    @FormUrlEncoded
    @POST
    @NotNull
    ApiCall<BaseBean<BillDealingsBean>> getUserRelationWorth(@Url @Nullable String url,
                                                        @Field("sort_type") int sortType,
                                                        @Field("index") int index,
                                                        @Field("length") int length);

    /**
     * user_contract_ids is a single String, so the caller chooses the order of the ids and how
     * they are joined.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> sortUserRelationContracts(@Url @Nullable String url,
                                                  @Field("user_contract_ids") @Nullable String userContractIds);


    @POST
    @NotNull
    ApiCall<BaseBean<Object>> reportMicError(@Url @Nullable String url, @Body @Nullable MicErrorReq micError);

    /**
     * order_no is a String and is omitted when null.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> finishRecharge(@Url @Nullable String url, @Field("order_no") @Nullable String orderNo);

    @GET
    @NotNull
    ApiCall<BaseBean<List<WithdrawSignBean>>> listUserWithdrawSigns(@Url @Nullable String url);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeResetUserPic(@Url @Nullable String url, @Field("user_id") int userId,
                                              @Field("pic") @Nullable String base64Pic,
                                              @Field("message_extern") @Nullable String messageExtern);


    /**
     * Sends only the paging pair, as index and length query parameters.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<VisitorDataBean>> getVisitorList(@Url @Nullable String url, @Query("index") int index,
                                                      @Query("length") int length);

    /**
     * extract_state, index and length are all int query parameters. The payload is wrapped in
     * PageBean.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<PageBean<DiamondWithdrawListBean>>> listExtractInfo(@Url @Nullable String url,
                                                                                @Query("extract_state") int state,
                                                                                @Query("index") int index,
                                                                                @Query("length") int length);

    /**
     * Returns a single GoodsNumInfoBean payload, unlike the list payload of getGoodsBalance.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<GoodsNumInfoBean>> reloadUserGoodsInfo(@Url @Nullable String url,
                                                        @Field("goods_type") int goodsType);


    /**
     * user_id, index and length all go into the query string.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<List<StarDetailBean>>> getUserStarDetailRank(@Url @Nullable String url,
                                                           @Query("user_id") int userId,
                                                           @Query("index") int index,
                                                           @Query("length") int length);

    @GET
    @NotNull
    ApiCall<BaseBean<UserLuckTimesInfoBean>> luckTimes(@Url @Nullable String url,
                                                              @Query("luck_type") int luckType);

    /** Roll machine draw (luck_act): roll_num rolls, free_num of them from free times. */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<RollResultBean>> rollLuck(@Url @Nullable String url,
                                               @Field("roll_num") int rollNum,
                                               @Field("free_num") int freeNum);

    /**
     * Six int fields, none nullable, so every call sends all of them.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> modifyRevenueGoodsState(@Url @Nullable String url, @Field("user_id") int userId,
                                                   @Field("goods_id") int goodsId,
                                                   @Field("goods_type") int goodsType,
                                                   @Field("modify_type") int modifyType,
                                                   @Field("type") int type,
                                                   @Field("show_state") int showState);

    /**
     * The payload is a boxed Boolean, as with checkUserWhite, validateEmulator and
     * isRewardClaimed.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<Boolean>> isFeatureEnabled(@Url @Nullable String url);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> unblockUser(@Url @Nullable String url,
                                          @Field("user_id") int userId);

    /**
     * The index and length paging pair go in the query string. The payload is a single
     * BlackListBean.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<BlackListBean>> getUserBlackList(@Url @Nullable String url, @Query("index") int index,
                                              @Query("length") int length);

    /**
     * Sends the caller's MultipartBody unchanged with the more_time: 1 header. Unlike uploadFile,
     * the payload is untyped.
     */
    @Headers("more_time:1")
    @POST
    @NotNull
    ApiCall<BaseBean<Object>> uploadImage(@Url @Nullable String url, @Body @Nullable MultipartBody file);

    /**
     * room_name is sent alongside user_id and message_extern.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeResetRoomName(@Url @Nullable String url, @Field("user_id") int userId,
                                             @Field("room_name") @Nullable String roomName,
                                             @Field("message_extern") @Nullable String messageExtern);

    /**
     * Same body handling as uploadImage, but without the more_time header.
     */
    @POST
    @NotNull
    ApiCall<BaseBean<Object>> uploadMedia(@Url @Nullable String url, @Body @Nullable MultipartBody file);

    @GET
    @NotNull
    ApiCall<BaseBean<List<UserNobleHistory>>> getUserNobilityHistory(@Url @Nullable String url,
                                                                  @Query("user_id") int userId);


    /** upload_post_media: the URL of the uploaded picture. */
    @POST
    ApiCall<BaseBean<String>> uploadPostMedia(@Url @Nullable String url, @Body @Nullable MultipartBody body);

    /**
     * key is the only form field, and the Boolean payload is the whole result.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Boolean>> checkUserWhite(@Url @Nullable String url, @Field("key") @Nullable String key);

    /**
     * Only mobile is sent; sendMobileCode and sendRechargeSms use the same single-field form.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> sendThirdLoginBindMobileCode(@Url @Nullable String url, @Field("mobile") @Nullable String mobile);

    /**
     * token is the only form field.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> bindThirdLoginMobileAli(@Url @Nullable String url, @Field("token") @Nullable String token);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> sendMobileCode(@Url @Nullable String url, @Field("mobile") @Nullable String mobile);

    /**
     * bind_type, mobile, code and old_code are all Strings, so any null among them is left out of
     * the body. The payload is BindPhoneBean, as in bindThirdLoginMobile.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<BindPhoneBean>> bindMobile(@Url @Nullable String url, @Field("bind_type") @Nullable String bindType,
                                                @Field("mobile") @Nullable String mobile, @Field("code") @Nullable String code,
                                                @Field("old_code") @Nullable String oldCode);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<BindPhoneBean>> bindThirdLoginMobile(@Url @Nullable String url, @Field("mobile") @Nullable String mobile,
                                                          @Field("code") @Nullable String code);

    /**
     * Sends mobile plus bind_type, the same bind_type key that bindMobile uses.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> sendBindMobileCode(@Url @Nullable String url, @Field("mobile") @Nullable String mobile,
                                                 @Field("bind_type") @Nullable String bindType);

    /**
     * The payload is a raw Gson JsonElement, so the caller reads the tree itself.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<JsonElement>> selectUser(@Url @Nullable String url, @Field("user_id") @Nullable String userId);

    /**
     * A POST with an empty body, returning the same User payload type as getSelfUser and
     * createAccount.
     */
    @POST
    @NotNull
    ApiCall<BaseBean<User>> skipUserAttr(@Url @Nullable String url);

    /**
     * The payload is a plain String.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<String>> getUserChatToken(@Url @Nullable String url);

    /**
     * user_id is a String here, sent alongside mobile and code. The payload is
     * MobileVerifyResultBean.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<MobileVerifyResultBean>> checkPhoneVerify(@Url @Nullable String url, @Field("mobile") @Nullable String mobile,
                                                               @Field("code") @Nullable String code, @Field("user_id") @Nullable String userId);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> checkOldMobileCode(@Url @Nullable String url, @Field("code") @Nullable String code);

    /**
     * mobile and user_id are both Strings and are each dropped when null.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> sendPhoneCheckCode(@Url @Nullable String url, @Field("mobile") @Nullable String mobile,
                                                 @Field("user_id") @Nullable String userId);

    /**
     * user_id is a String query value, so null omits it from the address.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<List<UserLevelBean>>> getAllLevels(@Url @Nullable String url, @Query("user_id") @Nullable String userId);

    @GET
    @NotNull
    ApiCall<BaseBean<RoomInfo>> getSelfVoiceRoom(@Url @Nullable String url);

    @GET
    @NotNull
    ApiCall<BaseBean<User>> getSelfUser(@Url @Nullable String url);

    @GET
    @NotNull
    ApiCall<BaseBean<AccountLimitBean>> getCurrentAccountInfo(@Url @Nullable String url);

    @POST
    @NotNull
    ApiCall<BaseBean<Boolean>> validateEmulator(@Url @Nullable String url);

    /**
     * No parameters: a POST with an empty body and a User payload.
     */
    @POST
    @NotNull
    ApiCall<BaseBean<User>> createAccount(@Url @Nullable String url);


    /**
     * Same payload type as getUserDetail; only the address differs.
     */
    @GET
    @NotNull
    ApiCall<BaseBean<UserDetailBean>> getCachedUser(@Url @Nullable String url);

    @GET
    @NotNull
    ApiCall<BaseBean<UserGiftRankBean>> getUserGoodsLevelInfo(@Url @Nullable String url, @Query("user_id") int userId);

    @GET
    @NotNull
    ApiCall<BaseBean<Boolean>> isRewardClaimed(@Url @Nullable String url);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> sendRechargeSms(@Url @Nullable String url, @Field("mobile") @Nullable String mobile);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> validateSignInfo(@Url @Nullable String url, @Field("sign_id") @Nullable String signId);

    /**
     * The caller-built multipart body is sent with the more_time: 1 header.
     */
    @POST
    @Headers("more_time:1")
    @NotNull
    ApiCall<BaseBean<Object>> submitUserSign(@Url @Nullable String url, @Body @Nullable MultipartBody body);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> cancelUserApply(@Url @Nullable String url, @Field("code") @Nullable String code);

    @POST
    @NotNull
    ApiCall<BaseBean<Object>> cancelUserMessage(@Url @Nullable String url);

    @POST
    @NotNull
    ApiCall<BaseBean<Object>> reportUserOnline(@Url @Nullable String url);

    /**
     * A boolean form field is written as text: state=true or state=false.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> reportMicrophoneOnline(@Url @Nullable String url, @Field("state") boolean state);

    /** voice_update_background: multipart room_pic; dataInfo the picture's path. */
    @POST
    @NotNull
    ApiCall<BaseBean<String>> uploadBackground(@Url @Nullable String url, @Body @NotNull RequestBody body);

    /** revoke_user_ban_microphone / cancel_user_ban_microphone */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> setUserMicrophoneBan(@Url @Nullable String url, @Field("user_id") int userId,
                                                   @Field("forbidden_time") long forbiddenTime, @Field("description") @Nullable String description);

    /**
     * count is the only field, sent as an int.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> addUserShareCount(@Url @Nullable String url, @Field("count") int count);

    /**
     * user_contract_id is an int here, whereas sortUserRelationContracts sends its ids as one
     * String.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> removeUserRelationContract(@Url @Nullable String url, @Field("user_contract_id") int userContractId,
                                                         @Field("message_extern") @Nullable String messageExtern);

    /**
     * Same fields as banUser, with ban_type in place of prohibit_user_type.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeUserProhibitWithType(@Url @Nullable String url, @Field("user_id") int userId,
                                                         @Field("ban_time") long banTime, @Field("reason") @Nullable String reason,
                                                         @Field("ban_type") int banType, @Field("message_extern") @Nullable String messageExtern);

    /**
     * Sends pic with user_id and message_extern, the same set as revokeResetUserPic.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeResetVoiceBackground(@Url @Nullable String url, @Field("user_id") int userId,
                                                         @Field("pic") @Nullable String pic,
                                                         @Field("message_extern") @Nullable String messageExtern);

    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeResetUserInfo(@Url @Nullable String url, @Field("user_id") int userId,
                                                  @Field("reset_type") int resetType,
                                                  @Field("message_extern") @Nullable String messageExtern);

    /**
     * Same three fields as updateNickName.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeResetNickName(@Url @Nullable String url, @Field("user_id") int userId,
                                                  @Field("nick_name") @Nullable String nickName,
                                                  @Field("message_extern") @Nullable String messageExtern);

    /**
     * The text goes under user_desc, not description.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> revokeResetDescription(@Url @Nullable String url, @Field("user_id") int userId,
                                                     @Field("user_desc") @Nullable String userDesc,
                                                     @Field("message_extern") @Nullable String messageExtern);

    /** appraisal_file_upload: multipart file, time, module. */
    @POST
    @Headers("more_time:1")
    @NotNull
    ApiCall<BaseBean<Object>> uploadAppraisalFile(@Url @Nullable String url, @Body @Nullable MultipartBody body);

    /** resource?&lt;type&gt;=&lt;version&gt;...: the static resource tables newer than the versions given. */
    @GET
    @NotNull
    ApiCall<BaseBean<StaticResourceBean>> fetchResource(@Url @Nullable String url);

    /** global_notice (fields as UserApi2.getRoomMessages). */
    @GET
    @NotNull
    ApiCall<BaseBean<JsonArray>> getRoomMessages(@Url @Nullable String url, @Query("query_milli_seconds") long queryMilliSeconds,
                                                 @Query("global_type") int globalType, @Query("limit") int limit,
                                                 @Query("room_id") int roomId);

    /** task_user_init */
    @POST
    @NotNull
    ApiCall<BaseBean<Object>> initUserTask(@Url @Nullable String url);
    /** user_pic_sort: the server re-sorts the self user's photo wall. */
    @POST
    @NotNull
    ApiCall<BaseBean<Object>> sortPhotoWall(@Url @Nullable String url);

    /** user_report_status: device/app status flags as a JSON object's text. */
    @POST
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<Object>> reportStatus(@Url @Nullable String url, @Field("status") @Nullable String status);
}
