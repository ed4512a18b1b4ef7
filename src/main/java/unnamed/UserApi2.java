/*
 * Declares HTTP calls as a Retrofit service interface; each method becomes one request built from
 * its annotations. Every method except getWxUserInfo takes its address through @Url, so the caller
 * picks the path per call. The method itself fixes only the verb, the parameter encoding and the
 * type the reply converts to. Retrofit throws when the request is built from a null @Url, whatever
 * the nullability annotation says. Form methods send @Field values as a URL-encoded body, GET
 * methods put @Query values in the query string, and null values of either kind are left out.
 * UserApiDefaults wraps two methods to substitute defaults chosen by a mask.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.bussinessModel.api.bean.GiftSendRespBean;
import com.callerex.skwy.bussinessModel.api.bean.KeepAliveRespBean;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.bussinessModel.api.bean.UserSimpleInfoBean;
import com.callerex.skwy.chat.bean.CurrentRoomInfo;
import com.callerex.skwy.common.bean.ContractRelationship;
import com.callerex.skwy.common.bean.StaticResourceBean;
import com.callerex.skwy.friend.bean.resp.FriendActiveTimeBean;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.AccountLimitBean;
import com.callerex.skwy.login.bean.BindPhoneBean;
import com.callerex.skwy.login.bean.SelectCountryRegionBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.main.bean.DailySignInfoBean;
import com.callerex.skwy.main.bean.MobileVerifyResultBean;
import com.callerex.skwy.main.bean.OfflineReceiveGiftBean;
import com.callerex.skwy.main.bean.OnlineNumBean;
import com.callerex.skwy.main.bean.RankTargetsInfoBean;
import com.callerex.skwy.main.bean.RepairSignInfoBean;
import com.callerex.skwy.main.bean.RoomListRespBean;
import com.callerex.skwy.main.bean.UserApplyNumBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;
import com.callerex.skwy.userCenter.quietlyAccess.QuietlyAccessList;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.wxapi.bean.WeChatUserInfoBean;
import com.sws.yindui.chat.bean.NewGiftGetBean;

import java.util.List;

import okhttp3.MultipartBody;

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

public interface UserApi2 {
    /**
     * Posts room_id, room_type and message_extern as a form. An int field is always sent, so 0
     * goes out as "0", while a null messageExtern is dropped.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> sendRoomMessage(
            @Url @Nullable String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("message_extern") @Nullable String messageExtern
    );
    /**
     * Gift to several recipients in a room. userIds is one string field, so the caller must encode
     * any id list into it. sendTimesId is a long and index an int, each sent as decimal text.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<GiftSendRespBean>> sendVoiceGifts(
            @Url @Nullable String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("user_ids") @Nullable String userIds,
            @Field("gift_id") int giftId,
            @Field("gift_num") int giftNum,
            @Field("send_times_id") long sendTimesId,
            @Field("goods_send_type") int goodsSendType,
            @Field("global_notice_state") int globalNoticeState,
            @Field("index") int index,
            @Field("message_extern") @Nullable String messageExtern
    );
    /**
     * POST with no parameters other than the address. The reply payload is an untyped Object.
     */
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> logout(
            @Url @Nullable String url
    );
    @GET()
    @NotNull
    ApiCall<BaseBean<List<OfflineReceiveGiftBean>>> getOfflineGifts(
            @Url @NotNull String url
    );
    /**
     * POST that sends only the address, with no fields.
     */
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> resetPassword(
            @Url @Nullable String url
    );
    /**
     * Paged search. index and length always go into the query string, while a null content or tags
     * is omitted rather than sent empty.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<RoomListRespBean>> searchRooms(
            @Url @Nullable String url,
            @Query("content") @Nullable String content,
            @Query("tags") @Nullable String tags,
            @Query("index") int index,
            @Query("length") int length
    );
    /**
     * GET that carries the static header more_time: 1. The payload stays an unparsed JsonElement
     * for the caller to read.
     */
    @Headers("more_time:1")
    @GET()
    @NotNull
    ApiCall<BaseBean<JsonElement>> loginSelf(
            @Url @Nullable String url
    );
    /**
     * Sends bind_type, mobile, code and old_code as form fields. A null oldCode is left out of the
     * body entirely.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<BindPhoneBean>> bindPhone(
            @Url @Nullable String url,
            @Field("bind_type") @Nullable String bindType,
            @Field("mobile") @Nullable String mobile,
            @Field("code") @Nullable String code,
            @Field("old_code") @Nullable String oldCode
    );
    /**
     * One of four GET calls, with fetchRankTargetsList, fetchRankTargetsSummary and
     * fetchRankTargets, that share this signature and the RankTargetsInfoBean payload. Only the
     * address the caller passes tells them apart.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> fetchRankTargetsPage(
            @Url @Nullable String url
    );
    /**
     * POST with no body fields whose reply converts to AccountLimitBean.
     */
    @POST()
    @NotNull
    ApiCall<BaseBean<AccountLimitBean>> getAccountLimit(
            @Url @Nullable String url
    );
    /**
     * Sends six form fields. UserApiDefaults.reportInstall wraps this call with mask-driven
     * defaults.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> reportInstall(
            @Url @Nullable String url,
            @Field("app_id") int appId,
            @Field("android_id") @Nullable String androidId,
            @Field("oaid") @Nullable String oaid,
            @Field("imei") @Nullable String imei,
            @Field("mac") @Nullable String mac,
            @Field("channel") @Nullable String channel
    );
    /**
     * Queries by query_milli_seconds (a long), global_type, limit and room_id, all always present.
     * The JsonArray payload is left raw for the caller to parse.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<JsonArray>> getRoomMessages(
            @Url @NotNull String url,
            @Query("query_milli_seconds") long queryMilliSeconds,
            @Query("global_type") int globalType,
            @Query("limit") int limit,
            @Query("room_id") int roomId
    );
    @GET("https://api.weixin.qq.com/sns/userinfo")
    @NotNull
    ApiCall<WeChatUserInfoBean> getWxUserInfo(
            @Query("access_token") @Nullable String accessToken,
            @Query("openid") @Nullable String openId,
            @Query("lang") @Nullable String lang
    );
    @POST()
    @Headers("more_time:1")
    @NotNull
    ApiCall<BaseBean<Object>> uploadAvatar(
            @Url @Nullable String url,
            @Body() @Nullable MultipartBody body
    );
    /**
     * user_attr travels as one form string, so structured attributes must already be serialized by
     * the caller. The reply stays a JsonElement.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<JsonElement>> updateUserAttr(
            @Url @Nullable String url,
            @Field("user_attr") @Nullable String userAttr
    );
    /**
     * A boolean form field, which Retrofit sends as the text true or false.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> updateCpStatus(
            @Url @Nullable String url,
            @Field("cp_status") boolean cpStatus
    );
    /**
     * Shares its shape with fetchRankTargetsPage. Only the address differs.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> fetchRankTargetsList(
            @Url @Nullable String url
    );
    /**
     * Plain GET that returns OnlineNumBean.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<OnlineNumBean>> getOnlineNum(
            @Url @Nullable String url
    );
    @FormUrlEncoded
    @Headers("more_time:1")
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> sendSmsCode(
            @Url @Nullable String url,
            @Field("mobile") @NotNull String mobile
    );
    @GET()
    @NotNull
    ApiCall<BaseBean<StaticResourceBean>> getStaticResources(
            @Url @NotNull String url
    );
    /**
     * POST form carrying user_id as a string. The payload is left as a JsonElement.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<JsonElement>> getUserExtra(
            @Url @Nullable String url,
            @Field("user_id") @Nullable String userId
    );
    /**
     * Query keys must match exactly, case included. goodsId and goodsType are camelCase, so
     * renaming them would send different keys.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<ContractRelationship>> getRelationshipInfo(
            @Url @Nullable String url,
            @Query("goodsId") int goodsId,
            @Query("goodsType") int goodsType
    );
    /**
     * Form with mobile and bind_type. bindPhone sends the same bind_type together with the code.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> sendBindCode(
            @Url @Nullable String url,
            @Field("mobile") @Nullable String mobile,
            @Field("bind_type") @Nullable String bindType
    );
    /**
     * Same shape as the other RankTargetsInfoBean fetches, told apart only by the address.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> fetchRankTargetsSummary(
            @Url @Nullable String url
    );
    /**
     * days is an int form field, so 0 is sent as "0" rather than omitted, because only null values
     * are dropped.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<RepairSignInfoBean>> getRepairSignInfo(
            @Url @Nullable String url,
            @Field("days") int days
    );
    /**
     * Like sendVoiceGifts but without gift_id, gift_num, send_times_id and goods_send_type. The
     * drawing goes as one string in hand_painted_info.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<GiftSendRespBean>> sendHandPaintedGifts(
            @Url @Nullable String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("user_ids") @Nullable String userIds,
            @Field("global_notice_state") int globalNoticeState,
            @Field("index") int index,
            @Field("hand_painted_info") @Nullable String handPaintedInfo,
            @Field("message_extern") @Nullable String messageExtern
    );
    /**
     * Form with mobile, code and user_id. Any of them that is null is omitted. The reply converts
     * to MobileVerifyResultBean.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<MobileVerifyResultBean>> verifyMobile(
            @Url @Nullable String url,
            @Field("mobile") @Nullable String mobile,
            @Field("code") @Nullable String code,
            @Field("user_id") @Nullable String userId
    );
    /**
     * GET whose payload converts to User. refreshUserInfo and skipAttr return the same type by
     * POST.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<User>> getSelfUserInfo(
            @Url @Nullable String url
    );
    /**
     * Posts days and reads a list of SignGoodsInfoBean, exactly like getRepairSignGoods. Only the
     * address differs.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<List<RepairSignInfoBean.SignGoodsInfoBean>>> getSignGoodsByDays(
            @Url @Nullable String url,
            @Field("days") int days
    );
    /**
     * Same form field and result type as getSignGoodsByDays.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<List<RepairSignInfoBean.SignGoodsInfoBean>>> getRepairSignGoods(
            @Url @Nullable String url,
            @Field("days") int days
    );
    /**
     * POST that sends only the address.
     */
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> clearSession(@Url @Nullable String url);

    /**
     * user_id is an int here, but both id lists are strings that the caller must encode. The reply
     * is a list of GoodsNumInfoBean.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> sendBatchGoods(
            @Url @Nullable String url,
            @Field("user_id") int userId,
            @Field("goods_package_ids") @Nullable String goodsPackageIds,
            @Field("goods_send_gift_ids") @Nullable String goodsSendGiftIds,
            @Field("message_extern") @Nullable String messageExtern
    );
    /**
     * Form with mobile and user_id, both strings and omitted when null.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> linkMobile(
            @Url @Nullable String url,
            @Field("mobile") @Nullable String mobile,
            @Field("user_id") @Nullable String userId
    );
    /**
     * Reads a Boolean for one key, passed as the query parameter key. A null key leaves the
     * parameter out.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<Boolean>> getFlag(
            @Url @Nullable String url,
            @Query("key") @Nullable String key
    );
    /**
     * Form with a single code field.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> checkInviteCode(
            @Url @Nullable String url,
            @Field("code") @Nullable String code
    );
    /**
     * GET whose payload is a list of FriendInfoBean.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<List<FriendInfoBean>>> getFriends(
            @Url @Nullable String url
    );
    /**
     * Gift to one recipient in a room, with confession_message. user_id is an int here, while
     * sendGoods sends it as a string.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<GoodsNumInfoBean>> sendVoiceConfessionGift(
            @Url @Nullable String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("user_id") int userId,
            @Field("gift_id") int giftId,
            @Field("confession_message") @Nullable String confessionMessage,
            @Field("message_extern") @Nullable String messageExtern
    );
    /**
     * Single-recipient counterpart of sendVoiceGifts: user_id is one int and there is no index
     * field.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<GiftSendRespBean>> sendVoiceGift(
            @Url @Nullable String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("user_id") int userId,
            @Field("gift_id") int giftId,
            @Field("gift_num") int giftNum,
            @Field("send_times_id") long sendTimesId,
            @Field("goods_send_type") int goodsSendType,
            @Field("global_notice_state") int globalNoticeState,
            @Field("message_extern") @Nullable String messageExtern
    );
    /**
     * new_version is sent as true or false. user_id is a nullable string and is omitted from the
     * form when null.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<GoodsNumInfoBean>> sendGoods(
            @Url @Nullable String url,
            @Field("user_id") @Nullable String userId,
            @Field("gift_id") int giftId,
            @Field("gift_num") int giftNum,
            @Field("new_version") boolean newVersion,
            @Field("goods_send_type") int goodsSendType,
            @Field("global_notice_state") int globalNoticeState,
            @Field("message_extern") @Nullable String messageExtern
    );
    /**
     * deviceToken and providerType are camelCase keys and must stay exactly as written. The reply
     * payload is a String.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<String>> submitDeviceToken(
            @Url @Nullable String url,
            @Field("deviceToken") @Nullable String deviceToken,
            @Field("providerType") @Nullable String providerType
    );
    /**
     * Form with a single user_id string.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> unblockUser(
            @Url @Nullable String url,
            @Field("user_id") @Nullable String userId
    );
    /**
     * Every argument is declared non-null here. The reply is a Boolean.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Boolean>> updateRoomTitle(
            @Url @NotNull String url,
            @Field("user_id") int userId,
            @Field("title") @NotNull String title,
            @Field("message_extern") @NotNull String messageExtern
    );
    /**
     * Fourth call of the RankTargetsInfoBean group.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> fetchRankTargets(
            @Url @Nullable String url
    );
    /**
     * GET that returns UserApplyNumBean.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<UserApplyNumBean>> getUserApplyNum(
            @Url @Nullable String url
    );
    /**
     * Like sendVoiceConfessionGift without room_id and room_type.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<GoodsNumInfoBean>> sendUserConfessionGift(
            @Url @Nullable String url,
            @Field("user_id") int userId,
            @Field("gift_id") int giftId,
            @Field("confession_message") @Nullable String confessionMessage,
            @Field("message_extern") @Nullable String messageExtern
    );
    /**
     * sex and role are int query values and always appear in the query string.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<List<UserSimpleInfoBean>>> getRecommendUsers(
            @Url @Nullable String url,
            @Query("sex") int sex,
            @Query("role") int role
    );
    /**
     * GET whose payload converts to CurrentRoomInfo.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<CurrentRoomInfo>> getVoiceUserInfo(
            @Url @Nullable String url
    );
    /**
     * Form with a single user_id string.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> removeUser(
            @Url @Nullable String url,
            @Field("user_id") @Nullable String userId
    );
    /**
     * Sends everything in one data form field, so any structure must be serialized into that
     * string.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> uploadData(
            @Url @Nullable String url,
            @Field("data") @Nullable String data
    );
    /**
     * Paged by index and length, both ints that are always sent.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<QuietlyAccessList>> getQuietlyAccessList(
            @Url @Nullable String url,
            @Query("index") int index,
            @Query("length") int length
    );
    /**
     * Form with a single mobile field.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> checkMobileBound(
            @Url @Nullable String url,
            @Field("mobile") @Nullable String mobile
    );
    /**
     * Sends room_id, room_type and microphone_index on every call. The reply converts to
     * KeepAliveRespBean.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<KeepAliveRespBean>> keepAlive(
            @Url @Nullable String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex,
            @Field("message_extern") @Nullable String messageExtern
    );
    /**
     * GET whose payload is a list of strings.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<List<String>>> getTagList(
            @Url @Nullable String url
    );
    /**
     * tags is a single string field, so several tags must be encoded into it by the caller.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> addUserTags(
            @Url @Nullable String url,
            @Field("tags") @Nullable String tags,
            @Field("action_id") @Nullable String actionId
    );
    /**
     * time is a long query value, always sent.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<MyFollowRespBean>> getMyFollows(
            @Url @Nullable String url,
            @Query("time") long time
    );
    /**
     * Same shape as getMyFollows but returns FriendActiveTimeBean.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<FriendActiveTimeBean>> getFriendActiveTime(
            @Url @Nullable String url,
            @Query("time") long time
    );
    /**
     * GET whose payload is a list of SelectCountryRegionBean.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<List<SelectCountryRegionBean>>> getCountryRegions(
            @Url @Nullable String url
    );
    /**
     * A null userId leaves user_id out of the query.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<List<UserLevelBean>>> getUserLevels(
            @Url @Nullable String url,
            @Query("user_id") @Nullable String userId
    );
    /**
     * GET whose payload is an Integer. getPendingCount has the same shape.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<Integer>> getUnreadCount(
            @Url @Nullable String url
    );
    /**
     * Form with draw_key. The reply converts to NewGiftGetBean.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<NewGiftGetBean>> drawGoods(
            @Url @Nullable String url,
            @Field("draw_key") @Nullable String drawKey
    );
    /**
     * POST with no body fields that returns a Boolean.
     */
    @POST()
    @NotNull
    ApiCall<BaseBean<Boolean>> hasBoundPhone(
            @Url @Nullable String url
    );
    /**
     * sex, min_age, max_age, index and length are ints and always sent, while a null content or
     * city is left out. For example, minAge 18 and maxAge 30 add min_age=18&max_age=30.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<PageBean<UserSimpleInfoBean>>> searchUsers(
            @Url @Nullable String url,
            @Query("content") @Nullable String content,
            @Query("sex") int sex,
            @Query("city") @Nullable String city,
            @Query("min_age") int minAge,
            @Query("max_age") int maxAge,
            @Query("index") int index,
            @Query("length") int length
    );
    /**
     * Posted with the more_time: 1 header. UserApiDefaults.thirdLogin calls this and can blank
     * configKey.
     */
    @POST()
    @Headers("more_time:1")
    @FormUrlEncoded
    @NotNull
    ApiCall<BaseBean<JsonElement>> loginThird(
            @Url @Nullable String url,
            @Field("third_data") @Nullable String thirdData,
            @Field("register_type") int registerType,
            @Field("config_key") @Nullable String configKey
    );
    /**
     * user_id is an int form field here.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> followUser(
            @Url @Nullable String url,
            @Field("user_id") int userId
    );
    /**
     * name, cardNo and userId are sent under exactly these keys, two of them camelCase.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> submitRealNameAuth(
            @Url @Nullable String url,
            @Field("name") @Nullable String name,
            @Field("cardNo") @Nullable String cardNo,
            @Field("userId") @Nullable String userId
    );
    /**
     * GET whose payload is a plain String.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<String>> getConfigString(
            @Url @Nullable String url
    );
    /**
     * GET that returns DailySignInfoBean.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<DailySignInfoBean>> getDailySignInfo(
            @Url @Nullable String url
    );
    /**
     * GET that returns RoomInfo.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<RoomInfo>> getRoomInfo(
            @Url @Nullable String url
    );
    /**
     * Form with message_id, user_id and message_extern. Each one that is null is dropped.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> rollbackMessage(
            @Url @Nullable String url,
            @Field("message_id") @Nullable String messageId,
            @Field("user_id") @Nullable String userId,
            @Field("message_extern") @Nullable String messageExtern
    );
    /**
     * POST counterpart of getSelfUserInfo, also returning User.
     */
    @POST()
    @NotNull
    ApiCall<BaseBean<User>> refreshUserInfo(
            @Url @Nullable String url
    );
    /**
     * GET whose payload is a list of User.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<List<User>>> getUserSelfList(
            @Url @Nullable String url
    );
    @GET()
    @NotNull
    ApiCall<BaseBean<List<RoomListRespBean.AudioRoomInfo>>> getAudioRooms(
            @Url @NotNull String url
    );
    /**
     * POST with no fields that returns User.
     */
    @POST()
    @NotNull
    ApiCall<BaseBean<User>> skipAttr(
            @Url @Nullable String url
    );
    /**
     * GET whose payload is an Integer.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<Integer>> getWelcomeRoomId(
            @Url @Nullable String url
    );
    /**
     * Form with a single mobile field.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> mobileBindCode(
            @Url @Nullable String url,
            @Field("mobile") @Nullable String mobile
    );
    /**
     * Same shape as updateUserAttr: one user_attr string and a JsonElement reply.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<JsonElement>> userInitAttr(
            @Url @Nullable String url,
            @Field("user_attr") @Nullable String userAttr
    );
    /**
     * Like bindPhone without bind_type and old_code.
     */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<BindPhoneBean>> bindMobile(
            @Url @Nullable String url,
            @Field("mobile") @Nullable String mobile,
            @Field("code") @Nullable String code
    );
    /**
     * A null userId leaves user_id out of the query. The reply is a Boolean.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<Boolean>> checkUserStatus(
            @Url @Nullable String url,
            @Query("user_id") @Nullable String userId
    );
    /**
     * Same shape as getUnreadCount.
     */
    @GET()
    @NotNull
    ApiCall<BaseBean<Integer>> getPendingCount(
            @Url @Nullable String url
    );

    // Helpers that fill in default argument values for reportInstall and thirdLogin
    final class UserApiDefaults {
        /**
         * Bit n of mask selects the default for parameter n, with url as bit 0. Only bit 2 (appId
         * becomes 3) and bit 32 (mac becomes "") have an effect, and other bits are ignored. For
         * example, mask 34 sends appId 3, an empty mac and every other argument as passed.
         */
        public static ApiCall reportInstall(UserApi2 userApi, String url, int appId, String androidId, String oaid, String imei, String mac, String channel, int mask, Object obj) {
            // Any non-null obj reaches the exception below, whatever the mask. Only a null obj
            // makes a request.
            if (obj == null) {
                // Any mask with this value set, such as 2 or 3, discards the passed appId in favor
                // of 3.
                if ((mask & 2) != 0) {
                    appId = 3;
                }
                // With 32 set, mac is replaced by an empty string. The other arguments pass
                // through unchanged.
                return userApi.reportInstall(url, appId, androidId, oaid, imei, (mask & 32) != 0 ? "" : mac, channel);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportInstall");
        }

        /**
         * Uses the same mask scheme as reportInstall, where only the value 8 has an effect. For
         * example, mask 9 blanks configKey and still sends url, thirdData and registerType as
         * passed.
         */
        public static ApiCall thirdLogin(UserApi2 userApi, String url, String thirdData, int registerType, String configKey, int mask, Object obj) {
            if (obj == null) {
                return userApi.loginThird(url, thirdData, registerType, (mask & 8) != 0 ? "" : configKey);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: thirdLogin");
        }
    }

    /** access_hidden_except_remove */
    @FormUrlEncoded
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> removeAccessHiddenUser(@Url @Nullable String url, @Field("user_id") @Nullable String userId);

    /** access_hidden_except_list */
    @GET()
    @NotNull
    ApiCall<BaseBean<QuietlyAccessList>> getAccessHiddenList(@Url @Nullable String url, @Query("index") int index, @Query("length") int length);

    /** access_hidden_except_state: whether userId is in the list. */
    @GET()
    @NotNull
    ApiCall<BaseBean<Boolean>> getAccessHiddenState(@Url @Nullable String url, @Query("user_id") @Nullable String userId);

    /** cache_user_voice (user id in the address). */
    @GET()
    @NotNull
    ApiCall<BaseBean<Integer>> getUserVoice(@Url @Nullable String url);

    /** friend_integral_state */
    @GET()
    @NotNull
    ApiCall<BaseBean<Object>> getFriendIntegralState(@Url @Nullable String url, @Query("user_id") int userId);

    /** user_message / vip_user_message (multipart: user_id, message_id, message_type, message, message_extern[, message_file]). */
    @POST()
    @NotNull
    ApiCall<BaseBean<Object>> sendMessage(@Url @Nullable String url, @Body() @Nullable MultipartBody body);
}
