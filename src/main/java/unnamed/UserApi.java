/*
 * Declares HTTP endpoints as a Retrofit service interface. Every method takes its address through
 * @Url, which Retrofit resolves against the client's base URL, and returns an ApiCall wrapping a
 * BaseBean of the typed payload. GET methods add their arguments as @Query parameters. Most POST
 * methods are @FormUrlEncoded and send @Field values; uploadFile posts a MultipartBody instead.
 * The nested DefaultArgs helpers fill in default values for three methods according to a bit mask,
 * then delegate to the interface.
 */
package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.bussinessModel.api.bean.CursorPageBean;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.bussinessModel.api.bean.UnbindThirdBean;
import com.callerex.skwy.bussinessModel.api.bean.UserSimpleInfoBean;
import com.callerex.skwy.home.bean.RoomTalkItemBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.main.bean.FirstRechargeStateBeanRecord;
import com.callerex.skwy.main.bean.RankTargetsInfoBean;
import com.callerex.skwy.main.bean.RoomListRespBean;
import com.callerex.skwy.userCenter.bean.GiftWallBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.userCenter.bean.UserGiftRankBean;
import com.callerex.skwy.userCenter.bean.resp.ContractPitBean;
import com.callerex.skwy.userCenter.bean.resp.ContractWaitProcessBean;
import com.callerex.skwy.vip.bean.AccessNumBean;
import com.callerex.skwy.vip.bean.VisitorEntranceBean;
import com.callerex.skwy.voiceroom.bean.RoomHost;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.rocket.RoomRocketInfo;
import com.callerex.skwy.voiceroom.rocket.RoomUserRocketInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface UserApi {

  /**
   * Declares no parameter besides url, so any query string must already be part of url; the reply
   * is parsed as BaseBean<UserDetailBean>.
   */
  @NonNull
  @GET
  ApiCall<BaseBean<UserDetailBean>> getUserDetail(@Url @Nullable String url);

  /**
   * The four getRankTargetsInfo variants share one signature and payload type and differ only by
   * name, so which ranking each returns depends entirely on the url given.
   */
  @NonNull
  @GET
  ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsInfo(@Url @Nullable String url);

  @NonNull
  @GET
  ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsInfo2(@Url @Nullable String url);

  @NonNull
  @GET
  ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsInfo3(@Url @Nullable String url);

  @NonNull
  @GET
  ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsInfo4(@Url @Nullable String url);

  /** The last period of one ranking (rank_histories_detail_list), as RankTargetsApi.getRankTargetsByType tags it. */
  @NonNull
  @GET
  ApiCall<BaseBean<RankTargetsInfoBean>> getRankHistory(@Url @Nullable String url, @retrofit2.http.Query("rank_type") int rankType,
                                                        @retrofit2.http.Query("rankTimeType") int rankTimeType);

  /**
   * Same shape as getUserDetail, with the payload parsed as RoomInfo.
   */
  @NonNull
  @GET
  ApiCall<BaseBean<RoomInfo>> getRoomInfo(@Url @Nullable String url);

  /**
   * 获取用户个性化标签列表
   */
  @NonNull
  @GET
  ApiCall<BaseBean<List<String>>> getUserTags(@Url @Nullable String url, @Query("userId") int userId);

  /**
   * 修改昵称
   *
   * @param userId   用户id
   * @param nickName 用户昵称
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> updateNickName(@Url @Nullable String url, @Field("user_id") int userId, @Field("nick_name") @Nullable String nickName, @Field("message_extern") @Nullable String messageExtern);

  /**
   * 检测当前用户封禁状态
   */
  @NonNull
  @GET
  ApiCall<BaseBean<Boolean>> checkStatus(@Url @NonNull String url);

  /**
   * 封禁关停权限
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> banUser(@Url @Nullable String url, @Field("user_id") int userId, @Field("single_ban_type") int singleBanType);

  /**
   * 用户等级与VIP等级
   *
   * @param userId 用户ID
   */
  @NonNull
  @GET
  ApiCall<BaseBean<List<UserLevelBean>>> getUserLevels(@Url @Nullable String url, @Query("user_id") @Nullable String userId);

  /**
   * 获取总访问量
   */
  @NonNull
  @GET
  ApiCall<BaseBean<AccessNumBean>> getAccessNum(@Url @Nullable String url);

  /**
   * 延时封禁 临时封禁
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> banUserForTime(@Url @Nullable String url, @Field("user_id") int userId, @Field("ban_time") long banTime, @Field("reason") @Nullable String reason, @Field("prohibit_user_type") int prohibitUserType, @Field("message_extern") @Nullable String messageExtern);

  /**
   * 查询系统配置
   */
  @NonNull
  @GET
  ApiCall<BaseBean<Map<Object, Object>>> getSettingsMap(@Url @NonNull String url);

  /**
   * @param userIds 需要移除的用户id
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> removeUsers(@Url @Nullable String url, @Field("user_ids") @Nullable String userIds);

  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> muteUser(@Url @Nullable String url, @Field("user_id") int userId, @Field("ban_time") long banTime, @Field("reason") @Nullable String reason, @Field("message_extern") @Nullable String messageExtern);

  /**
   * No constants for reset_user_info_type are declared here; the int is forwarded unchanged.
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> resetUserInfo(@Url @Nullable String url, @Field("user_id") int userId, @Field("reset_user_info_type") int resetUserInfoType, @Field("message_extern") @Nullable String messageExtern);

  /**
   * Payload is a list of ContractWaitProcessBean; no parameter besides url is declared.
   */
  @NonNull
  @GET
  ApiCall<BaseBean<List<ContractWaitProcessBean>>> getContractWaitProcessList(@Url @Nullable String url);

  /**
   * 修改头像
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> updateUserPic(@Url @Nullable String url, @Field("user_id") int userId, @Field("pic") @Nullable String pic, @Field("message_extern") @Nullable String messageExtern);

  /**
   * 更新头像公共接口
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> updateUserAvatar(@Url @Nullable String url, @Field("user_id") int userId, @Field("pic") @Nullable String pic, @Field("message_extern") @Nullable String messageExtern);

  /**
   * Data is parsed as a plain Object, so only the BaseBean wrapper's own fields carry typed
   * values.
   */
  @NonNull
  @GET
  ApiCall<BaseBean<Object>> fetchEmptyResult(@Url @Nullable String url);

  /**
   * 修改用户属性
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> updateUserAttr(@Url @Nullable String url, @Field("user_attr") @Nullable String userAttr);

  /**
   * 获取用户的收礼
   */
  @NonNull
  @GET
  ApiCall<BaseBean<UserGiftRankBean>> getUserGiftRank(@Url @Nullable String url, @Query("user_id") int userId);

  /**
   * 礼物墙
   */
  @NonNull
  @GET
  ApiCall<BaseBean<ArrayList<GiftWallBean>>> getGiftWall(@Url @Nullable String url);

  /**
   * Unlike most user methods here, user_id is sent as a String, so the caller formats the id.
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> deleteUser(@Url @Nullable String url, @Field("user_id") @Nullable String userId);

  /**
   * 更新签名
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> updateUserDescription(@Url @Nullable String url, @Field("user_id") int userId, @Field("description") @Nullable String description, @Field("message_extern") @Nullable String messageExtern);

  /**
   * 封禁用户
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> banUserUntil(@Url @Nullable String url, @Field("user_id") int userId, @Field("ban_time") long banTime, @Field("reason") @Nullable String reason);

  /**
   * isAgree is an int rather than a boolean, and room_type is a String here, while
   * getRoomRocketInfo, updateRoomInfo and addRoomHost send room_type as an int.
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> handleRoomRequest(@Url @NonNull String url, @Field("room_id") int roomId, @Field("room_type") @Nullable String roomType, @Field("isAgree") int isAgree);

  /**
   * 封禁用户
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> banUserSingleTimed(@Url @Nullable String url, @Field("user_id") int userId, @Field("single_ban_type") int singleBanType, @Field("ban_time") long banTime, @Field("reason") @Nullable String reason);

  /**
   * The reply is parsed as GoodsNumInfoBean. user_id is a String, while gift_id, gift_num,
   * goods_send_type and global_notice_state are ints sent unchanged.
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<GoodsNumInfoBean>> sendGoods(@Url @Nullable String url, @Field("user_id") @Nullable String userId, @Field("gift_id") int giftId, @Field("gift_num") int giftNum, @Field("goods_send_type") int goodsSendType,
                                                       @Field("global_notice_state") int globalNoticeState,
                                                       @Field("message_extern") @Nullable String messageExtern);

  /**
   * 搜索用户筛选条件
   */
  @NonNull
  @GET
  ApiCall<BaseBean<PageBean<UserSimpleInfoBean>>> searchUserBySurfing(@Url @NonNull String url,
                                                                             @Query("content") @NonNull String content,
                                                                             @Query("sex") int sex,
                                                                             @Query("city") @NonNull String city,
                                                                             @Query("min_age") int minAge,
                                                                             @Query("max_age") int maxAge,
                                                                             @Query("index") int index,
                                                                             @Query("length") int length);

  /**
   * room_id, room_type and to_user_id travel as query parameters on the GET.
   */
  @NonNull
  @GET
  ApiCall<BaseBean<RoomUserRocketInfo>> getRoomUserRocketInfo(@Url @Nullable String url, @Query("room_id") int roomId, @Query("room_type") int roomType, @Query("to_user_id") int toUserId);

  /**
   * The toUserId key is camelCase, unlike position_id beside it; the server receives exactly these
   * keys.
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> assignPosition(@Url @Nullable String url, @Field("position_id") int positionId, @Field("toUserId") int toUserId);

  /**
   * Any paging cursor must be inside url, since no query parameter is declared; the reply is a
   * CursorPageBean of RoomTalkItemBean.
   */
  @NonNull
  @GET
  ApiCall<BaseBean<CursorPageBean<RoomTalkItemBean>>> getRoomTalkPage(@Url @NonNull String url);

  /*
  * 设置交易密码
  * */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> setPayPassword(@Url @NonNull String url, @Field("password") @NonNull String password);

  /** friend_call_back: calls a friend back (FriendRequest.callFriend). */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> callFriend(@Url @NonNull String url, @Field("call_type") int callType, @Field("user_id") int userId);
  /*
  * 身份证Hash值校验
  * */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> verifyIdHash(@Url @NonNull String url, @Field("idHashCode") @Nullable String idHashCode);

  /**
   * account_id is a non-null String and business_state an int; both are sent as form fields.
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> updateBusinessState(@Url @NonNull String url, @Field("account_id") @NonNull String accountId, @Field("business_state") int businessState);

  /**
   * user_id is an optional String; when it is null Retrofit omits the query parameter entirely
   * rather than sending an empty value.
   */
  @NonNull
  @GET
  ApiCall<BaseBean<List<ContractPitBean>>> getContractPitList(@Url @Nullable String url, @Query("user_id") @Nullable String userId);

  /**
   * is_index is a boolean, which Retrofit writes as the text true or false in the query string.
   */
  @NonNull
  @GET
  ApiCall<BaseBean<RoomListRespBean>> getRoomList(@Url @Nullable String url, @Query("index") int index, @Query("is_index") boolean isIndex,
                                                         @Query("tag_id") @Nullable String tagId, @Query("sex") int sex, @Query("type") int type);

  /**
   * The static header more_time with value 1 is added to every request of this method only;
   * app_trace_str is a required form field.
   */
  @NonNull
  @Headers("more_time:1")
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> reportAppTrace(@Url @NonNull String url, @Field("app_trace_str") @NonNull String appTraceStr);

  /**
   * 修改房间信息
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> updateRoomInfo(@Url @Nullable String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("info") @NonNull String info, @Field("message_extern") @Nullable String messageExtern);

  /**
   * Like getRoomList, but with an explicit page length and without the sex and type filters.
   */
  @NonNull
  @GET
  ApiCall<BaseBean<RoomListRespBean>> getRoomListPage(@Url @Nullable String url, @Query("index") int index, @Query("length") int length, @Query("is_index") boolean isIndex, @Query("tag_id") @Nullable String tagId);

  @NonNull
  @GET
  ApiCall<BaseBean<UnbindThirdBean>> getUnbindThirdInfo(@Url @NonNull String url);

  /**
   * third_type is an int; mobile and code are required non-null Strings sent as form fields.
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> bindThirdParty(@Url @NonNull String url, @Field("third_type") int thirdType, @Field("mobile") @NonNull String mobile, @Field("code") @NonNull String code);

  @NonNull
  @GET
  ApiCall<BaseBean<Boolean>> checkThirdBound(@Url @Nullable String url);

  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> sendSmsCode(@Url @NonNull String url, @Field("mobile") @NonNull String mobile);

  @NonNull
  @POST
  ApiCall<BaseBean<Object>> deleteAccount(@Url @Nullable String url);

  /**
   * 火箭
   */
  @NonNull
  @GET
  ApiCall<BaseBean<RoomRocketInfo>> getRoomRocketInfo(@Url @Nullable String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

  /**
   * messageExtern is declared non-null here; DefaultArgs.addRoomHost substitutes an empty string
   * when mask bit 16 is set.
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<UserInfo>> addRoomHost(@Url @NonNull String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("message_extern") @NonNull String messageExtern);

  /**
   * room_id and room_type are query parameters; the reply is a list of RoomHost.
   */
  @NonNull
  @GET
  ApiCall<BaseBean<List<RoomHost>>> getRoomHostList(@Url @Nullable String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

  /**
   * 校验密码
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Boolean>> verifyPassword(@Url @NonNull String url, @Field("password") @NonNull String password);

  /**
   * 上传图片
   */
  @NonNull
  @POST
  ApiCall<BaseBean<Object>> uploadFile(@Url @Nullable String url, @Body @Nullable MultipartBody body);

  /**
   * 获取VIP海报入口文案
   */
  @NonNull
  @GET
  ApiCall<BaseBean<VisitorEntranceBean>> getVisitorEntrance(@Url @NonNull String url, @Query("entryType") @NonNull String entryType, @Query("visitNum") int visitNum);

  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> updateTipState(@Url @Nullable String url, @Field("user_id") int userId, @Field("tip_state") int tipState);

  /**
   * 获取用户首充状态
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<List<FirstRechargeStateBeanRecord>>> getFirstRechargeStates(@Url @NonNull String url, @Field("task_ids") @Nullable String taskIds);

  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<Object>> changePassword(@Url @NonNull String url, @Field("password") @NonNull String password);

  @NonNull
  @GET
  ApiCall<BaseBean<Boolean>> getYoungState(@Url @NonNull String url);

  /**
   * Static helpers that emulate default arguments. When mask bit k is set, the k-th argument after
   * api is replaced by its default before the matching UserApi method is called; url is bit 0
   * (value 1). Any non-null marker is rejected with UnsupportedOperationException.
   */
  final class DefaultArgs {
    /**
     * Only messageExtern, the fifth argument and bit 16, has a default, the empty string. For
     * example, mask 16 with messageExtern null sends message_extern as empty text.
     */
    public static ApiCall

    addRoomHost(UserApi api, String url, int roomId, int roomType, int userId, String messageExtern, int mask, Object marker) {
      if (marker == null) {
        if ((mask & 16) != 0) {
          messageExtern = "";
        }

        return api.addRoomHost(url, roomId, roomType, userId, messageExtern);
      } else {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addRoomHost");
      }
    }

    /**
     * Only entryType, the second argument and bit 2, has a default, the text "1,2,3"; url and
     * visitNum are always used as passed. It delegates to getVisitorEntrance even though its own
     * name differs.
     */
    public static ApiCall getVisitorEntranceText(UserApi api, String url, String entryType, int visitNum, int mask, Object marker) {
      if (marker == null) {
        if ((mask & 2) != 0) {
          entryType = "1,2,3";
        }

        return api.getVisitorEntrance(url, entryType, visitNum);
      } else {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVisitorEntranceText");
      }
    }

    /**
     * Bits 4 through 128 cover sex through length, while url and content (bits 1 and 2) have no
     * default. Example: mask 48 (16 + 32) sets minAge to 0 and maxAge to 100 and leaves sex, city,
     * index and length as passed.
     */
    public static ApiCall searchUserBySurfing(UserApi api, String url, String content,
                                              int sex, String city, int minAge, int maxAge, int index, int length, int mask, Object marker) {
      if (marker == null) {
        if ((mask & 4) != 0) {
          sex = 0;
        }

        if ((mask & 8) != 0) {
          city = "";
        }

        if ((mask & 16) != 0) {
          minAge = 0;
        }

        if ((mask & 32) != 0) {
          maxAge = 100;
        }

        if ((mask & 64) != 0) {
          index = 0;
        }

        if ((mask & 128) != 0) {
          // A defaulted length asks the server for length 1.
          length = 1;
        }

        // Every argument, defaulted or not, is forwarded in declaration order; the mask itself is
        // never sent.
        return api.searchUserBySurfing(url, content, sex, city, minAge, maxAge, index, length);
      } else {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchUserBySurfing");
      }
    }
  }

  /**
   * voice_commission_add: makes hostId a host ("懂房") of the room for day days; dataInfo the host.
   */
  @NonNull
  @FormUrlEncoded
  @POST
  ApiCall<BaseBean<UserInfo>> addVoiceCommission(@Url @NonNull String url, @Field("room_id") int roomId, @Field("user_id") int hostId, @Field("day") int day);

  /** post_entrance: a user's latest post pictures. */
  @NonNull
  @GET
  ApiCall<BaseBean<List<String>>> getPostEntrance(@Url @NonNull String url, @Query("userId") int userId);
}
