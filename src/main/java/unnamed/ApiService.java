/*
 * Declares the Retrofit contract the app uses to reach its backend. It covers voice rooms (seats
 * and microphones, moderation, topics, red packets, games and room styles), shop goods and
 * exchanges, moments posts and comments, the warOrder battle pass, VIP products, daily sign-in,
 * search and payment orders. Retrofit turns each annotated method into one HTTP request. The
 * caller supplies the endpoint as the @Url argument, and the other arguments become query
 * parameters, form fields, a multipart body or a converter-serialized body. The reply is decoded
 * into BaseBean with the declared payload type and returned wrapped in ApiCall. The interface
 * holds no state, so its methods can be called in any order the server accepts.
 */
package unnamed;

import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.SelectCountryRegionBean;
import com.callerex.skwy.bussinessModel.api.bean.UserSimpleInfoBean;
import com.callerex.skwy.main.bean.UserApplyNumBean;
import com.callerex.skwy.main.bean.RoomListRespBean;
import com.callerex.skwy.main.bean.DailySignInfoBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.base.request.body.OpenChestReq;
import com.callerex.skwy.bussinessModel.api.bean.OpenSkyRedResultBean;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.bussinessModel.api.bean.PostPublishRequestBean;
import com.callerex.skwy.chat.bean.StationMessageData;
import com.callerex.skwy.db.table.GameConfigTable;
import com.callerex.skwy.gift.bean.GoodsPack;
import com.callerex.skwy.gift.bean.TreasureBean;
import com.callerex.skwy.main.bean.RepairSignInfoBean;
import com.callerex.skwy.moment.bean.CommentRequestBean;
import com.callerex.skwy.moment.bean.DelCommentRequestBean;
import com.callerex.skwy.moment.bean.LikeRequestBean;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentListBean;
import com.callerex.skwy.moment.bean.MomentPostBean;
import com.callerex.skwy.moment.bean.MomentPostDetailBean;
import com.callerex.skwy.moment.bean.MomentSettingBean;
import com.callerex.skwy.moment.bean.PostListBean;
import com.callerex.skwy.moment.bean.SupperDelMomentRequest;
import com.callerex.skwy.moment.bean.UserMomentsBannedInfoBean;
import com.callerex.skwy.shop.bean.NewShopCollectBean;
import com.callerex.skwy.shop.bean.NewShopResultBean;
import com.callerex.skwy.shop.bean.NoblePackageBean;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.theme.bean.RoomCustomStyleBean;
import com.callerex.skwy.theme.bean.RoomDecorateHotBean;
import com.callerex.skwy.theme.bean.RoomStyleInfo;
import com.callerex.skwy.theme.bean.UnlockRoomStyleBean;
import com.callerex.skwy.theme.bean.UserEquity;
import com.callerex.skwy.userCenter.bean.AccountConfigBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.userCenter.bean.PayOrderBean;
import com.callerex.skwy.vip.bean.AccessNumBean;
import com.callerex.skwy.vip.bean.MembershipBean;
import com.callerex.skwy.vip.bean.VipUserBean;
import com.callerex.skwy.voiceroom.bean.ContributeRspBean;
import com.callerex.skwy.voiceroom.bean.LevelCardUseBean;
import com.callerex.skwy.voiceroom.bean.PartnerCallBean;
import com.callerex.skwy.voiceroom.bean.RedGoodsVersionInfoBean;
import com.callerex.skwy.voiceroom.bean.RedInfoBean;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.bean.TimeConfigInfoBean;
import com.callerex.skwy.voiceroom.bean.UserTimeDataInfoBean;
import com.callerex.skwy.voiceroom.bean.resp.GiftRecordRespBean;
import com.callerex.skwy.voiceroom.bean.resp.MicInfoListRespBean;
import com.callerex.skwy.voiceroom.bean.resp.RankingInfoBean;
import com.callerex.skwy.voiceroom.bean.resp.RankingListRespBean;
import com.callerex.skwy.voiceroom.bean.resp.RoomSelectTopicBean;
import com.callerex.skwy.voiceroom.bean.resp.RoomSkyLuckBean;
import com.callerex.skwy.voiceroom.bean.resp.SuperUserInfoRespBean;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoPageRespBean;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;
import com.callerex.skwy.voiceroom.dialog.RoomUserGroup;
import com.callerex.skwy.warOrder.bean.GoodsRewardBean;
import com.callerex.skwy.warOrder.bean.UserLevelRewardStateBean;
import com.callerex.skwy.warOrder.bean.UserWarOrderBaseBean;
import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;
import com.callerex.skwy.warOrder.bean.WarOrderTaskBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 用户标签列表查询
     */
    @GET
    ApiCall<BaseBean<List<String>>> getUserTagList(@Url String url,
                                                   @Query("userId") int userId);

    /**
     * 查询布尔型开关
     */
    @GET
    ApiCall<BaseBean<Boolean>> fetchBooleanFlag(@Url String url);

    /**
     * 获取访问量数据
     */
    @GET
    ApiCall<BaseBean<AccessNumBean>> getVisitedNum(@Url String url);

    /**
     * 获取战令任务
     */
    @GET
    ApiCall<BaseBean<WarOrderTaskBean>> battleTaskList(@Url String url,
                                                        @Query("battleId") String battleId);

    /**
     * 查询状态
     */
    @GET
    ApiCall<BaseBean<Object>> fetchStatus(@Url String url);

    /**
     * 商品兑换
     *
     * @param goodsId             商品id
     * @param number              商品数量
     * @param userId              商品接收者
     * @param shopRefreshRecordId 商店刷新记录id
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> exchangeShopGoods(@Url String url,
                                                                @Field("goods_shop_id") int goodsId,
                                                                @Field("goods_exchange_num") int number,
                                                                @Field("goods_receive_user_id") int userId,
                                                                @Field("shop_refresh_record_id") int shopRefreshRecordId,
                                                                @Field("message_extern") String goodsRepurchaseExternal
    );

    /**
     * 请求麦克风
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> requestMicrophone(@Url String url, @Field("room_id") int id,
                                                @Field("room_type") int roomType,
                                                @Field("microphone_index") int index
    );

    /**
     * 转盘奖励结果
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<RollResultBean>> rollGoodsResult(@Url String url,
                                                      @Field("user_goods_id") int id,

                                                      @Field("goods_state") int result
    );


    /**
     * 根据用户商品id列表筛选商品
     */
    @POST
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> getGoodsNumByIds(@Url String url,
                                                               @Query("user_goods_ids") String user_goods_ids);

    /**
     * 锁定麦克风
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> lockMicrophone(@Url String url, @Field("room_id") int id,
                                             @Field("room_type") int roomType,
                                             @Field("microphone_index") int index
    );


    /**
     * 评论
     */
    @POST
    ApiCall<BaseBean<MomentCommentBean>> setComment(
        @Url String url,
        @Body CommentRequestBean request
    );


    /**
     * 房间背景图片
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> backgroundChoice(@Url String url, @Field("room_id") int id,
                                               @Field("room_back_id") String roomBackId,
                                               @Field("room_type") int roomType
    );


    /**
     * 获取动态列表数据
     */
    @GET
    ApiCall<BaseBean<MomentListBean>> getMomentList(@Url String url,
                                                    @Query("time") Long startTime);


    /**
     * 房间公告设置
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> updateRoomNotice(@Url String url, @Field("room_id") int id,
                                               @Field("room_type") int roomType,
                                               @Field("message_extern") String notice
    );


    /**
     * 设置房间定时
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> scheduleRoomEvent(@Url String url, @Field("room_id") int id,
                                                @Field("time") long timerTaskTime,
                                                @Field("message_extern") String roomStopExternal
    );


    /**
     * 获取动态互动信息
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> getPostInteractions(@Url String url,
                                                  @Field("postId") String postId,
                                                  @Field("userId") int userId,
                                                  @Field("limit") int limit
    );


    /**
     * 房间界面列表
     */
    @POST
    ApiCall<BaseBean<List<UnlockRoomStyleBean>>> getUnlockableRoomStyles(@Url String url);

    /**
     * 创建订单
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<PayOrderBean>> createAgreement(@Url String url,
                                                   @Field("product_id") String productId);

    /**
     * 邀请进入房间
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> inviteRoomUsers(@Url String url, @Field("room_id") int roomId,
                                              @Field("room_type") int roomType,
                                              @Field("user_ids") String user_ids,
                                              @Field("message_extern") String inviteData
    );

    /**
     * 根据电话号码查询商品数量
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> getAccountGoodsByMobile(@Url String url,
                                                                      @Field("account_id") int account_id,
                                                                      @Field("mobile") String mobile
    );

    /**
     * 查询商品
     */
    @GET
    ApiCall<BaseBean<HashMap>> getGoodsTypeMap(@Url String url,
                                               @Query("goods_type") int goodsType);


    /**
     * 用户图片，文件上传
     */
    @POST
    ApiCall<BaseBean<String>> uploadFile(@Url String path,
                                         @Body MultipartBody body);


    /**
     * 拆开天空红包
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<OpenSkyRedResultBean>> openSkyRed(@Url String url,
                                                       @Field("red_id") String redId);


    /**
     * 获取当前房间信息
     */
    @GET
    ApiCall<BaseBean<RoomInfo>> roomInfo(@Url String url,
                                            @Query("room_type") int roomType);


    /**
     * 确认兑换次数
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> confirmShopRefresh(@Url String url,
                                                 @Field("goods_shop_id") int goodsShopId,
                                                 @Field("shop_refresh_record_id") int shopRefreshRecordId);

    /**
     * 获取房间话题
     */
    @GET
    ApiCall<BaseBean<List<RoomSelectTopicBean>>> selectTalkList(@Url String url,
                                                               @Query("room_id") int room_id,
                                                               @Query("room_type") int room_type);

    /**
     * 统计各项信息数量
     */
    @POST
    ApiCall<BaseBean<HashMap<String, Integer>>> getRoomCounters(@Url String url);

    /**
     * 分享链接
     */
    @POST
    ApiCall<BaseBean<String>> getPostShareUrl(@Url String url,
                                              @Query("postId") Long postId,
                                              @Query("userId") int userId);

    /**
     * 全部标记已读
     */
    @POST
    ApiCall<BaseBean<Object>> markAllRead(@Url String url);

    /**
     * 获取某一项排行榜数据
     */
    @GET
    ApiCall<BaseBean<List<RankingListRespBean>>> yesterdayConsumeRank(@Url String url,
                                                                    @Query("room_id") int roomId,
                                                                    @Query("room_type") String roomType);


    /**
     * 分页获取超级用户
     */
    @GET
    ApiCall<BaseBean<PageBean<SuperUserInfoRespBean>>> deviceBlackList(@Url String url,
                                                                        @Query("room_type") String roomType,
                                                                        @Query("surfing") int surfing,
                                                                        @Query("index") int index,
                                                                        @Query("length") int length
    );

    /**
     * 切换房间背景音乐
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> music(@Url String url, @Field("room_id") int roomId,
                                              @Field("room_type") int roomType,

                                              @Field("music_id") int music_id,
                                              @Field("message_extern") String msgExtern
    );

    /**
     * 验证房间密码
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> joinRoom(@Url String url,
                                                 @Field("room_id") int room_id,
                                                 @Field("room_type") int room_type,
                                                 @Field("password") String password,
                                                 @Field("action_id") String action_id,
                                                 @Field("message_extern") String msgExtern
    );

    /**
     * 批量查询商品数量
     */
    @POST
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> buyGoodsBatch(@Url String url,
                                                                 @Body RequestBody selectedIds);

    /**
     * 账号注销
     */
    @GET
    ApiCall<BaseBean<Object>> requestAccountLogout(@Url String url);


    /**
     * 个别接口需要更长的超时
     */
    @POST
    @Headers("more_time:1")
    ApiCall<BaseBean<String>> sendMessage(@Url String url, @Body MultipartBody body);

    /**
     * 系统参数配置
     */
    @GET
    ApiCall<BaseBean<HashMap>> getAppConfigMap(@Url String url);

    /**
     * 赠送
     *
     * @return 商品，以及商品数量
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<GoodsNumInfoBean>> sendGoods(@Url String url,
                                                  @Field("goods_send_id") int id,
                                                  @Field("goods_num") int goodsNum
    );

    /**
     * 等级卡使用
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<LevelCardUseBean>> useBattleGoods(@Url String url, @Field("goodsId") int goodsId, @Field("userGoodsId") int userGoodsId, @Field("goodsNum") int num);

    /**
     * 获取房间用户信息列表
     */
    @POST
    ApiCall<BaseBean<List<UserInfoRespBean>>> addAdmin(@Url String url,
                                                                  @Query("room_id") int roomId,
                                                                  @Query("room_type") int roomType,
                                                                  @Query("user_id") int userId);

    /**
     * 批量关注
     */
    @POST
    ApiCall<BaseBean<Object>> followUsers(@Url String url,
                                          @Query("user_ids") String userIds);

    /**
     * 红包感谢
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> updateRedThanks(@Url String url,
                                             @Field("red_id") String redId,
                                             @Field("thanks_content") String msg
    );

    /**
     * 用户上麦
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> moveUserToMic(@Url String url, @Field("room_id") int roomId,
                                            @Field("room_type") int roomType,
                                            @Field("user_id") int userId,
                                            @Field("microphone_index") int microphoneIndex,
                                            @Field("message_extern") String msgExtern
    );


    /**
     * 快速兑换
     *
     * @return 批量兑换数量
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> quickExchangeGoods(@Url String url,
                                                                 @Field("goods_shop_id") int goodId,
                                                                 @Field("goods_exchange_num") int number
    );

    /**
     * 获取房间某一项排行榜集合
     */
    @GET
    ApiCall<BaseBean<RankingInfoBean>> consumeRankInfo(@Url String url,
                                                      @Query("room_id") int roomId,
                                                      @Query("room_type") String roomType,
                                                      @Query("rank_type") int rankType);

    /**
     * 主动下麦
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> leaveRoomSeat(@Url String url, @Field("room_id") int roomId,
                                            @Field("room_type") int roomType
    );

    /**
     * 房间内活动关闭
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> stopRoomActivity(@Url String url,
                                               @Field("room_id") int room_id,
                                               @Field("room_type") String room_type);

    /**
     * 房间内分页查询
     */
    @GET
    ApiCall<BaseBean<PageBean<UserInfoRespBean>>> userBlackList(@Url String url,
                                                                  @Query("room_type") String roomType,
                                                                  @Query("surfing") int surfing,
                                                                  @Query("index") int index,
                                                                  @Query("length") int length
    );

    /**
     * 获取房间令牌
     */
    @GET
    ApiCall<BaseBean<String>> refreshOrganToken(@Url String url,
                                           @Query("room_id") int room_id,
                                           @Query("room_type") int roomType
    );

    /**
     * 设置管理员
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> setRoomAdmin(@Url String url, @Field("room_id") int roomId,
                                           @Field("room_type") int roomType,
                                           @Field("message_extern") String msgExtern
    );

    /**
     * 解锁麦克风
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> unlockMicrophone(@Url String url, @Field("room_id") int roomId,
                                               @Field("room_type") int roomType,
                                               @Field("microphone_index") int microphone_index
    );


    /**
     * 查询商品数量
     */
    @GET
    ApiCall<BaseBean<HashMap>> getGoodsCounts(@Url String url,
                                              @Query("goods_type") int goodsType
    );

    /**
     * 我的背包（按商品类型分组）
     */
    @GET
    ApiCall<BaseBean<HashMap>> getUserPackages(@Url String url);

    /**
     * 用户角色设置
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> setRoomUserRole(@Url String url,
                                              @Field("room_id") int roomId,
                                              @Field("room_type") int roomType,
                                              @Field("user_id") int userId,
                                              @Field("extern") String extern
    );

    /**
     * 房间游戏地址获取
     */
    @POST
    ApiCall<BaseBean<String>> updateGame(@Url String url,
                                             @Query("room_game") String game);


    /**
     * 获取收藏记录
     */
    @GET
    ApiCall<BaseBean<List<NewShopCollectBean>>> getShopCollections(@Url String url);

    /**
     * 收藏商品
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> collectShopGoods(@Url String url,
                                               @Field("goods_shop_id") int goodsShopId,
                                               @Field("shop_refresh_record_id") int shopRefreshRecordId);

    /**
     * 取消收藏
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> removeShopCollect(@Url String url,
                                                @Field("goods_shop_id") int goodsShopId);

    /**
     * 战令全部领取
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<List<GoodsRewardBean>>> getRewardAll(@Url String url,
                                                              @Field("battleId") String battleId);

    /**
     * 红包状态查询
     */
    @GET
    ApiCall<BaseBean<Integer>> redTime(@Url String url,
                                                  @Query("red_id") String redId
    );


    /**
     * 获取用户动态列表
     */
    @GET
    ApiCall<BaseBean<PostListBean>> getPostList(@Url String url,
                                                    @Query("userId") int userId,
                                                    @Query("pageNum") int pageNum);

    /**
     * 补签
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<RepairSignInfoBean>> microphoneDisplayStatus(@Url String url,
                                                            @Field("room_id") int roomId,
                                                            @Field("display_status_str") String displayStatusStr,
                                                            @Field("message_extern") String extern
    );

    /**
     * 在线人数查询
     */
    @GET
    ApiCall<BaseBean<Integer>> getRoomOnlineCount(@Url String url,
                                                  @Query("room_id") int room_id,
                                                  @Query("room_type") String room_type
    );


    /**
     * 获取房间成员
     */
    @GET
    ApiCall<BaseBean<List<UserInfoRespBean>>> getRoomMemberList(@Url String url,
                                                                @Query("room_id") int roomId,
                                                                @Query("room_type") int roomType

    );

    /**
     * 房间踢人
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> kickRoomUser(@Url String url,
                                           @Field("room_id") int roomId,
                                           @Field("room_type") int roomType,
                                           @Field("user_id") int userId,

                                           @Field("message_extern") String extern
    );


    /**
     * 抽奖转轮
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<RollResultBean>> drawRoomGoods(
        @Url String url,
        @Field("goodsId") int goodsId,
        @Field("goodsNum") int goodsNum
        , @Field("goodsType") int goodsType
        , @Field("roomId") int roomId
        , @Field("roomType") int roomType


    );


    /**
     * 商铺id取对应商品列表
     */
    @GET
    ApiCall<BaseBean<List<ShopInfoBean>>> getShopList(
        @Url String url, @Query("shop_type") int shop_type);

    /**
     * 用户封禁
     */
    @POST
    ApiCall<BaseBean<Object>> banUser(@Url String url,
                                      @Query("userId") int userId,
                                      @Query("banTime") long time,
                                      @Query("reason") String reason
    );

    /**
     * 打开宝箱
     */
    @POST
    ApiCall<BaseBean<TreasureBean>> openChest(@Url String url,
                                                      @Body OpenChestReq req
    );


    /**
     * 删除公屏发言
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> deleteRoomTalk(@Url String url,
                                             @Field("room_id") int roomId,
                                             @Field("room_type") int roomType,
                                             @Field("talk_id") int talkId,
                                             @Field("message_extern") String msgExtern
    );

    /**
     * 清空麦克风
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> clearMicrophone(@Url String url,
                                              @Field("room_id") int roomId,
                                              @Field("room_type") int roomType,
                                              @Field("microphone_index") int microphoneIndex,
                                              @Field("message_extern") String msgExtern
    );

    /**
     * 手气详情
     */
    @GET
    ApiCall<BaseBean<List<RoomSkyLuckBean>>> redUserList(@Url String url,
                                                            @Query("red_id") String redId
    );


    /**
     * 时间类型配置表
     */
    @GET
    ApiCall<BaseBean<List<TimeConfigInfoBean>>> timeConfig(@Url String url);

    /**
     * 时间统计
     */
    @GET
    ApiCall<BaseBean<UserTimeDataInfoBean>> userTimeInfo(@Url String url);


    /**
     * 使用用户商品表ID进行兑换
     */
    @POST
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> exchangeUserGoods(@Url String url,
                                                                @Query("user_goods_id") int userGoodsId,
                                                                @Query("goods_exchange_num") int number
    );


    /**
     * 保存用户动态设置
     */
    @POST
    ApiCall<BaseBean<Object>> updateMomentSetting(@Url String url,
                                                   @Body List<MomentSettingBean> settings);

    /**
     * 战令购买
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> purchaseLevel(@Url String url,
                                               @Field("battleId") String battleId,
                                               @Field("levelToPurchase") int finalTargetLevel);


    /**
     * 获取麦序信息列表
     */
    @GET
    ApiCall<BaseBean<List<MicInfoListRespBean>>> microphoneList(@Url String url,
                                                                @Query("room_type") int roomType);


    /**
     * 动态删除
     */
    @POST
    ApiCall<BaseBean<Object>> supperDelMoment(@Url String url,
                                                @Body SupperDelMomentRequest request);


    /**
     * 查询红包版本信息
     */
    @GET
    ApiCall<BaseBean<RedGoodsVersionInfoBean>> redGoods(@Url String url,
                                                                  @Query("version") String version);


    /**
     * 获取账号配置
     */
    @GET
    ApiCall<BaseBean<List<AccountConfigBean>>> getAccountConfigs(@Url String url);

    /**
     * 购买账号数量: type the chosen offer (AccountConfigBean.type), mobile the phone the slots are added to;
     * answers the balances after paying
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> addUserAccountNum(@Url String url,
                                                                @Field("type") int type,
                                                                @Field("mobile") String mobile);

    /**
     * 房间公屏发言隐藏
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> hideRoomTalk(@Url String url,
                                           @Field("room_id") int roomId,
                                           @Field("room_type") int roomType,
                                           @Field("talk_id") int talkId,
                                           @Field("message_extern") String msgExtern
    );


    /**
     * 获取会员列表
     */
    @GET
    ApiCall<BaseBean<List<MembershipBean>>> getProductList(@Url String url,
                                                              @Query("to_user_id") String userId
    );

    /**
     * 设置定时禁麦禁言
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> setUserTimedMute(@Url String url,
                                               @Field("room_id") int roomId,
                                               @Field("room_type") int roomType,
                                               @Field("user_id") int userId,
                                               @Field("time") long time,
                                               @Field("message_extern") String msgExtern
    );


    /**
     * 批量设置房间用户
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> batchSetRoomUsers(@Url String url,
                                                @Field("room_id") int roomId,
                                                @Field("room_type") String roomType,
                                                @Field("user_ids") String userIds,
                                                @Field("message_extern") String msgExtern
    );


    /**
     * 获取房间礼物记录
     */
    @GET
    ApiCall<BaseBean<List<GiftRecordRespBean>>> rankRoomSend(@Url String url,
                                                               @Query("room_id") int roomId,
                                                               @Query("room_type") int roomType
    );


    /**
     * 获取动态列表
     */
    @GET
    ApiCall<BaseBean<MomentPostBean>> getMomentPosts(@Url String url,
                                                     @Query("lastPostTime") Long stamp);


    /**
     * 动态详情请求
     */
    @GET
    ApiCall<BaseBean<MomentPostDetailBean>> getUserPostDetail(@Url String url,
                                                                @Query("postId") String postId,
                                                                @Query("userId") int userId);


    /**
     * 获取房间红包集合
     */
    @GET
    ApiCall<BaseBean<List<RedInfoBean>>> redRoomList(@Url String url,
                                                           @Query("room_id") int roomId,
                                                           @Query("room_type") int roomType
    );


    /**
     * 获取房间装修热门数据
     */
    @GET
    ApiCall<BaseBean<RoomDecorateHotBean>> getRoomDecorateHot(@Url String url);

    /**
     * 获取用户动态封禁信息
     */
    @GET
    ApiCall<BaseBean<UserMomentsBannedInfoBean>> getMomentBanState(
        @Url String url);

    /**
     * 获取用户列表
     */
    @GET
    ApiCall<BaseBean<UserInfoPageRespBean>> userList(@Url String url,
                                                            @Query("room_type") int room_type,
                                                            @Query("index") int index,
                                                            @Query("length") int length
    );

    /**
     * 关闭房间
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> closeRoom(@Url String url, @Field("room_id") int roomId,
                                        @Field("room_type") int roomType,
                                        @Field("message_extern") String msgExtern
    );


    /**
     * 刷新后兑换
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> exchangeRefreshedGoods(@Url String url,
                                                                     @Field("goods_shop_id") int goodId,
                                                                     @Field("goods_exchange_num") int number,
                                                                     @Field("shop_refresh_record_id") int shopRefreshRecordId
    );


    /**
     * 禁麦
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> muteMicrophone(@Url String url,
                                             @Field("room_id") int roomId,
                                             @Field("room_type") int roomType,
                                             @Field("microphone_index") int microphone_index,
                                             @Field("message_extern") String microphone_state
    );

    /**
     * 获取房间用户分组
     */
    @GET
    ApiCall<BaseBean<List<RoomUserGroup>>> loadRoomUserGroup(@Url String url,
                                                             @Query("room_id") int roomId,
                                                             @Query("room_type") int roomType
    );


    /**
     * 动态评论删除
     */
    @POST
    ApiCall<BaseBean<Object>> deleteComment(@Url String url,
                                                  @Body DelCommentRequestBean request
    );


    /**
     * 获取房间内在线用户信息
     */
    @GET
    ApiCall<BaseBean<List<UserInfoRespBean>>> getRoomOnlineUsers(@Url String url,
                                                                 @Query("room_id") int roomId,
                                                                 @Query("room_type") int roomType
    );


    /**
     * 获取用户权益信息
     */
    @GET
    ApiCall<BaseBean<UserEquity>> getUserEquity(@Url String string);


    /**
     * 取消禁麦
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> unmuteMicrophone(@Url String url, @Field("room_id") int roomId,
                                               @Field("room_type") int roomType,

                                               @Field("microphone_index") int microphone_index,
                                               @Field("message_extern") String microphone_state
    );

    /**
     * 查询用户动态设置
     */
    @GET
    ApiCall<BaseBean<List<MomentSettingBean>>> getMomentSetting(@Url String url);


    /**
     * 房间活动增加贡献值
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<ContributeRspBean>> addContribute(
        @Url String url, @Field("room_id") int roomId,
        @Field("room_type") int roomType,

        @Field("add_type") int addType
    );


    /**
     * 动态点赞
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> likePost(@Url String url,
                                       @Field("postId") String postId
    );


    /**
     * 获取商店
     */
    @GET
    ApiCall<BaseBean<NewShopResultBean>> getShopInfo(@Url String url);

    /**
     * 房间内获取搭档
     */
    @POST
    ApiCall<BaseBean<PartnerCallBean>> partnerConvene(@Url String url);


    /**
     * 房间界面购买
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> buyRoomStylePackage(@Url String url,
                                                  @Field("roomStylePackageId") String roomStylePackageId
    );


    /**
     * 房间锁定
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> setRoomLock(@Url String url,
                                          @Field("room_id") int roomId,
                                          @Field("room_type") int roomType,
                                          @Field("message_extern") String msgExtern
    );


    /**
     * 战令获取等级奖励
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<List<GoodsRewardBean>>> getRewardByLevel(@Url String url,
                                                             @Field("battleId") String battleId,
                                                             @Field("level") int finalTargetLevel);

    /**
     * 游戏执行
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> startRoomGame(@Url String url, @Field("room_id") int roomId,
                                            @Field("room_type") int roomType
    );

    /**
     * 房间批量踢人
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> batchKickRoomUsers(@Url String url, @Field("room_id") int roomId,
                                                 @Field("room_type") String roomType,
                                                 @Field("user_ids") String userIds,
                                                 @Field("message_extern") String msgExtern);


    /**
     * 获取规则参数值
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Long>> updateUserTime(@Url String url, @Field("optType") String optType,
                                         @Field("ruleNo") String ruleNo
    );


    /**
     * 房间消息确认
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> ackRoomMessage(@Url String url,
                                             @Field("room_id") int roomId,
                                             @Field("message_extern") String msg_id
    );


    /**
     * 上传接口
     */
    @POST
    ApiCall<BaseBean<Object>> uploadMedia(@Url String path, @Body MultipartBody files);


    /**
     * 房间游戏，类型游戏查询
     */
    @GET
    ApiCall<BaseBean<GameConfigTable>> gameInfo(@Url String url,
                                                     @Query("room_game") String roomGame
    );


    /**
     * 个别接口需要更长的超时
     */
    @POST
    @Headers("more_time:1")
    ApiCall<BaseBean<Object>> uploadMediaWithTimeout(@Url String url,
                                                     @Body MultipartBody files);

    /**
     * 获取战令基础配置
     */
    @GET
    ApiCall<BaseBean<WarOrderBaseBean>> getWarOrderBaseInfo(@Url String url);

    /**
     * 倒计时禁麦
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> setMicTimer(@Url String url,
                                          @Field("room_id") int roomId,
                                          @Field("room_type") int roomType,
                                          @Field("microphone_index") int micIndex,
                                          @Field("time") long time,
                                          @Field("message_extern") String microphone_state
    );

    /**
     * 房间绑定设备
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> bindRoomDevices(@Url String url,
                                              @Field("room_id") int roomId,
                                              @Field("room_type") String roomType,
                                              @Field("device_ids") String deviceIds,
                                              @Field("message_extern") String msgExtern
    );


    /**
     * 获取用户战令基础信息
     */
    @GET
    ApiCall<BaseBean<UserWarOrderBaseBean>> getUserWarOrderBaseInfo(@Url String url,
                                                                @Query("battleId") String battleId);

    /**
     * 用户定时操作
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> scheduleUserAction(@Url String url,
                                                 @Field("room_id") int roomId,
                                                 @Field("room_type") int roomType,

                                                 @Field("user_id") int userId,
                                                 @Field("time") long time,
                                                 @Field("message_extern") String msgExtern
    );

    /**
     * 商品购买
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> buyShopGoods(@Url String url,
                                           @Field("goods_shop_id") int goodsId
    );

    /**
     * 重置麦克风
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> resetMicrophone(@Url String url, @Field("room_id") int roomId,
                                              @Field("room_type") int roomType,
                                              @Field("microphone_index") int microphone_index,
                                              @Field("message_extern") String microphone_state
    );


    /**
     * 查询房间装饰
     */
    @GET
    ApiCall<BaseBean<RoomCustomStyleBean>> getRoomCustomStyle(@Url String url,
                                                              @Query("roomId") int roomId
    );

    /**
     * 订单结果回传接口
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> finishOrder(
        @Url String url,
        @Field("order_no") String orderNo,
        @Field("client_result_code") String payResultCode

    );

    /**
     * 查询房间装饰主题
     */
    @GET
    ApiCall<BaseBean<RoomStyleInfo>> getRoomStyle(@Url String url,
                                                  @Query("roomId") int roomId
    );


    /**
     * 刷新商店
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<NewShopResultBean>> refreshShop(@Url String url,
                                                     @Field("shop_refresh_free") boolean freeCost,
                                                     @Field("shop_refresh_method_type") int sourceType
    );


    /**
     * 批量分解
     */
    @POST
    ApiCall<BaseBean<HashMap>> decomposeGoods(
        @Url String url,
        @Query("goods_types") String goodsTypes,
        @Query("decomposed") int decomposed,
        @Query("send") boolean isSend
    );

    /**
     * 商品扩展状态
     */
    @POST
    ApiCall<BaseBean<Object>> updateGoodsState(
        @Url String url, @Query("user_goods_id") int usrGoodId,
        @Query("goods_state") int goodState

    );


    /**
     * 用户上麦
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> enterRoomSeat(@Url String url,
                                            @Field("room_id") int roomId,
                                            @Field("room_type") int roomType,
                                            @Field("message_extern") String msgExtern
    );


    /**
     * 按商店类型兑换商品
     *
     * @param goodsId 商品id
     * @param number  商品数量
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> exchangeShopGoodsByType(@Url String url,
                                                                      @Field("goods_shop_id") int goodsId,
                                                                      @Field("goods_exchange_num") int number,
                                                                      @Field("shop_type") int shopType
    );

    /**
     * 设置保存房间装饰
     */
    @POST
    ApiCall<BaseBean<Integer>> saveRoomCustomStyle(@Url String url,
                                                   @Body RoomCustomStyleBean bean
    );

    /**
     * 当前用户信息
     */
    @GET
    ApiCall<BaseBean<UserInfoRespBean>> userInfo(@Url String url);


    /**
     * 游戏配置列表
     */
    @GET
    ApiCall<BaseBean<List<GameConfigTable>>> gameList(@Url String url,
                                                                @Query("room_id") int roomId);

    /**
     * 创建礼物订单
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<PayOrderBean>> createOrder(@Url String url,
                                                    @Field("product_id") String product_id,
                                                    @Field("to_user_id") String to_user_id,
                                                    @Field("num") int num,
                                                    @Field("order_type") int order_type);

    /**
     * 麦序命名
     */
    @POST
    ApiCall<BaseBean<Object>> microphoneName(@Url String url,
                                               @Query("room_id") int roomId,
                                               @Query("room_type") String roomType,
                                               @Query("microphone_index") int micIndex,
                                               @Query("microphone_name") String micName
    );

    /**
     * 单独获取某一个房间主题
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<RoomStyleInfo>> getRoomStylePackage(@Url String url,
                                                         @Field("roomStylePackageId") int packageId);


    /**
     * 文件日志上传
     */
    @POST
    ApiCall<BaseBean<Object>> uploadLog(@Url String url, @Body MultipartBody body);

    /**
     * 屏蔽
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> blockUser(@Url String url,
                                        @Field("user_id") int userId);


    /**
     * 获取用户设置
     */
    @GET
    ApiCall<BaseBean<List<MomentSettingBean>>> getOtherConfig(@Url String url,
                                                                     @Query("userId") int userId,
                                                                     @Query("attrKeys") String attrKeys);

    /**
     * 修改麦克风状态
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> changeMicrophoneState(@Url String url,
                                                    @Field("room_id") int roomId,
                                                    @Field("room_type") int roomType,
                                                    @Field("microphone_index") int microphoneIndex,
                                                    @Field("message_extern") String msgExtern);


    /**
     * 访问记录
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> visitTraceReport(@Url String url,
                                              @Field("toUserId") int toUserId,
                                              @Field("visitType") int visitType,
                                              @Field("accessHidden") boolean hidden
    );


    /**
     * 抽奖结果反馈
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> submitDrawResult(@Url String url, @Field("user_id") int id,
                                               @Field("draw_key") String drawkey,
                                               @Field("state") String state,
                                               @Field("message_extern") String msgExtern);


    /**
     * 退出房间
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> exitRoom(@Url String url, @Field("room_id") int id);

    /**
     * 获取各等级领取情况
     */
    @GET
    ApiCall<BaseBean<List<UserLevelRewardStateBean>>> getUserLevelRewardStateInfo(@Url String url,
                                                                           @Query("battleId") String battleId);

    /**
     * 兑换并赠送给用户
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<List<GoodsNumInfoBean>>> exchangeShopGoodsToUser(
        @Url String url,
        @Field("goods_shop_id") int goodId,
        @Field("goods_exchange_num") int number,
        @Field("goods_receive_user_id") int userId,
        @Field("message_extern") String goodsRepurchaseExternal
    );


    /**
     * 贵族商品列表
     */
    @GET
    ApiCall<BaseBean<List<NoblePackageBean>>> getNoblePackages(@Url String url,
                                                               @Query("goods_types") String goodsTypeId
    );

    /**
     * 商品礼包
     */
    @GET
    ApiCall<BaseBean<GoodsPack>> getGoodsPack(@Url String url,
                                              @Query("goodsId") int id,
                                              @Query("goodsType") int type
    );


    /**
     * 获取站内消息
     */
    @GET
    ApiCall<BaseBean<StationMessageData>> listMessage(@Url String url,
                                                             @Query("version") long version);


    /**
     * 动态发布
     */
    @POST
    ApiCall<BaseBean<Object>> postPublish(
        @Url String url,
        @Body PostPublishRequestBean request
    );


    /**
     * 用户发布的内容点赞
     */
    @POST
    ApiCall<BaseBean<Object>> setLike(
        @Url String url,
        @Body LikeRequestBean request
    );


    /**
     * 配置查询
     */
    @GET
    ApiCall<BaseBean<String>> getConfigString(@Url String url);


    /**
     * 获取VIP用户列表
     */
    @GET
    ApiCall<BaseBean<List<VipUserBean>>> getVipSubscribes(@Url String url);

    /**
     * 设置房间玩法说明
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> resetRoomPlayDesc(@Url String url,
                                              @Field("user_id") int user_id,
                                              @Field("room_play_desc") String room_play_desc,
                                              @Field("message_extern") String ext
    );

    /**
     * 设置房间参数
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> setRoomSetting(@Url String url,
                                             @Field("room_id") int roomId,
                                             @Field("room_type") int roomType,
                                             @Field("message_extern") String msgExtern
    );


    /**
     * 按房间类型分页查询用户
     */
    @GET
    ApiCall<BaseBean<PageBean<UserInfoRespBean>>> userBanList(
        @Url String url,
        @Query("room_type") int roomType,
        @Query("surfing") int surfing,
        @Query("index") int index,
        @Query("length") int length
    );


    /**
     * 清空公屏消息
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> clearRoomMessages(@Url String url,
                                                @Field("room_id") int roomId,
                                                @Field("message_extern") String msgExtern
    );

    // Room calls of ApiClient2 (voice room part).
    /** voice_add */
    @POST
    ApiCall<BaseBean<Object>> addRoom(@Url String url, @Body RequestBody requestBody);

    /** voice_admin_sub */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> adminSub(@Url String url, @Field("room_id") int id, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /** voice_admin_update */
    @POST
    ApiCall<BaseBean<Object>> adminUpdate(@Url String url, @Body RequestBody requestBody);

    /** voice_message_ban */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> banMessage(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("expire_time") long expireTime, @Field("message_extern") String extern);

    /** goods_buy */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<GoodsNumInfoBean>> buyGoods(@Url String url, @Field("goods_id") int id, @Field("number") int number);

    /** revoke_clean_microphone_name */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> cleanMicrophoneName(@Url String url, @Field("room_id") int id, @Field("message_extern") String externInfo);

    /** revoke_clean_microphone_pic */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> cleanMicrophonePic(@Url String url, @Field("room_id") int id, @Field("message_extern") String externInfo);

    /** rank_room_send_clean */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> clearRoomSendRank(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType);

    /** voice_follow */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> followUser(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("message_extern") String messageExtern);

    /** voice_invitation */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> invitation(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType, @Field("user_ids") String userIds, @Field("message_extern") String messageExtern);

    /** voice_kick */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> kick(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("expire_time") long expireTime, @Field("message_extern") String messageExtern);

    /** voice_microphone_kick */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> kickMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /** voice_microphone_commission_close */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> microphoneCommissionClose(@Url String url, @Field("room_id") int room_id, @Field("room_type") int type, @Field("microphone_index") int micIndex);

    /** voice_microphone_commission_open */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> microphoneCommissionOpen(@Url String url, @Field("room_id") int room_id, @Field("room_type") int type, @Field("microphone_index") int micIndex);

    /** voice_microphone_down */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> microphoneDown(@Url String url, @Field("room_id") int id, @Field("room_type") int roomType, @Field("message_extern") String messageExtern);

    /** voice_microphone_invite */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> microphoneInvite(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("microphone_index") int micId, @Field("message_extern") String messageExtern);

    /** voice_microphone_invite_refuse */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> microphoneInviteRefuse(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("message_extern") String messageExtern);

    /** voice_microphone_lock */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> microphoneLock(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("microphone_index") int micId, @Field("message_extern") String messageExtern);

    /** voice_microphone_time_start */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> microphoneTimeStart(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("microphone_index") int micId, @Field("time") long time, @Field("message_extern") String messageExtern);

    /** voice_microphone_unlock */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> microphoneUnlock(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("microphone_index") int micId, @Field("message_extern") String messageExtern);

    /** voice_microphone_up_with_gift */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> microphoneUpWithGift(@Url String url, @Field("room_id") int id, @Field("room_type") int type, @Field("microphone_index") int microphone_index, @Field("message_extern") String messageExtern);

    /** voice_microphone_voice_ban */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> microphoneVoiceBan(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("microphone_index") int micId, @Field("message_extern") String messageExtern);

    /** voice_microphone_voice_unban */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> microphoneVoiceUnban(@Url String url, @Field("room_id") int id, @Field("room_type") int roomType, @Field("microphone_index") int micId, @Field("message_extern") String messageExtern);

    /** voice_music_stop */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> musicStop(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("message_extern") String messageExtern);

    /** voice_random_button */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Integer>> randomButton(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType);

    /** voice_random_invitation */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> randomInvitation(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType);

    /** user_relation_contract_receive */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> receiveRelationContract(@Url String url, @Field("to_user_id") int toUserId, @Field("user_id") String userId, @Field("relation") String relation, @Field("message_extern") String messageExtern);

    /** task_receive_time_reward */
    @POST
    ApiCall<BaseBean<Object>> receiveTimeReward(@Url String url);

    /** revoke_disable_microphone */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> revokeDisableMicrophone(@Url String url, @Field("user_id") int id, @Field("expire_time") long espireTime, @Field("message_extern") String externInfo);

    /** voice_message */
    @POST
    ApiCall<BaseBean<String>> sendPicMessage(@Url String url, @Body RequestBody requestBody);

    /** voice_system_admin_list */
    @GET
    ApiCall<BaseBean<List<UserInfoRespBean>>> systemAdminList(@Url String url, @Query("room_id") int id, @Query("room_type") int roomType);

    /** voice_talk_apply */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> talkApply(@Url String url, @Field("room_id") int roomId, @Field("room_type") int type, @Field("talk_id") int topicId, @Field("message_extern") String messageExtern);

    /** voice_talk_select */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> talkSelect(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("talk_id") int talkId, @Field("message_extern") String messageExtern);

    /** voice_message_unban */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> unbanMessage(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_ids") String userIds, @Field("message_extern") String extern);

    /** voice_unfollow */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> unfollow(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("message_extern") String messageExtern);

    /** voice_unkick */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> unkick(@Url String url, @Field("room_id") int id, @Field("room_type") String roomType, @Field("user_id") String userId, @Field("message_extern") String messageExtern);

    /** voice_unkick_device */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> unkickDevice(@Url String url, @Field("room_id") int id, @Field("room_type") String roomType, @Field("device_id") String deviceId, @Field("message_extern") String messageExtern);

    /** voice_microphone_pic */
    @POST
    ApiCall<BaseBean<Object>> uploadMicrophonePic(@Url String url, @Body RequestBody requestBody);

    /** use_room_style_custom_package_background */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> useRoomStyleBackground(@Url String url, @Field("id") String id);

    /** voice_user_admin_list */
    @GET
    ApiCall<BaseBean<List<UserInfoRespBean>>> userAdminList(@Url String url, @Query("room_id") int id, @Query("room_type") int roomType);

    /** user_list */
    @GET
    ApiCall<BaseBean<Object>> userList(@Url String url);

    /** user_list_update */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> userListUpdate(@Url String url, @Field("user_ids") String ids);

    /** voice_out */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> voiceOut(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("message_extern") String messageExtern);

    /** revoke_warning_room */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> warningRoom(@Url String url, @Field("room_id") int room_id);

    /** revoke_warning_user */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> warningUser(@Url String url, @Field("user_id") int id);

    /** user_posts_stream: the feed, a page before time (0: newest). */
    @GET
    ApiCall<BaseBean<MomentListBean>> getMomentListData(@Url String url, @Query("time") long time);

    /** recently_post */
    @GET
    ApiCall<BaseBean<MomentPostBean>> getRecentlyPost(@Url String url, @Query("time") long time);

    /** post_entrance: a user's latest post pictures. */
    @GET
    ApiCall<BaseBean<List<String>>> userDetailPostEntrance(@Url String url, @Query("userId") int userId);

    /** delete_post */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> deletePost(@Url String url, @Field("postId") String postId);

    /** update_post */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> updatePost(@Url String url, @Field("postId") String postId, @Field("privateAttr") int privateAttr, @Field("postFlag") int postFlag);

    /** admin_pass_post */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<String>> adminPassPost(@Url String url, @Field("postId") long postId, @Field("state") int state);

    /** add_user_moments_banned_info */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> supperBanMoment(@Url String url, @Field("userId") int userId, @Field("postId") long postId, @Field("reason") String reason);

    /**
     * Takes no parameters, so only the URL selects the data. The payload is decoded as a map from
     * String keys to Integer values, the same shape getRoomCounters returns. An empty map is a
     * valid reply, so callers should look up keys and not assume any key is present.
     */
    @GET
    ApiCall<BaseBean<HashMap<String, Integer>>> getRechargeGiftAble(@Url String url);

    /**
     * Sends five int form fields in snake_case (goods_id, gift_num, goods_type, room_id,
     * room_type). drawRoomGoods returns the same RollResultBean but posts camelCase names
     * (goodsId, goodsNum, goodsType, roomId, roomType). The two methods therefore cannot be
     * swapped by changing only the URL. Whatever the server pays out comes back in RollResultBean.
     * As with every form method here, a null argument is impossible because each parameter is
     * primitive.
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<RollResultBean>> rollLuckTreasure(@Url String url, @Field("goods_id") int goodsId, @Field("gift_num") int giftNum,
            @Field("goods_type") int goodsType, @Field("room_id") int roomId, @Field("room_type") int roomType);

    /**
     * battle_id is posted as an int under a snake_case name. The other warOrder calls
     * (battleTaskList, getRewardAll, purchaseLevel and the rest) send battleId as a String under a
     * camelCase name. A caller that holds the String form must parse it before calling here, and a
     * value outside int range cannot be sent. task_type is passed through as given, with no check
     * on the client.
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<Object>> warOrderShareRoom(@Url String url, @Field("task_type") int taskType, @Field("battle_id") int battleId);

    // Room styles and the room game (voice room part).
    /** sud_login: the game login code. */
    @GET
    ApiCall<BaseBean<String>> gameCode(@Url String url);

    /**
     * Posts the package id as an int under room_style_package_id. getRoomStylePackage sends an int
     * as roomStylePackageId, and buyRoomStylePackage sends a String under that same camelCase key.
     * When moving a call between these methods, both the key spelling and the argument type
     * change. The reply decodes into the same RoomStyleInfo type returned by getRoomStyle and
     * getUserRoomsStyle.
     */
    @POST
    @FormUrlEncoded
    ApiCall<BaseBean<RoomStyleInfo>> useRoomStylePackage(@Url String url, @Field("room_style_package_id") int roomStylePackageId);

    @POST
    ApiCall<BaseBean<Integer>> useRoomStyleCustomPackage(@Url String url, @Body RoomCustomStyleBean bean);

    /**
     * Uses room_id as the query key, while getRoomStyle asks for the same RoomStyleInfo type with
     * roomId. The key spelling has to match the endpoint the URL points at. If the wrong one is
     * used, the server does not receive the room id under the name it reads.
     */
    @GET
    ApiCall<BaseBean<RoomStyleInfo>> getUserRoomsStyle(@Url String url, @Query("room_id") int roomId);

    /**
     * Returns the same RoomCustomStyleBean type that useRoomStyleCustomPackage and
     * saveRoomCustomStyle send as their body. A fetched value can therefore be edited and posted
     * back without mapping it to another type. The query key is room_id here, but roomId in
     * getRoomCustomStyle.
     */
    @GET
    ApiCall<BaseBean<RoomCustomStyleBean>> getRoomStyleCustomPackage(@Url String url, @Query("room_id") int roomId);

    /**
     * Decodes into RoomDecorateHotBean, the same type getRoomDecorateHot returns. Both are
     * parameterless GETs, so code that renders one reply can render the other; only the URL
     * differs.
     */
    @GET
    ApiCall<BaseBean<RoomDecorateHotBean>> getRoomEquityPurchaseLevelInfo(@Url String url);

    /**
     * Returns a list of UnlockRoomStyleBean, the same element type as getUnlockableRoomStyles.
     * That method is sent as a POST with no body, while this one is a GET, so the verb has to
     * match the endpoint the URL targets. An empty list is a valid decoded payload and should be
     * handled as no entries.
     */
    @GET
    ApiCall<BaseBean<List<UnlockRoomStyleBean>>> getRoomEquityPurchaseLevel(@Url String url);

    /** wy_check: real-name check (fields as UserApi2.submitRealNameAuth). */
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> bindIdAndName(@Url String url, @Field("name") String name, @Field("cardNo") String cardNo,
                                            @Field("userId") String userId);

    /** user_self */
    @GET
    ApiCall<BaseBean<User>> getUserSelf(@Url String url);

    /** doDailySign / doDailyExtra (as UserApi2.getSignGoodsByDays). */
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<List<RepairSignInfoBean.SignGoodsInfoBean>>> signDaily(@Url String url, @Field("days") int days);

    /** doCumulSign (as UserApi2.getRepairSignGoods). */
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<List<RepairSignInfoBean.SignGoodsInfoBean>>> doCumulSign(@Url String url, @Field("days") int days);

    /** reDoDailySign (as UserApi2.getRepairSignInfo). */
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<RepairSignInfoBean>> reDoDailySign(@Url String url, @Field("days") int days);

    /** getDailySignList */
    @GET
    ApiCall<BaseBean<DailySignInfoBean>> getDailySignList(@Url String url);

    /** voice_search_recommend */
    @GET
    ApiCall<BaseBean<List<RoomListRespBean.AudioRoomInfo>>> suggestRoomList(@Url String url);

    /** voice_search_host */
    @GET
    ApiCall<BaseBean<List<String>>> getHostLabels(@Url String url);

    /** voice_search (as UserApi2.searchRooms). */
    @GET
    ApiCall<BaseBean<RoomListRespBean>> getAllRoomList(@Url String url, @Query("content") String content, @Query("tags") String tags,
                                                       @Query("index") int index, @Query("length") int length);

    /** friend_apply_num */
    @GET
    ApiCall<BaseBean<UserApplyNumBean>> getApplyNum(@Url String url);

    /** user_recommend (as UserApi2.getRecommendUsers). */
    @GET
    ApiCall<BaseBean<List<UserSimpleInfoBean>>> getRecommendList(@Url String url, @Query("sex") int sex, @Query("role") int role);

    /** country_code */
    @GET
    ApiCall<BaseBean<List<SelectCountryRegionBean>>> getCountries(@Url String url);

    /** friend_room_list: friends in rooms. */
    @GET
    ApiCall<BaseBean<List<FriendInfoBean>>> getFriendRoomList(@Url String url);

    /** voice_match (fields as UserApi2.addUserTags). */
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> matchRoom(@Url String url, @Field("tags") String tags, @Field("action_id") String actionId);

    /** voice_match_out */
    @POST
    ApiCall<BaseBean<Object>> quitMatchRoom(@Url String url);
}
