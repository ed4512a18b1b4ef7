/*
 * Wraps the voice-room server endpoints as static calls. A request method looks up its endpoint by
 * key and sometimes fills it as a format pattern with room or user ids. It then packs its
 * arguments as plain values, a JSON string, a raw JSON body or a multipart form, and leaves
 * delivery and result handling to the callback it passes on. Many calls send a user description
 * built by userInfoToJson, and the other userInfoTo* helpers start from it. The class keeps no
 * fields, but adminUpdate, sendMessageWithUser, sendPicMessage and uploadMicrophonePic read
 * AudioRoomManager2, RoomUserManager or UserInfo.buildSelf when they run, so their payloads depend
 * on what those hold at that moment.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.base.request.body.UploadBody;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.BuyGoodsBatchBean;
import com.callerex.skwy.bussinessModel.api.bean.CacheUserContractInfo;
import com.callerex.skwy.bussinessModel.api.bean.KeepAliveRespBean;
import com.callerex.skwy.bussinessModel.api.bean.OpenSkyRedResultBean;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.db.table.GameConfigTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.bean.RepairSignInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.voiceroom.bean.ContributeRspBean;
import com.callerex.skwy.voiceroom.bean.LevelCardUseBean;
import com.callerex.skwy.voiceroom.bean.PartnerCallBean;
import com.callerex.skwy.voiceroom.bean.RedGoodsVersionInfoBean;
import com.callerex.skwy.voiceroom.bean.RedInfoBean;
import com.callerex.skwy.voiceroom.bean.RoomContractInfo;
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
import com.callerex.skwy.voiceroom.bean.resp.UserLuckTimesInfoBean;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;

/**
 * Static request helpers with no state. Each method resolves its endpoint through
 * HostUrlManager.getHeader and hands the api call and the caller's callback to
 * CallExtKt.globalEnqueueData. The few methods noted below enqueue directly instead. The
 * userInfoTo* methods build the user JSON that many requests carry.
 */
