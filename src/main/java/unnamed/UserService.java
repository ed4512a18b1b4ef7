package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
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

// Every request takes its full address as the first argument.
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserService {
    /**
     * No user id is passed to this call, so the address alone decides whose details come back.
     */
    @GET
    @NonNull2
    ApiCall<BaseBean<UserDetailBean>> getUserDetail(@Url @Nullable3 String url);

    @GET
    @NonNull2
    ApiCall<BaseBean<MyFollowRespBean>> getMyFollowList(@Url @Nullable3 String url, @Query(value = "time") long statisticsTime);


    /**
     * nick_name and message_extern are the keys the server reads. message_extern travels with most
     * of the moderation and profile edits below.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> updateNickName(@Url @Nullable3 String url, @Field("user_id") int userId,
                                             @Field("nick_name") @Nullable3 String nickName,
                                             @Field("message_extern") @Nullable3 String messageExtern);

    /**
     * single_ban_type is the same key that singleBanUserTimed posts and that verifySingleBan sends
     * as a query, so all three must agree on its values.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> cancelUserSingleBan(@Url @Nullable3 String url, @Field("user_id") int userId,
                                               @Field("single_ban_type") int singleBanType);

    /**
     * This is the only ban call that also posts prohibit_user_type. banUserTimed and
     * banUserWithReason send identical fields, so only the address passed in tells those two
     * apart.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> banUser(@Url @Nullable3 String url, @Field("user_id") int userId,
                                      @Field("ban_time") long banTime, @Field("reason") @Nullable3 String reason,
                                      @Field("prohibit_user_type") int prohibitUserType,
                                      @Field("message_extern") @Nullable3 String messageExtern);

    /**
     * Unlike the other calls, the keys here are camelCase (cardNo, userId), and the user id goes
     * as a String rather than an int.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> checkVerification(@Url @Nullable3 String url, @Field("name") @Nullable3 String name,
          @Field("cardNo") @Nullable3 String cardNo, @Field("userId") @Nullable3 String userId);

    /**
     * All ids travel in the single user_ids field, so the caller must join them into one string
     * first.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> postUserIds(@Url @Nullable3 String url,
                                               @Field("user_ids") @Nullable3 String userIds);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> revokeUserCreditLevelUpdate(@Url @Nullable3 String url, @Field("user_id") int userId,
                                           @Field("ban_time") long banTime, @Field("reason") @Nullable3 String reason,
                                           @Field("message_extern") @Nullable3 String messageExtern);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> resetUserInfo(@Url @Nullable3 String url, @Field("user_id") int userId,
                                            @Field("reset_user_info_type") int resetUserInfoType,
                                            @Field("message_extern") @Nullable3 String messageExtern);

    /**
     * The list of waiting contracts is read with a plain GET that carries nothing but the address.
     */
    @GET
    @NonNull2
    ApiCall<BaseBean<List<ContractWaitProcessBean>>> getUnreceivedContracts(@Url @Nullable3 String url);

    /**
     * The base64 picture is sent as a form field, and form encoding grows it. Each '+', '/' or '='
     * becomes three characters, so a 4-character chunk ending "==" is sent as 8.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> updateUserPic(@Url @Nullable3 String url, @Field("user_id") int userId,
                                            @Field("pic") @Nullable3 String base64Pic,
                                            @Field("message_extern") @Nullable3 String messageExtern);

    /**
     * This posts the same keys as updateUserPic (user_id, pic, message_extern), so only the
     * address separates a cover from a picture.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> revokeResetUserBackground(@Url @Nullable3 String url, @Field("user_id") int userId,
                                              @Field("pic") @Nullable3 String base64Pic,
                                              @Field("message_extern") @Nullable3 String messageExtern);

    /**
     * The attributes travel as one user_attr string, so the caller must format them before the
     * call.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> updateUserAttr(@Url @Nullable3 String url,
                                             @Field("user_attr") @Nullable3 String userAttr);

    @GET
    @NonNull2
    ApiCall<BaseBean<UserGiftRankBean>> getUserGiftRank(@Url @Nullable3 String url,
                                                        @Query("user_id") int userId);

    /**
     * This returns an ArrayList where the other list calls return List. Callers may rely on the
     * concrete type, so changing it affects them.
     */
    @GET
    @NonNull2
    ApiCall<BaseBean<ArrayList<GiftWallBean>>> getGiftWall(@Url @Nullable3 String url);

    /**
     * user_id is a String here, while most other calls post it as an int.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> postUserId(@Url @Nullable3 String url,
                                               @Field("user_id") @Nullable3 String userId);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> updateUserDescription(@Url @Nullable3 String url, @Field("user_id") int userId,
                                                    @Field("description") @Nullable3 String description,
                                                    @Field("message_extern") @Nullable3 String messageExtern);

    /**
     * This posts the same user_id, ban_time and reason as banUserSimple, with no message_extern,
     * so again only the address differs.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> banUserUntil(@Url @Nullable3 String url, @Field("user_id") int userId,
                                           @Field("ban_time") long banTime, @Field("reason") @Nullable3 String reason);

    /**
     * version is sent as a long, so a caller holding an int widens it without loss.
     */
    @GET
    @NonNull2
    ApiCall<BaseBean<ContractLevelResult>> getUserRelationContractLevel(@Url @Nullable3 String url,
                                                             @Query("version") long version);

    /**
     * This combines the single_ban_type of setSingleBanType with the ban_time and reason of the
     * timed bans.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> revokeUserSingleBan(@Url @Nullable3 String url, @Field("user_id") int userId,
        @Field("single_ban_type") int singleBanType, @Field("ban_time") long banTime, @Field("reason") @Nullable3 String reason);

    /**
     * extract_no names the withdrawal to cancel, and it is passed as text.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> revokeRechargeExtract(@Url @Nullable3 String url,
                                             @Field("extract_no") @Nullable3 String extractNo);

    /**
     * goods_id, goods_type and lock_level are all required ints, because a primitive cannot be
     * left out.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> unlockGoods(@Url @Nullable3 String url, @Field("goods_id") int goodsId,
                                        @Field("goods_type") int goodsType, @Field("lock_level") int lockLevel);

    @GET
    @NonNull2
    ApiCall<BaseBean<CancelAccountCdBean>> getSecondCancelCdTime(@Url @Nullable3 String url);

    /**
     * A read that posts its days argument as a form field instead of a query.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<List<RepairSignInfoBean.SignGoodsInfoBean>>> returnDailySign(@Url @Nullable3 String url, @Field("days") int days);

    /**
     * This carries the same MoreTime marker as createPayOrderByMoney, uploadFile and uploadImage.
     * bag_id and recharge_no are sent here but not by the money-based variant.
     */
    @Headers("more_time:1")
    @FormUrlEncoded
    @POST
    @NonNull2
    ApiCall<BaseBean<PayOrderBean>> createRecharge(@Url @Nullable3 String url,
                                                   @Field("platform_type") int platformType,
                                                   @Field("recharge_type") int rechargeType,
                                                   @Field("bag_id") @Nullable3 String bagId,
                                                   @Field("recharge_no") @Nullable3 String rechargeNo,
                                                   @Field("pay_data") @Nullable3 String payData);

    @GET
    @NonNull2
    ApiCall<BaseBean<List<UserContractInfoBean>>> getUserRelationContracts(@Url @Nullable3 String url,
                                                                   @Query("user_id") int userId);

    /**
     * A POST with no fields at all, so nothing but the address shapes the request.
     */
    @POST
    @NonNull2
    ApiCall<BaseBean<InviteCodeBean>> getInviteCode(@Url @Nullable3 String url);

    @GET
    @NonNull2
    ApiCall<BaseBean<SingleBanVerifyBean>> getUserSingleBanInfo(@Url @Nullable3 String url, @Query("single_ban_type") int type);

    /**
     * Although this is a POST, need_rocket is written into the address as the text "true" or
     * "false", not into a body.
     */
    @POST
    @NonNull2
    ApiCall<BaseBean<List<SystemGlobalNotificationMessage>>> getGlobalNotices(@Url @Nullable3 String url,
                                                                                    @Query("need_rocket") boolean needRocket);

    /**
     * The generic id field is sent as a String, so the caller decides its format.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> removeById(@Url @Nullable3 String url,
                                         @Field("id") @Nullable3 String id);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> bindInvitationCode(@Url @Nullable3 String url,
                                                 @Field("invitation_code") @Nullable3 String invitationCode);

    /**
     * kickUserFromRoom posts exactly the same user_id, room_id and ban_time keys, so only the
     * address separates the two actions.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> revokeRoomCreditLevelUpdate(@Url @Nullable3 String url, @Field("user_id") int userId,
                                            @Field("room_id") int roomId, @Field("ban_time") long banTime);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> redeemCode(@Url @Nullable3 String url,
                                         @Field("code") @Nullable3 String code);

    /**
     * verifyAndExchangeGoods posts the same balance and goods_type plus account and SMS fields.
     * Keep the two in step when either changes.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> convertGoodsBalance(@Url @Nullable3 String url,
                                                              @Field("balance") int balance,
                                                              @Field("goods_type") int goodsType);


    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> revokeRoomAndUserProhibit(@Url @Nullable3 String url, @Field("user_id") int userId,
                                                @Field("ban_time") long banTime, @Field("reason") @Nullable3 String reason,
                                                @Field("message_extern") @Nullable3 String messageExtern);

    /**
     * A POST whose user_id and message_extern go into the address as query values, not into a form
     * body.
     */
    @POST
    @NonNull2
    ApiCall<BaseBean<Object>> queryUserMessage(@Url @Nullable3 String url,
                                               @Query("user_id") int userId,
                                               @Query("message_extern") @Nullable3 String messageExtern);


    @GET
    @NonNull2
    ApiCall<BaseBean<List<FriendPhotoShareBean>>> getUserShareCount(@Url @Nullable3 String url);

    @POST
    @NonNull2
    ApiCall<BaseBean<Object>> reportPrivateChat(@Url @Nullable3 String url, @Body @Nullable3 ReportPrivateReq privateReq);


    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> revokeRoomProhibit(@Url @Nullable3 String url, @Field("user_id") int userId,
                                               @Field("room_id") int roomId, @Field("ban_time") long banTime);

    /**
     * user_pic_index is the same key deleteUserPic uses, so both calls must count pictures the
     * same way.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> swapUserPics(@Url @Nullable3 String url, @Field("user_pic_index") int index,
                                           @Field("user_pic_to_index") int targetIndex);

    /**
     * Every argument is required. smsType is an int while the code itself is text.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> changeGoodsToCash(@Url @Nullable3 String url,
                                                                     @Field("balance") int balance,
                                                                     @Field("account_type") @Nullable3 String accountType,
                                                                     @Field("account_id") @Nullable3 String accountId,
                                                                     @Field("goods_type") int goodsType,
                                                                     @Field("sms_code") @Nullable3 String smsCode,
                                                                     @Field("sms_type") int smsType);

    /**
     * As with the report calls, the error request object is sent whole rather than split into
     * fields.
     */
    @POST
    @NonNull2
    ApiCall<BaseBean<Object>> reportRoomOnlineError(@Url @Nullable3 String url,
                                                    @Body @Nullable3 RoomOnlineErrorReq request);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> deleteUserPic(@Url @Nullable3 String url, @Field("user_pic_index") int index);

    @POST
    @NonNull2
    ApiCall<BaseBean<Object>> postWithoutParams(@Url @Nullable3 String url);

    @GET
    @NonNull2
    ApiCall<BaseBean<List<MyFollowRespBean.RoomShowInfoBean>>> getVoiceViewHistory(@Url @Nullable3 String url);

    /**
     * index and length page through the results and are posted as form fields here, while the
     * visitor and blacklist calls send them as queries.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<PageBean<UserPraiseListBean>>> getUserPraiseTop(@Url @Nullable3 String url,
                                                                      @Field("user_id") int userId,
                                                                      @Field("index") int index,
                                                                      @Field("length") int length);

    @GET
    @NonNull2
    ApiCall<BaseBean<StarRankDetailBean>> getGoodsStarRankList(@Url @Nullable3 String url,
                                                            @Query("length") int length);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> receiveUserLevelReward(@Url @Nullable3 String url, @Field("level") int level,
                                           @Field("level_type") int levelType);

    @GET
    @NonNull2
    ApiCall<BaseBean<PartnerNewGiftStateBean>> getPartnerNewGiftState(@Url @Nullable3 String url);

    @POST
    @NonNull2
    ApiCall<BaseBean<Object>> reportUser(@Url @Nullable3 String url, @Body @Nullable3 ReportUserReq reportUserObj);

    @GET
    @NonNull2
    ApiCall<BaseBean<Object>> queryAccount(@Url @Nullable3 String url, @Query("account_id") @Nullable3 String accountId);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> bindPhone(@Url @Nullable3 String url,
                                        @Field("phone") @Nullable3 String phone);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> revokeUserProhibit(@Url @Nullable3 String url, @Field("user_id") int userId,
                                            @Field("ban_time") long banTime, @Field("reason") @Nullable3 String reason);

    @GET
    @NonNull2
    ApiCall<BaseBean<List<RechargerOrderBean>>> listUserOrders(@Url @Nullable3 String url);

    /**
     * This is the only upload that returns a String payload. uploadImage and uploadMedia return
     * Object.
     */
    @POST
    @Headers("more_time:1")
    @NonNull2
    ApiCall<BaseBean<String>> uploadFile(@Url @Nullable3 String url, @Body @Nullable3 MultipartBody file);

    @GET
    @NonNull2
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> getGoodsBalance(@Url @Nullable3 String url);


    /**
     * A POST with no fields. The result type gives callers nothing typed to read.
     */
    @POST
    @NonNull2
    ApiCall<BaseBean<Object>> checkUpdate(@Url @Nullable3 String url);


    @GET
    @NonNull2
    ApiCall<BaseBean<List<LuckHistoryInfoBean>>> getLuckHistory(@Url @Nullable3 String url, @Query("luck_type") int type);

    @GET
    @NonNull2
    ApiCall<BaseBean<List<FriendPhotoLastPicBean>>> getUserShareBackgroundPics(@Url @Nullable3 String url);

    @POST
    @NonNull2
    ApiCall<BaseBean<Object>> reportRoom(@Url @Nullable3 String url, @Body @Nullable3 ReportRoomReq reportUserObj);

    /**
     * goods_id, goods_type and length are all required, so there is no way to ask for a default
     * length.
     */
    @GET
    @NonNull2
    ApiCall<BaseBean<GiftRankGoodsRankBean>> getGoodsRankList(@Url @Nullable3 String url,
                                                              @Query("goods_id") int goodsId,
                                                              @Query("goods_type") int goodsType,
                                                              @Query("length") int length);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> userClick(@Url @Nullable3 String url, @Field("type") int type);


    @GET
    @NonNull2
    ApiCall<BaseBean<VisitorDataBean>> getVisitorListByType(@Url @Nullable3 String url,
                                                      @Query("visit_type") int visitType,
                                                      @Query("index") int index,
                                                      @Query("length") int length);

    @GET
    @NonNull2
    ApiCall<BaseBean<AuthorSignBean>> getContract(@Url @Nullable3 String url);

    /**
     * recharge_type is a String here, but an int in createPayOrder and createPayOrderByMoney.
     */
    @GET
    @NonNull2
    ApiCall<BaseBean<Object>> getDefaultRechargeType(@Url @Nullable3 String url, @Query("recharge_type") @Nullable3 String
            rechargeType);

    /**
     * times and num are both posted as required ints.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<RollResultBean>> rollLottery(@Url @Nullable3 String url, @Field("times") int times, @Field("num") int num);

    @GET
    @NonNull2
    ApiCall<BaseBean<List<ColdGiftBean>>> getRecommendGoodsRankList(@Url @Nullable3 String url);

    @GET
    @NonNull2
    ApiCall<BaseBean<CallSignBean>> getDailySignList(@Url @Nullable3 String url);

    @GET
    @NonNull2
    ApiCall<BaseBean<UserNobleInfo>> getUserNobilityInfo(@Url @Nullable3 String url,
                                                      @Query("user_id") int userId);

   /**
    * This posts money in place of bag_id and recharge_no. It otherwise matches createPayOrder,
    * including the MoreTime marker.
    */
   @Headers("more_time:1")
    @FormUrlEncoded
    @POST
    @NonNull2
    ApiCall<BaseBean<PayOrderBean>> createCustomRecharge(@Url @Nullable3 String url,
                                                          @Field("platform_type") int platformType,
                                                          @Field("recharge_type") int rechargeType,
                                                          @Field("money") int money,
                                                          @Field("pay_data") @Nullable3 String payData);

    @GET
    @NonNull2
    ApiCall<BaseBean<VisitorTotalBean>> getUserVisitedTotal(@Url @Nullable3 String url);

    /**
     * A paged read that uses a form POST. sort_type, index and length are all required.
     */
    @FormUrlEncoded
    @POST
    @NonNull2
    ApiCall<BaseBean<BillDealingsBean>> getUserRelationWorth(@Url @Nullable3 String url,
                                                        @Field("sort_type") int sortType,
                                                        @Field("index") int index,
                                                        @Field("length") int length);

    /**
     * The contract ids are joined into one user_contract_ids string by the caller.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> cancelUserContracts(@Url @Nullable3 String url,
                                                  @Field("user_contract_ids") @Nullable3 String userContractIds);


    @POST
    @NonNull2
    ApiCall<BaseBean<Object>> reportMicError(@Url @Nullable3 String url, @Body @Nullable3 MicErrorReq micError);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> finishRecharge(@Url @Nullable3 String url, @Field("order_no") @Nullable3 String orderNo);

    @GET
    @NonNull2
    ApiCall<BaseBean<List<WithdrawSignBean>>> listUserWithdrawSigns(@Url @Nullable3 String url);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> revokeResetUserPic(@Url @Nullable3 String url, @Field("user_id") int userId,
                                              @Field("pic") @Nullable3 String base64Pic,
                                              @Field("message_extern") @Nullable3 String messageExtern);


    @GET
    @NonNull2
    ApiCall<BaseBean<VisitorDataBean>> getVisitorList(@Url @Nullable3 String url, @Query("index") int index,
                                                      @Query("length") int length);

    /**
     * Unlike the plain List results, this one is wrapped in PageBean. extract_state filters the
     * results alongside index and length.
     */
    @GET
    @NonNull2
    ApiCall<BaseBean<PageBean<DiamondWithdrawListBean>>> listExtractInfo(@Url @Nullable3 String url,
                                                                                @Query("extract_state") int state,
                                                                                @Query("index") int index,
                                                                                @Query("length") int length);

    /**
     * This returns a single GoodsNumInfoBean, while getGoodsNumList returns a list of them.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<GoodsNumInfoBean>> reloadUserGoodsInfo(@Url @Nullable3 String url,
                                                        @Field("goods_type") int goodsType);


    @GET
    @NonNull2
    ApiCall<BaseBean<List<StarDetailBean>>> getUserStarDetailRank(@Url @Nullable3 String url,
                                                           @Query("user_id") int userId,
                                                           @Query("index") int index,
                                                           @Query("length") int length);

    @GET
    @NonNull2
    ApiCall<BaseBean<UserLuckTimesInfoBean>> luckTimes(@Url @Nullable3 String url,
                                                              @Query("luck_type") int luckType);

    /**
     * All six ints are required, including modify_type and type, so the caller must choose a value
     * for each.
     */
    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> modifyRevenueGoodsState(@Url @Nullable3 String url, @Field("user_id") int userId,
                                                   @Field("goods_id") int goodsId,
                                                   @Field("goods_type") int goodsType,
                                                   @Field("modify_type") int modifyType,
                                                   @Field("type") int type,
                                                   @Field("show_state") int showState);

    /**
     * The flag arrives boxed. Unboxing a null Boolean throws a NullPointerException, so check it
     * before treating it as a primitive.
     */
    @GET
    @NonNull2
    ApiCall<BaseBean<Boolean>> isFeatureEnabled(@Url @Nullable3 String url);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> unblockUser(@Url @Nullable3 String url,
                                          @Field("user_id") int userId);

    @GET
    @NonNull2
    ApiCall<BaseBean<BlackListBean>> getUserBlackList(@Url @Nullable3 String url, @Query("index") int index,
                                              @Query("length") int length);

    @Headers("more_time:1")
    @POST
    @NonNull2
    ApiCall<BaseBean<Object>> uploadImage(@Url @Nullable3 String url, @Body @Nullable3 MultipartBody file);

    @POST
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<Object>> revokeResetRoomName(@Url @Nullable3 String url, @Field("user_id") int userId,
                                             @Field("room_name") @Nullable3 String roomName,
                                             @Field("message_extern") @Nullable3 String messageExtern);

    /**
     * This posts the same kind of multipart body as uploadImage but without the MoreTime marker.
     */
    @POST
    @NonNull2
    ApiCall<BaseBean<Object>> uploadMedia(@Url @Nullable3 String url, @Body @Nullable3 MultipartBody file);

    @GET
    @NonNull2
    ApiCall<BaseBean<List<UserNobleHistory>>> getUserNobilityHistory(@Url @Nullable3 String url,
                                                                  @Query("user_id") int userId);

}
