package unnamed;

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

public interface UserApi2 {
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> sendRoomMessage(
            @Url @Nullable3 String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("message_extern") @Nullable3 String messageExtern
    );
    /**
     * user_ids is sent as one string field, not a list, so the caller must join several users into
     * that string. send_times_id is a long, and narrowing it to int would change the value sent
     * for ids above 2,147,483,647.
     */
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<GiftSendRespBean>> sendVoiceGifts(
            @Url @Nullable3 String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("user_ids") @Nullable3 String userIds,
            @Field("gift_id") int giftId,
            @Field("gift_num") int giftNum,
            @Field("send_times_id") long sendTimesId,
            @Field("goods_send_type") int goodsSendType,
            @Field("global_notice_state") int globalNoticeState,
            @Field("index") int index,
            @Field("message_extern") @Nullable3 String messageExtern
    );
    /**
     * This is a POST with no fields and no body, so it sends an empty request body. clearSession
     * is built the same way.
     */
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> logout(
            @Url @Nullable3 String url
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<List<OfflineReceiveGiftBean>>> getOfflineGifts(
            @Url @NonNull2 String url
    );
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> resetPassword(
            @Url @Nullable3 String url
    );
    /**
     * content and tags are dropped when null, so a request can carry only index and length.
     */
    @GET()
    @NonNull2
    ApiCall<BaseBean<RoomListRespBean>> searchRooms(
            @Url @Nullable3 String url,
            @Query("content") @Nullable3 String content,
            @Query("tags") @Nullable3 String tags,
            @Query("index") int index,
            @Query("length") int length
    );
    /**
     * The more_time:1 header also appears on uploadAvatar, sendSmsCode and thirdLogin, and on no
     * other method. The response data stays raw JSON, and the caller maps it.
     */
    @Headers("more_time:1")
    @GET()
    @NonNull2
    ApiCall<BaseBean<JsonValue>> loginSelf(
            @Url @Nullable3 String url
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<BindPhoneBean>> bindPhone(
            @Url @Nullable3 String url,
            @Field("bind_type") @Nullable3 String bindType,
            @Field("mobile") @Nullable3 String mobile,
            @Field("code") @Nullable3 String code,
            @Field("old_code") @Nullable3 String oldCode
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<RankTargetsInfoBean>> fetchRankTargetsPage(
            @Url @Nullable3 String url
    );
    @POST()
    @NonNull2
    ApiCall<BaseBean<AccountLimitBean>> getAccountLimit(
            @Url @Nullable3 String url
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> reportInstall(
            @Url @Nullable3 String url,
            @Field("app_id") int appId,
            @Field("android_id") @Nullable3 String androidId,
            @Field("oaid") @Nullable3 String oaid,
            @Field("imei") @Nullable3 String imei,
            @Field("mac") @Nullable3 String mac,
            @Field("channel") @Nullable3 String channel
    );
    /**
     * Returns an untyped JSON array. query_milli_seconds must stay a long, because any millisecond
     * value above 2,147,483,647 does not fit in an int.
     */
    @GET()
    @NonNull2
    ApiCall<BaseBean<JsonArray>> getRoomMessages(
            @Url @NonNull2 String url,
            @Query("query_milli_seconds") long queryMilliSeconds,
            @Query("global_type") int globalType,
            @Query("limit") int limit,
            @Query("room_id") int roomId
    );
    /**
     * The absolute URL in the annotation sends this call to the public WeChat endpoint whatever
     * the base URL is. Its response is not wrapped in BaseBean, so the usual code and message
     * handling does not apply.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    @NonNull2
    ApiCall<WeChatUserInfoBean> getWxUserInfo(
            @Query("access_token") @Nullable3 String accessToken,
            @Query("openid") @Nullable3 String openId,
            @Query("lang") @Nullable3 String lang
    );
    @POST()
    @Headers("more_time:1")
    @NonNull2
    ApiCall<BaseBean<Object>> uploadAvatar(
            @Url @Nullable3 String url,
            @Body() @Nullable3 MultipartBody body
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<JsonValue>> updateUserAttr(
            @Url @Nullable3 String url,
            @Field("user_attr") @Nullable3 String userAttr
    );
    /**
     * The boolean field is encoded as the text true or false.
     */
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> updateCpStatus(
            @Url @Nullable3 String url,
            @Field("cp_status") boolean cpStatus
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<RankTargetsInfoBean>> fetchRankTargetsList(
            @Url @Nullable3 String url
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<OnlineNumBean>> getOnlineNum(
            @Url @Nullable3 String url
    );
    @FormUrlEncoded
    @Headers("more_time:1")
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> sendSmsCode(
            @Url @Nullable3 String url,
            @Field("mobile") @NonNull2 String mobile
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<StaticResourceBean>> getStaticResources(
            @Url @NonNull2 String url
    );
    /**
     * user_id is a string here but an int in followUser, sendGiftToUsers and sendConfession, so
     * callers must pass the matching type per method.
     */
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<JsonValue>> getUserExtra(
            @Url @Nullable3 String url,
            @Field("user_id") @Nullable3 String userId
    );
    /**
     * goodsId and goodsType are camelCase, unlike the snake_case names elsewhere. Renaming them
     * changes what the server receives.
     */
    @GET()
    @NonNull2
    ApiCall<BaseBean<ContractRelationship>> getRelationshipInfo(
            @Url @Nullable3 String url,
            @Query("goodsId") int goodsId,
            @Query("goodsType") int goodsType
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> sendBindCode(
            @Url @Nullable3 String url,
            @Field("mobile") @Nullable3 String mobile,
            @Field("bind_type") @Nullable3 String bindType
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<RankTargetsInfoBean>> fetchRankTargetsSummary(
            @Url @Nullable3 String url
    );
    /**
     * days is a primitive, so zero still goes out as days=0. getSignGoodsByDays and
     * getRepairSignGoods send the same field.
     */
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<RepairSignInfoBean>> getRepairSignInfo(
            @Url @Nullable3 String url,
            @Field("days") int days
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<GiftSendRespBean>> sendHandPaintedGifts(
            @Url @Nullable3 String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("user_ids") @Nullable3 String userIds,
            @Field("global_notice_state") int globalNoticeState,
            @Field("index") int index,
            @Field("hand_painted_info") @Nullable3 String handPaintedInfo,
            @Field("message_extern") @Nullable3 String messageExtern
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<MobileVerifyResultBean>> verifyMobile(
            @Url @Nullable3 String url,
            @Field("mobile") @Nullable3 String mobile,
            @Field("code") @Nullable3 String code,
            @Field("user_id") @Nullable3 String userId
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<User>> getSelfUserInfo(
            @Url @Nullable3 String url
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<List<RepairSignInfoBean.SignGoodsInfoBean>>> getSignGoodsByDays(
            @Url @Nullable3 String url,
            @Field("days") int days
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<List<RepairSignInfoBean.SignGoodsInfoBean>>> getRepairSignGoods(
            @Url @Nullable3 String url,
            @Field("days") int days
    );
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> clearSession(@Url @Nullable3 String url);

    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> sendBatchGoods(
            @Url @Nullable3 String url,
            @Field("user_id") int userId,
            @Field("goods_package_ids") @Nullable3 String goodsPackageIds,
            @Field("goods_send_gift_ids") @Nullable3 String goodsSendGiftIds,
            @Field("message_extern") @Nullable3 String messageExtern
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> linkMobile(
            @Url @Nullable3 String url,
            @Field("mobile") @Nullable3 String mobile,
            @Field("user_id") @Nullable3 String userId
    );
    /**
     * The result is a boxed Boolean, and unboxing a null data value throws NullPointerException.
     */
    @GET()
    @NonNull2
    ApiCall<BaseBean<Boolean>> getFlag(
            @Url @Nullable3 String url,
            @Query("key") @Nullable3 String key
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> checkInviteCode(
            @Url @Nullable3 String url,
            @Field("code") @Nullable3 String code
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<List<FriendInfoBean>>> getFriends(
            @Url @Nullable3 String url
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<GoodsNumInfoBean>> sendVoiceConfessionGift(
            @Url @Nullable3 String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("user_id") int userId,
            @Field("gift_id") int giftId,
            @Field("confession_message") @Nullable3 String confessionMessage,
            @Field("message_extern") @Nullable3 String messageExtern
    );
    /**
     * Takes a single int user_id, where sendGiftWithTimes takes a user_ids string. The two methods
     * are not interchangeable.
     */
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<GiftSendRespBean>> sendVoiceGift(
            @Url @Nullable3 String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("user_id") int userId,
            @Field("gift_id") int giftId,
            @Field("gift_num") int giftNum,
            @Field("send_times_id") long sendTimesId,
            @Field("goods_send_type") int goodsSendType,
            @Field("global_notice_state") int globalNoticeState,
            @Field("message_extern") @Nullable3 String messageExtern
    );
    /**
     * new_version goes out as true or false. user_id here is a string.
     */
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<GoodsNumInfoBean>> sendGoods(
            @Url @Nullable3 String url,
            @Field("user_id") @Nullable3 String userId,
            @Field("gift_id") int giftId,
            @Field("gift_num") int giftNum,
            @Field("new_version") boolean newVersion,
            @Field("goods_send_type") int goodsSendType,
            @Field("global_notice_state") int globalNoticeState,
            @Field("message_extern") @Nullable3 String messageExtern
    );
    /**
     * deviceToken and providerType are camelCase field names and are sent exactly as written.
     */
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<String>> submitDeviceToken(
            @Url @Nullable3 String url,
            @Field("deviceToken") @Nullable3 String deviceToken,
            @Field("providerType") @Nullable3 String providerType
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> unblockUser(
            @Url @Nullable3 String url,
            @Field("user_id") @Nullable3 String userId
    );
    /**
     * The url, title and message_extern are declared non-null here, unlike message_extern in every
     * other method.
     */
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Boolean>> updateRoomTitle(
            @Url @NonNull2 String url,
            @Field("user_id") int userId,
            @Field("title") @NonNull2 String title,
            @Field("message_extern") @NonNull2 String messageExtern
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<RankTargetsInfoBean>> fetchRankTargets(
            @Url @Nullable3 String url
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<UserApplyNumBean>> getUserApplyNum(
            @Url @Nullable3 String url
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<GoodsNumInfoBean>> sendUserConfessionGift(
            @Url @Nullable3 String url,
            @Field("user_id") int userId,
            @Field("gift_id") int giftId,
            @Field("confession_message") @Nullable3 String confessionMessage,
            @Field("message_extern") @Nullable3 String messageExtern
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<List<UserSimpleInfoBean>>> getRecommendUsers(
            @Url @Nullable3 String url,
            @Query("sex") int sex,
            @Query("role") int role
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<CurrentRoomInfo>> getCurrentRoom(
            @Url @Nullable3 String url
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> removeUser(
            @Url @Nullable3 String url,
            @Field("user_id") @Nullable3 String userId
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> uploadData(
            @Url @Nullable3 String url,
            @Field("data") @Nullable3 String data
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<QuietlyAccessList>> getQuietlyAccessList(
            @Url @Nullable3 String url,
            @Query("index") int index,
            @Query("length") int length
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> checkMobileBound(
            @Url @Nullable3 String url,
            @Field("mobile") @Nullable3 String mobile
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<KeepAliveRespBean>> keepAlive(
            @Url @Nullable3 String url,
            @Field("room_id") int roomId,
            @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex,
            @Field("message_extern") @Nullable3 String messageExtern
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<List<String>>> getTagList(
            @Url @Nullable3 String url
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> addUserTags(
            @Url @Nullable3 String url,
            @Field("tags") @Nullable3 String tags,
            @Field("action_id") @Nullable3 String actionId
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<MyFollowRespBean>> getMyFollows(
            @Url @Nullable3 String url,
            @Query("time") long time
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<FriendActiveTimeBean>> getFriendActiveTime(
            @Url @Nullable3 String url,
            @Query("time") long time
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<List<SelectCountryRegionBean>>> getCountryRegions(
            @Url @Nullable3 String url
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<List<UserLevelBean>>> getUserLevels(
            @Url @Nullable3 String url,
            @Query("user_id") @Nullable3 String userId
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<Integer>> getUnreadCount(
            @Url @Nullable3 String url
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<NewGiftGetBean>> drawGoods(
            @Url @Nullable3 String url,
            @Field("draw_key") @Nullable3 String drawKey
    );
    @POST()
    @NonNull2
    ApiCall<BaseBean<Boolean>> hasBoundPhone(
            @Url @Nullable3 String url
    );
    /**
     * min_age and max_age are primitives, so both bounds are always sent. Leaving one out would
     * need a boxed type.
     */
    @GET()
    @NonNull2
    ApiCall<BaseBean<PageBean<UserSimpleInfoBean>>> searchUsers(
            @Url @Nullable3 String url,
            @Query("content") @Nullable3 String content,
            @Query("sex") int sex,
            @Query("city") @Nullable3 String city,
            @Query("min_age") int minAge,
            @Query("max_age") int maxAge,
            @Query("index") int index,
            @Query("length") int length
    );
    /**
     * config_key defaults to an empty string through UserApiDefaults.thirdLogin. The response data
     * stays raw JSON.
     */
    @POST()
    @Headers("more_time:1")
    @FormUrlEncoded
    @NonNull2
    ApiCall<BaseBean<JsonValue>> loginThird(
            @Url @Nullable3 String url,
            @Field("third_data") @Nullable3 String thirdData,
            @Field("register_type") int registerType,
            @Field("config_key") @Nullable3 String configKey
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> followUser(
            @Url @Nullable3 String url,
            @Field("user_id") int userId
    );
    /**
     * cardNo and userId are camelCase and must keep this exact spelling on the wire.
     */
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> submitRealNameAuth(
            @Url @Nullable3 String url,
            @Field("name") @Nullable3 String name,
            @Field("cardNo") @Nullable3 String cardNo,
            @Field("userId") @Nullable3 String userId
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<String>> getConfigString(
            @Url @Nullable3 String url
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<DailySignInfoBean>> getDailySignInfo(
            @Url @Nullable3 String url
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<RoomInfo>> getRoomInfo(
            @Url @Nullable3 String url
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<Object>> rollbackMessage(
            @Url @Nullable3 String url,
            @Field("message_id") @Nullable3 String messageId,
            @Field("user_id") @Nullable3 String userId,
            @Field("message_extern") @Nullable3 String messageExtern
    );
    @POST()
    @NonNull2
    ApiCall<BaseBean<User>> refreshUserInfo(
            @Url @Nullable3 String url
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<List<User>>> getUserSelfList(
            @Url @Nullable3 String url
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<List<RoomListRespBean.AudioRoomInfo>>> getAudioRooms(
            @Url @NonNull2 String url
    );
    @POST()
    @NonNull2
    ApiCall<BaseBean<User>> skipAttr(
            @Url @Nullable3 String url
    );
    @FormUrlEncoded
    @POST()
    @NonNull2
    ApiCall<BaseBean<BindPhoneBean>> bindMobile(
            @Url @Nullable3 String url,
            @Field("mobile") @Nullable3 String mobile,
            @Field("code") @Nullable3 String code
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<Boolean>> checkUserStatus(
            @Url @Nullable3 String url,
            @Query("user_id") @Nullable3 String userId
    );
    @GET()
    @NonNull2
    ApiCall<BaseBean<Integer>> getPendingCount(
            @Url @Nullable3 String url
    );

    // Helpers that fill in default argument values for reportInstall and thirdLogin
    final class UserApiDefaults {
        /**
         * Bit n of i2 selects the default for parameter n, with url as bit 0. Only bit 2 (appId
         * becomes 3) and bit 32 (mac becomes "") have an effect, and other bits are ignored. For
         * example, mask 34 sends appId 3, an empty mac and every other argument as passed.
         */
        public static ApiCall reportInstall(UserApi2 userApi, String str, int i, String str2, String str3, String str4, String str5, String str6, int i2, Object obj) {
            if (obj == null) {
                if ((i2 & 2) != 0) {
                    i = 3;
                }
                return userApi.reportInstall(str, i, str2, str3, str4, (i2 & 32) != 0 ? "" : str5, str6);
            }
            // Any non-null last argument is rejected here instead of being ignored.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportInstall");
        }

        /**
         * Only bit 8 has an effect, and it replaces configKey with "". For example, mask 8 sends
         * thirdData and registerType as given with an empty config_key.
         */
        public static ApiCall thirdLogin(UserApi2 userApi, String str, String str2, int i, String str3, int i2, Object obj) {
            if (obj == null) {
                return userApi.loginThird(str, str2, i, (i2 & 8) != 0 ? "" : str3);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: thirdLogin");
        }
    }
}