public class ApiClient2 {
    /**
     * 房间随机按钮
     */
    public static void requestRandomButton(int roomId,String roomType, final ApiCallback<Integer> subscriber) {
        // roomType arrives as a String here and is passed on unchanged, while most sibling room
        // calls take it as an int; the callback is typed for an Integer result.
        final String url = HostUrlManager.getHeader("voice_random_button");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().randomButton(url, roomId,roomType),subscriber);
    }

    /**
     * 接受亲密度契约
     */
    public static void receiveRelationContract(UserInfo toUserInfo, String userId, String relation, UserInfo userInfo, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("user_relation_contract_receive");
        // The small JSON pairs the two nicknames: the acting user's under "n" and the target's
        // under "tn". If a put throws, the trace is printed and whatever was added so far is still
        // sent.
        JSONObject toJson = new JSONObject();
        try {
            toJson.put("n", userInfo.getNickName());
            toJson.put("tn", toUserInfo.getNickName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The target's id is read from toUserInfo, while userId and relation go through as given.
        // Both UserInfo arguments are dereferenced before the request is built, so neither may be
        // null.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().receiveRelationContract(url, toUserInfo.getUserId(), userId, relation, toJson.toString()),subscriber);
    }

    /**
     * 加贡献
     */
    public static void addContribute(int roomId,int roomType,int score, final ApiCallback<ContributeRspBean> subscriber) {
        final String url = HostUrlManager.getHeader("add_user_contribute_score");
        // score is sent as an int alongside roomId and roomType; nothing is added or checked on
        // the client side.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().addContribute(url, roomId, roomType,score),subscriber);
    }

    /**
     * 添加管理
     */
    public static void addAdmin(int roomId,int roomType, UserInfo info, final ApiCallback<List<UserInfoRespBean>> subscriber) {
        final String url = HostUrlManager.getHeader("voice_admin_add");
        // Only the user id is taken from info; the rest of the user record is not sent, whereas
        // adminSub also sends the full user JSON.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().addAdmin(url, roomId, roomType,info.getUserId()),subscriber);
    }

    /**
     * 使用自定义房间样式背景
     */
    public static void useRoomStyleBackground(String id, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("use_room_style_custom_package_background");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().useRoomStyleBackground(url, id),subscriber);
    }

    /**
     * 撤销禁止某个麦位的语音
     */
    public static void revokeDisableMicrophone(int id,long espireTime,String externInfo, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("revoke_disable_microphone");
        // id names the record whose ban is revoked; espireTime and externInfo are forwarded
        // exactly as given, with no unit conversion on the time value.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().revokeDisableMicrophone(url, id,espireTime,externInfo),subscriber);
    }

    /**
     * 语音房自由麦申请
     */
    public static void talkApply(int roomId, int type,int topicId, UserInfo info, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_talk_apply");
        // The applicant travels as the full userInfoToString JSON, so every field userInfoToJson
        // writes, including the "cl" contract array, goes with the apply request.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().talkApply(url, roomId, type,topicId, userInfoToString(info)),subscriber);
    }

    /**
     * Serialises the whole list with GsonUtils.toJsonText and posts it as one raw application/json
     * UTF-8 body instead of form fields, so the server sees the beans' own field names rather than
     * the named arguments the single-item buyGoods sends.
     */
    public static void buyGoodsBatch(List<BuyGoodsBatchBean> goods,final ApiCallback<List<GoodsNumInfoBean>> subscriber){
        final String url = HostUrlManager.getHeader("goods_buy_batch");
        String json = GsonUtils.toJsonText(goods);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().buyGoodsBatch(url, body),subscriber);
    }

    /**
     * 购买物品
     */
    public static void buyGoods(int id, int number, final ApiCallback<GoodsNumInfoBean> subscriber) {
        final String url = HostUrlManager.getHeader("goods_buy");
        // Single-item counterpart of buyGoodsBatch: one goods id and a count go as separate
        // arguments rather than a JSON body.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().buyGoods(url, id, number),subscriber);
    }
    /**
     * 获取红包时间
     */
    public static void redTime(String id, final ApiCallback<Integer> subscriber) {
        final String url = HostUrlManager.getHeader("red_time");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().redTime(url, id),subscriber);
    }
    /**
     * 清空房间排行
     */
    public static void clearRoomSendRank(int roomId,int roomType,final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("rank_room_send_clean");
        // Only the room id and type are sent; the room's send ranking is cleared on the server,
        // and the callback gets no typed result.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().clearRoomSendRank(url, roomId, roomType),subscriber);
    }
    /**
     * 清理麦位火焰或清理麦位礼物
     */
    public static void clearMicrophoneFire(int status ,int roomId, int roomType, int index, final ApiCallback subscriber) {
        // The endpoint depends on status: 2 selects the gift-clearing key and any other value
        // keeps the fire-clearing key, so status 1 or 0 clears fire. Both cases go through the
        // same clearMicrophone api call with an empty trailing string, and the raw ApiCallback
        // leaves the result type unchecked.
        String url = HostUrlManager.getHeader("voice_microphone_clean_fire");
        if(status == 2){
            url = HostUrlManager.getHeader("voice_microphone_clean_gift");
        }
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().clearMicrophone(url, roomId, roomType, index, ""),subscriber);
    }
    /**
     * 设置房间背景图
     */
    public static void updateBackground(File icon, final BaseBeanCallback<String> subscriber) {
        final String url = HostUrlManager.getHeader("voice_update_background");
        // The file is sent as image/jpg whatever its real format, under the form field room_pic,
        // with its name passed through MediaFileUtils.escapeUnicode before it becomes the part's
        // filename.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), icon);
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        requestBodyBuilder.addFormDataPart("room_pic", MediaFileUtils.escapeUnicode(icon.getName()), body);
        requestBodyBuilder.setType(MultipartBody.FORM);
        MultipartBody requestBody = requestBodyBuilder.build();
        // This goes straight through enqueue on ApiHolder's service with a BaseBeanCallback, not
        // through CallExtKt.globalEnqueueData.
        ApiHolder.INSTANCE.getMeApi().uploadBackground(url, requestBody).enqueue(subscriber);
    }

    /**
     * 创建房间
     */
    public static void addRoom(String name, int model,String tags, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_add");
        // room_attr carries the name under key "1" and the model number as a string under key "2",
        // so model 3 is sent as "3". A JSONException is printed and the partly filled object is
        // still sent.
        JSONObject toJson = new JSONObject();
        try {
            toJson.put("1", name);
            toJson.put("2", String.valueOf(model));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        requestBodyBuilder.addFormDataPart("room_attr", toJson.toString());
        // TextUtils.isEmpty is true for both null and "", so in either case the tags part is left
        // out entirely rather than sent empty.
        if (!TextUtils.isEmpty(tags)) {
            requestBodyBuilder.addFormDataPart("tags", tags);
        }
        // setType(FORM) makes the body multipart/form-data; OkHttp's builder otherwise defaults to
        // multipart/mixed.
        requestBodyBuilder.setType(MultipartBody.FORM);
        MultipartBody requestBody = requestBodyBuilder.build();
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().addRoom(url, requestBody),subscriber);
    }

    /**
     * 关注
     */
    public static void followUser(int roomId,int roomType, UserInfo toUser, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_follow");
        // The followed user's JSON is sent, not the caller's; roomId and roomType go as separate
        // arguments.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().followUser(url, roomId,roomType, userInfoToString(toUser)),subscriber);
    }

    /**
     * 设置禁言
     */
    public static void banMessage(int roomId, int roomType, int userId, long expireTime, String extern, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_message_ban");
        // Takes one int user id and an expire time, both forwarded unchanged together with the
        // extern string.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().banMessage(url, roomId, roomType, userId, expireTime, extern),subscriber);
    }

    /**
     * 解除禁言
     */
    public static void unbanMessage(int roomId, int roomType, String userIds, String extern, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_message_unban");
        // userIds is a String passed unchanged, whereas banMessage takes a single int id.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().unbanMessage(url, roomId, roomType, userIds, extern),subscriber);
    }

    /**
     * 禁言列表
     */
    public static void userBanList(int id,int roomType, int surfing, int index, int length, final ApiCallback<PageBean<UserInfoRespBean>> subscriber) {
        // The room id is formatted into the endpoint pattern, so id 12 fills it with "12".
        // roomType, surfing, index and length go as separate arguments.
        final String url = String.format(HostUrlManager.getHeader("voice_user_ban_list"), String.valueOf(id));
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().userBanList(url, roomType, surfing, index, length),subscriber);
    }


    /**
     * 更新游戏
     */
    public static void updateGame(String gameId, final ApiCallback<String> subscriber) {
        final String url = HostUrlManager.getHeader("voice_update_game");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().updateGame(url, gameId),subscriber);
    }

    /**
     * Builds a JSON array holding one userInfoToJson object per entry, in array order. An empty
     * array yields "[]", and a null array throws NullPointerException from the for-each loop. The
     * kick helpers wrap a single user this way, giving "[{...}]".
     */
    public static String userInfosToJson(UserInfo[] user) {
        JSONArray jsonArray = new JSONArray();
        for (UserInfo info : user) {
            jsonArray.put(userInfoToJson(info));
        }
        return jsonArray.toString();
    }
    /**
     * Copies toUser's profile and decoration fields into a fresh JSONObject under the key names
     * the requests send. It never returns null: if a put throws JSONException, the trace is
     * printed and the object built so far is returned. toUser itself must not be null.
     */
    @NonNull
    public static JSONObject userInfoToJson(UserInfo toUser) {
        JSONObject toJson = new JSONObject();
        try {
            toJson.put("userId", toUser.getUserId());
            toJson.put("surfing", toUser.getSurfing());
            toJson.put("nickName", toUser.getNickName());
            toJson.put("headPic", toUser.getHeadPic());
            // The level list is embedded as a JSON text string produced by GsonUtils, not as a
            // nested array, so a reader must parse that value a second time.
            toJson.put("passLevelList", GsonUtils.toJsonText(toUser.getLevelList()));
            toJson.put("birthday", toUser.getBirthday());
            toJson.put("sex", toUser.getSex());
            toJson.put("vipState", toUser.isVipState());
            toJson.put("vipType", toUser.getVipType());
            toJson.put("city",toUser.getCity());
            toJson.put("carId",toUser.getCarId());
            toJson.put("headgearId",toUser.getHeadgearId());
            toJson.put("nameCardId",toUser.getNameCardId());
            toJson.put("voiceMaiQuanId",toUser.getVoiceMaiQuanId());
            toJson.put("chatBubbleId",toUser.getChatBubbleId());
            toJson.put("nickPendantId",toUser.getNickPendantId());
            toJson.put("colorfulNameId",toUser.getColorfulNameId());
            toJson.put("intro",toUser.getIntro());
            toJson.put("userType",toUser.getUserType());
            toJson.put("newUser",toUser.isNewUser());
            toJson.put("gifType",toUser.getGifType());
            toJson.put("messageBanTime",toUser.getMessageBanTime());
            toJson.put("currentIntoVoiceTips",toUser.getCurrentIntoVoiceTips());
            // duration is written only when positive, so a duration of 0 or -1 leaves the key
            // absent rather than sending zero.
            if(toUser.getDuration()>0){
                toJson.put("duration",toUser.getDuration());
            }

            // The contract list becomes the compact array "cl". A null list omits the key, while
            // an empty list still writes "cl" as an empty array.
            if (toUser.getContractList()!=null){
                JSONArray levelArray = new JSONArray();
               for (CacheUserContractInfo bean:toUser.getContractList()){
                   JSONObject levelJson = new JSONObject();
                   // The comparison picks the other party of each contract. For toUser id 7, a
                   // bean with userId 5 yields uid 5, and a bean with userId 7 yields its toUserId
                   // instead.
                   if (bean.getUserId()!=toUser.getUserId()){//如果是非自用户则取他与自己亲密度
                       levelJson.put("uid",bean.getUserId());
                   }else {
                       levelJson.put("uid",bean.getToUserId());
                   }
                   // Each entry then carries the contract type, level and creation time under "t",
                   // "l" and "ct".
                   levelJson.put("t", bean.getContractType());
                   levelJson.put("l", bean.getContractLevel());
                   levelJson.put("ct", bean.getCreatTime());
                   levelArray.put(levelJson);
               }
                toJson.put("cl", levelArray);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toJson;
    }

    /**
     * Starts from the full user JSON and adds applyMessage last, returning text. A JSONException
     * on that put is printed and the user JSON is returned without the message.
     */
    public static String userInfoToJsonWithMessage(UserInfo userInfo, String msg) {
        JSONObject toJson = userInfoToJson(userInfo);
        try {
            toJson.put("applyMessage", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toJson.toString();
    }

    /**
     * Shorthand that many request methods here use to pass the user as a single JSON string
     * argument.
     */
    public static String userInfoToString(UserInfo userInfo) {
        return userInfoToJson(userInfo).toString();
    }

    /**
     * 将info信息和json合并为一个字符串转成String
     */
    public static String userInfoToJsonMerged(UserInfo info, JSONObject json) {
        // Keys from json are copied over the user JSON in iteration order, so a shared key takes
        // json's value; a "nickName" in json replaces the profile nickname. Any exception,
        // including the NullPointerException from a null json, is printed, and the user JSON with
        // the keys merged so far is still returned.
        JSONObject contactStredJson = userInfoToJson(info);
        try {
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                contactStredJson.put(key, json.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contactStredJson.toString();
    }


    /**
     * 管理员列表
     */
    public static void systemAdminList(int id,int roomType, final ApiCallback<List<UserInfoRespBean>> subscriber) {
        // The int id fills the endpoint pattern and is also sent again as a separate argument
        // together with roomType.
        final String url = String.format(HostUrlManager.getHeader("voice_system_admin_list"), id);
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().systemAdminList(url, id,roomType),subscriber);
    }

    /**
     * 房间内礼物排行
     */
    public static void rankRoomSend(int roomId,int roomType, final ApiCallback<List<GiftRecordRespBean>> subscriber) {
        final String url = HostUrlManager.getHeader("rank_room_send");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().rankRoomSend(url, roomId, roomType),subscriber);
    }

    /**
     * 用户管理员列表
     */
    public static void userAdminList(int id, int roomType, final ApiCallback<List<UserInfoRespBean>> subscriber) {
        final String url = String.format(HostUrlManager.getHeader("voice_user_admin_list"), id);
        // Same shape as systemAdminList: id is formatted into the pattern and sent again next to
        // roomType, but through the user-admin endpoint key.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().userAdminList(url, id, roomType),subscriber);
    }

    /**
     * 排行信息
     */
    public static void consumeRankInfo(int roomId,String roomType, int type, UserInfo externBean, final ApiCallback<RankingInfoBean> subscriber) {
        final String url = HostUrlManager.getHeader("voice_consume_rank_info");
        // Only roomId, roomType and type reach the api call; the result arrives as a
        // RankingInfoBean.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().consumeRankInfo(url, roomId,roomType, type),subscriber);
    }

    /**
     * 获取麦位
     */
    public static void microphoneList(int roomId,int roomType, final ApiCallback<List<MicInfoListRespBean>> subscriber) {
        // roomId is turned into a string by concatenation and formatted into the pattern; only
        // roomType is sent as an argument.
        final String url = String.format(HostUrlManager.getHeader("voice_microphone_list"), "" + roomId);
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneList(url, roomType),subscriber);
    }
    /**
     * 获取红包礼物信息
     */
    public static void redGoods(final ApiCallback<RedGoodsVersionInfoBean> subscriber) {
        final String url = HostUrlManager.getHeader("red_goods");
        // Takes no caller input; the endpoint and the fixed "0" argument are all that is sent.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().redGoods(url, "0"),subscriber);
    }

    /**
     * 获取房间信息
     */
    public static void roomInfo(int roomId,int roomType, final ApiCallback<RoomInfo> subscriber) {
        // A non-positive id never reaches the network. It is reported through VoiceReporter, and
        // the callback, when present, gets ApiException code -9, so roomId 0 or -1 ends here. A
        // null subscriber only skips the error notice, not the report.
        if (roomId <= 0) {
            VoiceReporter.Companion.reportRoomInvalid(roomId,roomType);
            if (subscriber != null) {
                subscriber.onError(new ApiException(-9, "房间ID异常"));
            }
            return;
        }
        // Positive ids are formatted into the endpoint pattern as decimal text, so 1024 becomes
        // "1024"; roomType goes as an argument.
        final String url = String.format(HostUrlManager.getHeader("voice_info"), "" + roomId);
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().roomInfo(url,roomType),subscriber);
    }

    /**
     * 踢下麦
     */
    public static void kickMicrophone(int roomId, int roomType,UserInfo user, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_kick");
        // The user id goes as its own argument, and the user is also sent as a one-element JSON
        // array through userInfosToJson rather than as a bare object.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().kickMicrophone(url, roomId, roomType,user.getUserId(),userInfosToJson(new UserInfo[]{user})),subscriber);
    }

    /**
     * 获取用户列表
     */
    public static void userList(int id, int type ,int index, int length, final ApiCallback<UserInfoPageRespBean> subscriber) {
        // id fills the pattern, and type, index and length go as arguments. This differs from the
        // no-argument userList overload further down, which uses another endpoint key.
        final String url = String.format(HostUrlManager.getHeader("voice_user_list"), "" + id);
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().userList(url,type ,index, length),subscriber);
    }

    /**
     * 房间红包列表
     */
    public static void redRoomList(int roomId,int roomType, final ApiCallback<List<RedInfoBean>> subscriber) {
        final String url = HostUrlManager.getHeader("red_room_list");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().redRoomList(url, roomId, roomType),subscriber);
    }
    /**
     * 红包领取列表
     */
    public static void redUserList(String id, ApiCallback<List<RoomSkyLuckBean>> subscriber) {
        final String url = HostUrlManager.getHeader("red_user_list");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().redUserList(url, id),subscriber);
    }

    /**
     * 获取用户信息
     */
    public static void userInfo(int id,int type, int user_id, final ApiCallback<UserInfoRespBean> subscriber) {
        // All three values are formatted into the endpoint pattern in the order id, type, user_id,
        // so the pattern's placeholders must follow that order; the api call receives the URL
        // alone.
        final String url = String.format(HostUrlManager.getHeader("voice_user"), "" + id, "" + type, "" + user_id);
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().userInfo(url),subscriber);
    }

    /**
     * 昨日消费排行
     */
    public static void yesterdayConsumeRank(int roomId,String roomType, final ApiCallback<List<RankingListRespBean>> subscriber) {
        final String url = HostUrlManager.getHeader("voice_yesterday_consume_rank");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().yesterdayConsumeRank(url, roomId, roomType),subscriber);
    }

    /**
     * 邀请
     */
    public static void invitation(int roomId,String roomType, String userIds, UserInfo user, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_invitation");
        // userIds is a String passed unchanged, and user is sent as its full JSON.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().invitation(url, roomId,roomType, userIds, userInfoToString(user)),subscriber);
    }

    public static void randomInvitation(int roomId,String roomType, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_random_invitation");
        // Carries only the room id and its String roomType; no user list or user JSON is sent.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().randomInvitation(url, roomId,roomType),subscriber);
    }

    /**
     * 主动上麦
     */
    public static void microphoneInvite(int roomId,int roomType, UserInfo user, int micId, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_invite");
        // The user's id and micId go as separate arguments alongside the user's full JSON.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneInvite(url, roomId,roomType, user.getUserId(), micId, userInfoToString(user)),subscriber);
    }

    /**
     * 进入房间
     */
    public static void joinRoom(int roomId,int roomType, String roomPassword, String roomInviteContireId, UserInfo info, JSONObject append_content, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_join");
        String messageExtern = "";
        // The initial empty string is always replaced. Without append_content the extern is the
        // plain user JSON; otherwise its keys are merged on top, so an append of {"nickName":"x"}
        // replaces the nickname sent to the room.
        if (append_content == null) {
            messageExtern = userInfoToString(info);
        } else {
            messageExtern = userInfoToJsonMerged(info, append_content);
        }
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().joinRoom(url, roomId,roomType, roomPassword, roomInviteContireId, messageExtern),subscriber);
    }

    /**
     * 保持房间在线
     */
    public static void keepAlive(int roomId,int roomType, int micId, final BaseBeanCallback<KeepAliveRespBean> subscriber) {
        final String url = HostUrlManager.getHeader("voice_keep");
        // Like updateBackground, this enqueues directly on ApiHolder, here on getApiService rather
        // than getMeApi, with micId and an empty trailing string.
        ApiHolder.INSTANCE.getApiService().keepAlive(url, roomId, roomType, micId, "").enqueue(subscriber);
    }

    /**
     * 游戏信息
     */
    public static void gameInfo(String gameId, final ApiCallback<GameConfigTable> subscriber) {
        final String url = HostUrlManager.getHeader("game_info");
        // gameId is a String passed unchanged, and the result is typed as a GameConfigTable row.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().gameInfo(url, gameId),subscriber);
    }

    /**
     * 主动离开房间
     */
    public static void voiceOut(int roomId,int roomType, UserInfo user, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_out");
        // The leaving user's JSON goes with the room id and type.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().voiceOut(url, roomId, roomType,userInfoToString(user)),subscriber);
    }

    public static void kick(int roomId,int roomType, UserInfo info,long expireTime, final ApiCallback<Object> subscriber) {
        // Same payload shape as kickMicrophone and kickDevice: the user id plus a one-element JSON
        // array of the user, with expireTime forwarded unchanged.
        final String url = HostUrlManager.getHeader("voice_kick");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().kick(url, roomId, roomType,info.getUserId(), expireTime,userInfosToJson(new UserInfo[]{info})),subscriber);
    }

    /**
     * 房间黑名单列表
     */
    public static void userBlackList(int id,String roomType, int surfing, int index, int length, final ApiCallback<PageBean<UserInfoRespBean>> subscriber) {
        // Mirrors userBanList but with roomType as a String: id is formatted into the pattern, and
        // the remaining values go as arguments.
        final String url = String.format(HostUrlManager.getHeader("voice_user_black_list2"), String.valueOf(id));
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().userBlackList(url, roomType, surfing, index, length), subscriber);
    }

    /**
     * 游戏配置列表
     */
    public static void gameList(int roomId,final ApiCallback<List<GameConfigTable>> subscriber) {
        final String url = HostUrlManager.getHeader("game_list");
        // Only the room id is sent; the callback receives a list of GameConfigTable rows.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().gameList(url,roomId),subscriber);
    }


    /**
     * 设备黑名单
     */
    public static void deviceBlackList(int id,String roomType, int surfing, int index, int length, final ApiCallback<PageBean<SuperUserInfoRespBean>> subscriber) {
        // Same argument layout as userBlackList, but each page holds SuperUserInfoRespBean items.
        final String url = String.format(HostUrlManager.getHeader("voice_device_black_list"), String.valueOf(id));
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().deviceBlackList(url, roomType, surfing, index, length),subscriber);
    }

    /**
     * 锁麦
     */
    public static void microphoneLock(int roomId,int roomType, int micId, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_lock");
        // The empty string fills the last argument, as in microphoneUnlock, microphoneVoiceBan and
        // microphoneVoiceUnban.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneLock(url, roomId,roomType, micId, ""),subscriber);
    }
    /**
     * 转盘次数
     */
    public static void luckTimes(int luck_type,BaseBeanCallback<UserLuckTimesInfoBean> subscriber) {
        final String url = String.format(HostUrlManager.getHeader("luck_times"));
        // luck_type is sent as a separate argument, and the call is enqueued directly on getMeApi
        // with a BaseBeanCallback rather than through globalEnqueueData.
        ApiHolder.INSTANCE.getMeApi().luckTimes(url, luck_type).enqueue(subscriber);
    }



    /**
     * 语音禁麦
     */
    public static void microphoneVoiceBan(int roomId,int roomType, int micId, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_voice_ban");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneVoiceBan(url, roomId, roomType, micId, ""),subscriber);
    }
    /**
     * 抢红包
     */
    public static void openSkyRed(String id, ApiCallback<OpenSkyRedResultBean> subscriber) {
        final String url = HostUrlManager.getHeader("red_open_v2");
        // The red packet id is a String sent unchanged through the red_open_v2 endpoint key.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().openSkyRed(url, id), subscriber);
    }
    /**
     * 师徒通知
     */
    public static void partnerConvene( ApiCallback<PartnerCallBean> subscriber) {
        final String url = HostUrlManager.getHeader("partner_convene");
        // Sends nothing beyond the endpoint itself.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().partnerConvene(url), subscriber);
    }
    /**
     * 点歌
     */
    public static void music(int roomId,int roomType, int musicId, String userMessage, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_music");
        // userMessage is forwarded as given; it is not built from a UserInfo as in most room
        // calls.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().music(url, roomId, roomType, musicId, userMessage),subscriber);
    }

    /**
     * 刷新联运token
     */
    public static void refreshOrganToken(int roomId,int roomType,ApiCallback<String> subscriber) {
        final String url = HostUrlManager.getHeader("refresh_organ_token");
        // Only the room id and type are sent, and the result reaches the callback as a String.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().refreshOrganToken(url, roomId, roomType),subscriber);
    }

    /**
     * 邀请拒绝
     */
    public static void microphoneInviteRefuse(int roomId, int roomType,UserInfo user, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_invite_refuse");
        // The refusing user's full JSON is sent with the room id and type.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneInviteRefuse(url, roomId, roomType,userInfoToString(user)),subscriber);
    }

    public static void adminSub(int id, int roomType,UserInfo info, final ApiCallback<Object> subscriber) {
        // Sends the user's id and full JSON, whereas addAdmin sends the id alone.
        final String url = HostUrlManager.getHeader("voice_admin_sub");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().adminSub(url, id,roomType, info.getUserId(),userInfoToString(info)),subscriber);
    }

    /**
     * 设备解除踢出
     */
    public static void unkickDevice(int id, String roomType,String deviceId, UserInfo info, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_unkick_device");
        // deviceId is a String forwarded unchanged, together with the JSON of info.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().unkickDevice(url, id,roomType, deviceId,userInfoToString(info)),subscriber);
    }

    /**
     * 解除踢出
     */
    public static void unkick(int id, String roomType,String userId, UserInfo info, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_unkick");
        // Same shape as unkickDevice, with a String userId in place of the device id.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().unkick(url, id,roomType, userId,userInfoToString(info)),subscriber);
    }

    /**
     * 撤销房间模式描述修改记录
     */
    public static void resetRoomPlayDesc(int id, String old_value,String extern, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("revoke_reset_room_play_desc");
        // old_value and extern are forwarded exactly as given, with no client-side check.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().resetRoomPlayDesc(url, id,old_value, extern),subscriber);
    }

    /**
     * 撤销清理麦位图片操作
     */
    public static void cleanMicrophonePic(int id,String externInfo, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("revoke_clean_microphone_pic");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().cleanMicrophonePic(url, id,externInfo),subscriber);
    }

    /**
     * 房间麦位昵称
     */
    public static void microphoneName(int id, int type, int index, String name, final ApiCallback subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_name");
        // type is converted to decimal text before sending, unlike the int roomType most other
        // calls pass. The raw ApiCallback leaves the result type unchecked.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneName(url, id, String.valueOf(type), index, name),subscriber);
    }

    /**
     * 房间头像状态
     */
    public static void microphoneDisplayStatus(int roomId,String micInfoList, final ApiCallback<RepairSignInfoBean> subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_display_status");
        // micInfoList arrives already serialised from the caller and is sent as is, with an empty
        // trailing string.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneDisplayStatus(url, roomId,micInfoList, ""),subscriber);
    }

    public static void adminUpdate(String tags,UserInfo info,JSONObject attrExternJson, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_admin_update");
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        // Room id and type come from AudioRoomManager2's current state, not from parameters, so
        // the form targets whichever room that manager holds when this runs.
        requestBodyBuilder.addFormDataPart("room_id",String.valueOf(AudioRoomManager2.getInstance().getCurrentRoomIdValue()));
        requestBodyBuilder.addFormDataPart("room_type",String.valueOf(AudioRoomManager2.getInstance().getRoomType2()));
        // room_attr is added only for a non-null attrExternJson, and tags only when non-empty;
        // message_extern is always present.
        if(attrExternJson!=null){
            requestBodyBuilder.addFormDataPart("room_attr", attrExternJson.toString());
        }

        requestBodyBuilder.addFormDataPart("message_extern", userInfoToString(info));

        if (!TextUtils.isEmpty(tags)){
            requestBodyBuilder.addFormDataPart("tags",tags);
        }
        requestBodyBuilder.setType(MultipartBody.FORM);
        MultipartBody requestBody = requestBodyBuilder.build();
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().adminUpdate(url,requestBody),subscriber);
    }

    /**
     * 编辑红包感言
     */
    public static void updateRedThanks(String id, String content, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("update_red_thanks_content");
        // id and content are forwarded unchanged.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().updateRedThanks(url, id, content),subscriber);
    }

    /**
     * 战恋卡使用
     */
    public static void useBattleGoods(int id,int userGoodsId,int goodsNum, ApiCallback<LevelCardUseBean> subscriber) {
        final String url = HostUrlManager.getHeader("use_battle_goods");
        // The three ints are forwarded unchanged; the callback gets a LevelCardUseBean.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().useBattleGoods(url, id,userGoodsId, goodsNum),subscriber);
    }

    /**
     * 上传麦位图片
     */
    public static void uploadMicrophonePic(int room_id, String roomType, int micIndex, File icon, final ApiResultObserver callback) {
        final String url = HostUrlManager.getHeader("voice_microphone_pic");
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        // A null icon sends the form without a picture part, while room_id, room_type,
        // microphone_index and message_extern are always included.
        if (icon != null) {
            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), icon);
            // The same callback is given both to UploadBody, which wraps the file body, and to
            // globalEnqueueData below.
            UploadBody<Object> uploadBody = new UploadBody(body, callback);
            requestBodyBuilder.addFormDataPart("microphone_pic", MediaFileUtils.escapeUnicode(icon.getName()), uploadBody);
        }
        requestBodyBuilder.addFormDataPart("room_id", String.valueOf(room_id));
        requestBodyBuilder.addFormDataPart("room_type", roomType);
        requestBodyBuilder.addFormDataPart("microphone_index", String.valueOf(micIndex));
        // message_extern is built from UserInfo.buildSelf() rather than from a parameter.
        requestBodyBuilder.addFormDataPart("message_extern", userInfoToString(UserInfo.buildSelf()));
        requestBodyBuilder.setType(MultipartBody.FORM);
        MultipartBody requestBody = requestBodyBuilder.build();
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().uploadMicrophonePic(url, requestBody),callback);

    }

    /**
     * 撤销警告用户
     */
    public static void warningUser(int id, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("revoke_warning_user");
        // Only the id is sent.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().warningUser(url, id),subscriber);
    }

    /**
     * Overload with no paging or room arguments; the raw callback leaves the result type unchecked
     * at compile time.
     */
    public static void userList(ApiCallback callback) {
        final String url = HostUrlManager.getHeader("user_list");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().userList(url),callback);
    }

    public static void userListUpdate(String ids, ApiCallback callback) {
        // ids is a String forwarded unchanged.
        final String url = HostUrlManager.getHeader("user_list_update");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().userListUpdate(url,ids),callback);
    }

    /**
     * 开麦
     */
    public static void microphoneCommissionOpen(int room_id, int type, int micIndex, ApiCallback<Object> callback) {
        final String url = HostUrlManager.getHeader("voice_microphone_commission_open");
        // Same arguments as microphoneCommissionClose; only the endpoint key differs.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneCommissionOpen(url, room_id,type,micIndex),callback);
    }

    /**
     * 闭麦
     */
    public static void microphoneCommissionClose(int room_id, int type, int micIndex, ApiCallback<Object> callback) {
        final String url = HostUrlManager.getHeader("voice_microphone_commission_close");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneCommissionClose(url, room_id,type,micIndex),callback);
    }

    /**
     * 解锁麦位
     */
    public static void microphoneUnlock(int roomId,int roomType, int micId, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_unlock");
        // Counterpart of microphoneLock with the same argument layout.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneUnlock(url, roomId,roomType, micId, ""),subscriber);
    }

    /**
     * 房间内可选话题
     */
    public static void selectTalkList(int roomId,int roomType,ApiCallback<List<RoomSelectTopicBean>> subscriber) {
        final String url = HostUrlManager.getHeader("voice_select_talk_list");
        // Only the room id and type are sent; the callback receives a list of RoomSelectTopicBean.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().selectTalkList(url, roomId,roomType),subscriber);
    }

    /**
     * 撤销警告房间
     */
    public static void warningRoom(int room_id,ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("revoke_warning_room");
        // Only room_id is sent.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().warningRoom(url, room_id),subscriber);
    }

    /**
     * 切换房背景
     */
    public static void backgroundChoice(int roomId,String room_pic,int roomType,ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_background_choice");
        // room_pic is a String value sent between roomId and roomType; no file is uploaded, unlike
        // updateBackground.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().backgroundChoice(url, roomId,room_pic,roomType),subscriber);
    }


    /**
     * 房间话题选择
     */
    public static void talkSelect(int roomId,int roomType,int talkId, UserInfo info,ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_talk_select");
        // talkId and the full user JSON are sent with the room id and type.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().talkSelect(url, roomId,roomType,talkId,userInfoToString(info)),subscriber);
    }

    /**
     * 聊天消息推送
     */
    public static void sendMessage(int roomId,int roomType, int userId, int messageType, String content, String identification, String externInfo,
                                   int isVip, final ApiCallback<String> subscriber) {
        // Any positive isVip picks the VIP endpoint, so 1 selects vip_voice_message while 0 or a
        // negative value selects voice_message; the form is the same either way.
        String url = HostUrlManager.getHeader(isVip > 0 ? "vip_voice_message" : "voice_message");
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        requestBodyBuilder.addFormDataPart("room_id", "" + roomId);
        requestBodyBuilder.addFormDataPart("room_type", "" + roomType);
        requestBodyBuilder.addFormDataPart("user_id", "" + userId);
        // identification becomes message_id; sendMessageWithUser passes "" here.
        requestBodyBuilder.addFormDataPart("message_id", identification);
        requestBodyBuilder.addFormDataPart("content", content);
        requestBodyBuilder.addFormDataPart("message_type", "" + messageType);
        requestBodyBuilder.addFormDataPart("message_extern", externInfo);
        requestBodyBuilder.setType(MultipartBody.FORM);
        MultipartBody body = requestBodyBuilder.build();
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().sendMessage(url, body),subscriber);
    }

    /**
     * 语音房点播音乐后停止
     */
    public static void musicStop(int roomId,int roomType,final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_music_stop");
        // Only the room id and type are sent, plus an empty trailing string.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().musicStop(url, roomId,roomType,""),subscriber);
    }

    /**
     * 麦上传时间通知
     */
    public static void microphoneTimeStart(int roomId,int roomType, int micId, long time, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_time_start");
        // time is forwarded unchanged as a long, with micId and an empty trailing string.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneTimeStart(url, roomId,roomType, micId, time, ""),subscriber);
    }

    public static void sendMessageWithUser(int roomId,int roomType, UserInfo info, int userId, int messageType, String content,int isVip, final ApiCallback<String> subscriber) {
        // Builds message_extern from info.toExtraJson with the top contract that RoomUserManager
        // holds for this user at call time, and sends an empty message id; info must not be null.
        sendMessage(roomId,roomType, userId, messageType, content, "",
                info.toExtraJson(null, RoomUserManager.getInstance().getTopContract(info.getUserId())).toString(),isVip, subscriber);
    }

    /**
     * 房间取消关注
     */
    public static void unfollow(int roomId,int roomType, UserInfo toUser, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_unfollow");
        // Mirrors followUser through the unfollow endpoint key, sending the target user's JSON.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().unfollow(url, roomId, roomType,userInfoToString(toUser)),subscriber);
    }

    public static void updateUserTime(int id, String ruleNo, final ApiCallback<Long> subscriber) {
        final String url = HostUrlManager.getHeader("task_update_user_time");
        // id is sent as decimal text, so 42 becomes "42"; ruleNo is forwarded unchanged.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().updateUserTime(url, "" + id, ruleNo),subscriber);
    }

    public static void receiveTimeReward(final ApiCallback subscriber) {
        final String url = HostUrlManager.getHeader("task_receive_time_reward");
        // Sends nothing beyond the endpoint; the raw callback leaves the result type unchecked.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().receiveTimeReward(url),subscriber);
    }

    public static void timeConfig(final ApiCallback<List<TimeConfigInfoBean>> subscriber) {
        final String url = HostUrlManager.getHeader("task_time_config");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().timeConfig(url),subscriber);
    }
    /**
     * 撤销清理麦位昵称操作
     */
    public static void cleanMicrophoneName(int id,String externInfo, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("revoke_clean_microphone_name");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().cleanMicrophoneName(url, id,externInfo),subscriber);
    }

    /**
     * 踢出设备
     */
    public static void kickDevice(int roomId,int roomType, UserInfo info, long expireTime, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_kick_device");
        // Reuses the kick api call under the device-kick endpoint key, so the arguments match kick
        // exactly and only the URL differs.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().kick(url, roomId,roomType,info.getUserId(), expireTime, userInfosToJson(new UserInfo[]{info})),subscriber);
    }

    /**
     * 下麦
     */
    public static void microphoneDown(int id,int roomType, UserInfo user, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_down");
        // The user's JSON is sent with the room id and type; no mic index is passed.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneDown(url, id,roomType, userInfoToString(user)),subscriber);
    }

    /**
     * 上麦
     */
    public static void microphoneUpWithGift(int id, int type, int microphone_index, UserInfo user, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_up_with_gift");
        // microphone_index and the user's JSON go with id and type.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneUpWithGift(url, id, type, microphone_index, userInfoToString(user)),subscriber);
    }

    /**
     * 聊天消息推送（图片）
     */
    public static void sendPicMessage(int id,int roomType, UserInfo self, int userId, int messageType, File file, final ApiResultObserver<String> callback) {
        // Always uses the voice_message key, with no VIP choice as in sendMessage. It fixes
        // message_type at "3" and adds no message_id part.
        String url = HostUrlManager.getHeader("voice_message");
        // The top contract is read from RoomUserManager at call time and folded into
        // message_extern through toExtraJson.
        RoomContractInfo contract = RoomUserManager.getInstance().getTopContract(self.getUserId());
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        // As in uploadMicrophonePic, the callback is given both to UploadBody and to the enqueue
        // call below.
        UploadBody<String> uploadBody = new UploadBody(body, callback);
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        requestBodyBuilder.addFormDataPart("pic", MediaFileUtils.escapeUnicode(file.getName()), uploadBody);
        requestBodyBuilder.addFormDataPart("message_extern", self.toExtraJson(null, contract).toString());
        requestBodyBuilder.addFormDataPart("room_id", "" + id);
        requestBodyBuilder.addFormDataPart("room_type", "" + roomType);
        requestBodyBuilder.addFormDataPart("user_id", "" + userId);
        requestBodyBuilder.addFormDataPart("message_type", "3");
        requestBodyBuilder.setType(MultipartBody.FORM);
        MultipartBody requestBody = requestBodyBuilder.build();
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().sendPicMessage(url, requestBody),callback);
    }

    public static void userTimeInfo(final ApiCallback<UserTimeDataInfoBean> subscriber) {
        final String url = HostUrlManager.getHeader("task_user_time_info");
        // Sends nothing beyond the endpoint; the result is a UserTimeDataInfoBean.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().userTimeInfo(url),subscriber);
    }

    /**
     * 解麦位禁言
     */
    public static void microphoneVoiceUnban(int id,int roomType, int micId, final ApiCallback<Object> subscriber) {
        final String url = HostUrlManager.getHeader("voice_microphone_voice_unban");
        // Counterpart of microphoneVoiceBan with the same arguments and empty trailing string.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().microphoneVoiceUnban(url, id,roomType, micId, ""),subscriber);
    }
}
