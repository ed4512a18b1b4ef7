/*
 * Static entry points for the app's user-related server requests: relations, ranks, reports,
 * moderation actions, uploads, recharge and withdrawal, visitors and cached profiles. Nearly every
 * method follows the same path. It resolves the request address from a string key through
 * HostUrlManager.getHeader, calls the matching method on ApiClient3.INSTANCE.getApiService(), and
 * passes the caller's callback to subscribe, so results come back through the callback and nothing
 * is returned. The class keeps no fields, but several methods read the current user from
 * UserManager. A few do local work first: joining ids with commas, turning a UserInfo into JSON,
 * building multipart forms, or failing early with an ApiException of code -9.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.base.request.body.MicErrorReq;
import com.callerex.skwy.base.request.body.ReportPrivateReq;
import com.callerex.skwy.base.request.body.ReportRoomReq;
import com.callerex.skwy.base.request.body.ReportUserReq;
import com.callerex.skwy.base.request.body.RoomOnlineErrorReq;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.ContractLevelResult;
import com.callerex.skwy.bussinessModel.api.bean.GiftRankGoodsRankBean;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.callerex.skwy.bussinessModel.api.bean.SingleBanVerifyBean;
import com.callerex.skwy.bussinessModel.api.bean.StarRankDetailBean;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.bean.CallSignBean;
import com.callerex.skwy.main.bean.FriendPhotoLastPicBean;
import com.callerex.skwy.main.bean.FriendPhotoShareBean;
import com.callerex.skwy.main.bean.RepairSignInfoBean;
import com.callerex.skwy.noble.bean.UserNobleHistory;
import com.callerex.skwy.noble.bean.UserNobleInfo;
import com.callerex.skwy.userCenter.bean.AuthorSignBean;
import com.callerex.skwy.userCenter.bean.BillDealingsBean;
import com.callerex.skwy.userCenter.bean.BlackListBean;
import com.callerex.skwy.userCenter.bean.CancelAccountCdBean;
import com.callerex.skwy.userCenter.bean.ColdGiftBean;
import com.callerex.skwy.userCenter.bean.DiamondWithdrawListBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.userCenter.bean.LuckHistoryInfoBean;
import com.callerex.skwy.userCenter.bean.PayOrderBean;
import com.callerex.skwy.userCenter.bean.PicListBean;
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
import com.callerex.skwy.voiceroom.bean.MicInfo;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CheckResult;

/**
 * <pre>
 *     @Description: 用户接口
 * </pre>
 */
public class UserRequestApi {

    /**
     * Paged fetch of the block list. index and length are forwarded unchanged as the paging
     * window, and this method does no range checking of its own.
     */
    public static void getUserBlackList(int index, int length, ApiCallback<BlackListBean> subscriber) {
        String url = HostUrlManager.getHeader("user_black_list");
        ApiClient3.INSTANCE.getApiService().getUserBlackList(url, index, length).subscribe(subscriber);
    }

    /**
     * Fetches contract levels. The version value is passed straight through as a request argument.
     */
    public static void getUserRelationContractLevel(
            long version,
            ApiCallback<ContractLevelResult> subscriber) {
        String url = HostUrlManager.getHeader("user_relation_contract_level");
        ApiClient3.INSTANCE
                .getApiService()
                .getUserRelationContractLevel(url, version)
                .subscribe(subscriber);
    }

    /**
     * Lists the relation contracts for the given user id. The callback receives a list of
     * UserContractInfoBean.
     */
    public static void getUserRelationContracts(
            int userId,
            ApiCallback<List<UserContractInfoBean>> subscriber) {
        String url = HostUrlManager.getHeader("user_relation_contract");
        ApiClient3.INSTANCE
                .getApiService()
                .getUserRelationContracts(url, userId)
                .subscribe(subscriber);
    }

    /**
     * 按列表顺序提交亲友排序，id 以逗号分隔
     *
     * @param sortConcat
     * @param callBack
     */
    public static void sortUserRelationContracts(
            List<UserContractInfoBean> sortConcat,
            ApiCallback<Object> callBack) {
        // Joins the getUserContractId values in list order with commas and no trailing comma, so
        // ids 7, 12 and 3 give "7,12,3". The last element is appended without a separator. An
        // empty list therefore sends an empty string, and a one-element list sends just that id.
        StringBuilder sort = new StringBuilder();
        for (int i = 0; i < sortConcat.size(); i++) {
            if (i == sortConcat.size() - 1) {
                sort.append(sortConcat.get(i).getUserContractId());
            } else {
                sort.append(sortConcat.get(i).getUserContractId());
                sort.append(",");
            }
        }
        // The joined string is the only thing that carries the order, so callers must pass
        // sortConcat already arranged in the order they want sent.
        String url = HostUrlManager.getHeader("user_relation_sort");
        ApiClient3.INSTANCE
                .getApiService()
                .sortUserRelationContracts(url, sort.toString())
                .subscribe(callBack);
    }

    /**
     * 删除亲友
     *
     * @param userContractIds
     * @param callBack
     */
    public static void removeUserRelationContract(
            int userContractIds,
            UserInfo userInfo,
            ApiCallback<Object> callBack) {
        // A snapshot of the user built by userInfoToJson travels as a JSON string next to the
        // contract id. userInfo must not be null, because userInfoToJson reads its fields at once.
        String json = userInfoToJson(userInfo).toString();
        String url = HostUrlManager.getHeader("user_relation_contract_remove");
        ApiClient3.INSTANCE
                .getApiService()
                .removeUserRelationContract(url, userContractIds, json)
                .subscribe(callBack);
    }

    @CheckResult
    public static JSONObject userInfoToJson(UserInfo data) {
        JSONObject result = new JSONObject();
        try {
            result.put("userId", data.getUserId());
            result.put("surfing", data.getSurfing());
            result.put("nickName", data.getNickName());
            result.put("headPic", data.getHeadPic());
            // The level list is first serialized to JSON text with GsonUtils. passLevelList
            // therefore holds a string, not a nested JSON array.
            result.put("passLevelList", GsonUtils.toJsonText(data.getLevelList()));
            result.put("birthday", data.getBirthday());
            result.put("sex", data.getSex());
            result.put("carId", data.getCarId());
            result.put("headgearId", data.getHeadgearId());
            result.put("intro", data.getIntro());
            // duration is written only when it is positive. Zero or a negative value leaves the
            // key out entirely rather than sending 0.
            if (data.getDuration() > 0) {
                result.put("duration", data.getDuration());
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return result;
    }

    /**
     * Star-rank list for goods. length caps how many entries are requested.
     */
    public static void getGoodsStarRankList(int length, ApiCallback<StarRankDetailBean> callBack) {
        String url = HostUrlManager.getHeader("rank_goods_star_list");
        ApiClient3.INSTANCE.getApiService().getGoodsStarRankList(url, length).subscribe(callBack);
    }

    /**
     * Paged star detail for one user: userId selects the user, and index with length sets the
     * window.
     */
    public static void getUserStarDetailRank(int userId, int index, int length, ApiCallback<List<StarDetailBean>> callBack) {
        String url = HostUrlManager.getHeader("rank_goods_user_star_detail");
        ApiClient3.INSTANCE.getApiService().getUserStarDetailRank(url, userId, index, length).subscribe(callBack);
    }

    /**
     * Recommended goods ranks. Only the address is sent, and the callback receives a list of
     * ColdGiftBean.
     */
    public static void getRecommendGoodsRankList(ApiCallback<List<ColdGiftBean>> callBack) {
        String url = HostUrlManager.getHeader("rank_recommend_goods_list");
        ApiClient3.INSTANCE.getApiService().getRecommendGoodsRankList(url).subscribe(callBack);
    }

    /**
     * Rank list for one goods item. goodsId and goodsType are both sent, and length caps the
     * result.
     */
    public static void getGoodsRankList(int goodsId, int goodsType, int length, ApiCallback<GiftRankGoodsRankBean> callBack) {
        String url = HostUrlManager.getHeader("rank_goods_list");
        ApiClient3.INSTANCE.getApiService().getGoodsRankList(url, goodsId, goodsType, length).subscribe(callBack);
    }


    public static void getUserShareCount(ApiCallback<List<FriendPhotoShareBean>> subscriber) {
        // Reads share counts. No arguments are sent beyond the resolved address.
        String url = HostUrlManager.getHeader("get_user_share_count");
        ApiClient3.INSTANCE
                .getApiService()
                .getUserShareCount(url)
                .subscribe(subscriber);
    }

    public static void getUserShareBackgroundPics(ApiCallback<List<FriendPhotoLastPicBean>> subscriber) {
        // Reads the background pictures used for sharing, with no arguments besides the address.
        String url = HostUrlManager.getHeader("get_user_share_background_pic");
        ApiClient3.INSTANCE
                .getApiService()
                .getUserShareBackgroundPics(url)
                .subscribe(subscriber);
    }

    public static void addUserShareCount(int count, ApiCallback<Object> subscriber) {
        // Adds count to the share counter on the request side. The value is passed as given, with
        // no local check.
        String url = HostUrlManager.getHeader("add_user_share_count");
        ApiClient3.INSTANCE
                .getApiService()
                .addUserShareCount(url, count)
                .subscribe(subscriber);
    }

    /**
     * Fetches global notices and consumes them here instead of handing them back. With no callback
     * parameter, callers see neither success nor failure.
     */
    public static void fetchGlobalNotices() {

        String url = HostUrlManager.getHeader("user_global_notice");
        ApiClient3.INSTANCE
                .getApiService()
                .getGlobalNotices(url, true)
                .subscribe(new ApiCallback<List<SystemGlobalNotificationMessage>>() {
                    // Errors are dropped with no action, so a failed fetch makes no
                    // TopBannerManager calls.
                    @Override
                    public void onError(@NonNull ApiException th) {

                    }

                    @Override
                    public void onSuccess(@Nullable List<SystemGlobalNotificationMessage> message) {
                        // A null or empty list returns early, so no banner event fires.
                        if (message == null || message.isEmpty()) {
                            return;
                        }
                        // Each notice is forwarded to TopBannerManager in list order, with one
                        // onEvent call per item.
                        for (SystemGlobalNotificationMessage item : message) {
                            TopBannerManager.getInstance()
                                    .onEvent(item);
                        }
                    }
                });

    }

    /**
     * @param callBack 我关注的列表
     */
    public static void getVoiceFollowList(long time, ApiCallback<MyFollowRespBean> callBack) {
        // Followed-room list. time is passed straight through as a request argument.
        String url = HostUrlManager.getHeader("voice_follow_list");
        ApiClient3.INSTANCE.getApiService().getVoiceFollowList(url, time).subscribe(callBack);
    }

    /**
     * @param callBack 浏览历史
     */
    public static void getVoiceViewHistory(ApiCallback<List<MyFollowRespBean.RoomShowInfoBean>> callBack) {
        // View history. Only the address is sent.
        String url = HostUrlManager.getHeader("voice_view_history");
        ApiClient3.INSTANCE.getApiService().getVoiceViewHistory(url).subscribe(callBack);
    }

    /**
     * 上报麦位数据不一致
     */
    public static void reportMicError(
            int roomId,
            int type,
            List<MicInfo> localMicList,
            List<MicInfo> newsBean,
            ApiCallback<Object> callback) {
        // All report methods in this class post to the same report_v2 address. What sets them
        // apart is the request body class and the integer constant each body takes first.
        String url = HostUrlManager.getHeader("report_v2");
        // The constant 4 is this body's first argument, and the sender id comes from UserManager's
        // self user. Both mic lists are serialized to JSON text, so they travel as two strings
        // side by side.
        MicErrorReq req = new MicErrorReq(
                4,
                UserManager.getInstance().getSelfUser().userId,
                roomId,
                type,
                GsonUtils.toJsonText(localMicList),
                GsonUtils.toJsonText(newsBean)
        );
        ApiClient3.INSTANCE.getApiService().reportMicError(url, req).subscribe(callback);
    }


    /**
     * 举报房间
     *
     * @param reportType
     * @param content
     * @param callback
     */
    public static void reportRoom(int roomId, int type,
                                  int reportType,
                                  String content,
                                  List<PicListBean> feedBackPics,
                                  ApiCallback<Object> callback) {

        // Adds a comma after each non-empty picture url, so two pictures give "a.jpg,b.jpg," with
        // a trailing comma. A null or empty list, or pictures that all have empty urls, give an
        // empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if (feedBackPics != null && feedBackPics.size() > 0) {
            for (PicListBean bean : feedBackPics) {
                // TextUtils.isEmpty skips entries whose url is null or empty, so they leave no
                // blank slot between commas.
                if (!TextUtils.isEmpty(bean.url)) {
                    stringBuilder.append(bean.url);
                    stringBuilder.append(",");
                }
            }
        }

        String url = HostUrlManager.getHeader("report_v2");
        // The constant 3 goes first. Then come the reporter id from the self user, the room id and
        // type, the reason and text, and the joined picture string last.
        ReportRoomReq req = new ReportRoomReq(
                3,
                UserManager.getInstance().getSelfUser().userId,
                roomId, type,
                reportType, content,
                stringBuilder.toString()
        );
        ApiClient3.INSTANCE.getApiService().reportRoom(url, req).subscribe(callback);
    }

    /**
     * Reports a room's crowd count as seen by the app next to the count from the server. The body
     * takes constant 5 and the self user's id.
     */
    public static void reportRoomOnlineError(int roomId, int type,
                                             int  appCrowd,
                                             int serverCrowd,
                                  ApiCallback<Object> callback) {

        String url = HostUrlManager.getHeader("report_v2");
        RoomOnlineErrorReq req = new RoomOnlineErrorReq(
                5,
                UserManager.getInstance().getSelfUser().userId,
                roomId, type,
                appCrowd, serverCrowd
        );
        ApiClient3.INSTANCE.getApiService().reportRoomOnlineError(url, req).subscribe(callback);
    }

    public static void reportUser(int userId,
                                  int reportType, String content,
                                  List<PicListBean> feedBackPics,
                                  ApiCallback<Object> callback) {
        // Joins pictures the same way as reportRoom: each non-empty url is followed by a comma,
        // and the result is an empty string when there are none.
        StringBuilder stringBuilder = new StringBuilder();
        if (feedBackPics != null && feedBackPics.size() > 0) {
            for (PicListBean bean : feedBackPics) {
                if (!TextUtils.isEmpty(bean.url)) {
                    stringBuilder.append(bean.url);
                    stringBuilder.append(",");
                }
            }
        }

        String url = HostUrlManager.getHeader("report_v2");

        // The constant 1 goes first. The reported user's id follows the reporter's own id from
        // UserManager.
        ReportUserReq req = new ReportUserReq(
                1,
                UserManager.getInstance().getSelfUser().userId,
                userId,
                reportType,
                content,
                stringBuilder.toString()
        );
        ApiClient3.INSTANCE.getApiService().reportUser(url, req).subscribe(callback);
    }

    public static void reportPrivateChat(int userId,
                                         String content,
                                         ApiCallback<Object> callback) {
        // The reporter id starts at 0 and is replaced only when UserManager has a self user. With
        // no user loaded, the report is still sent with id 0.
        int id = 0;
        if (UserManager.getInstance().getSelfUser() != null) {
            id = UserManager.getInstance().getSelfUser().userId;
        }
        // The constant 9 is the first body argument for this private-chat report. It is followed
        // by the reporter id, the target user and the content.
        ReportPrivateReq req = new ReportPrivateReq(
                9,
                id,
                userId,
                content
        );
        String url = HostUrlManager.getHeader("report_v2");
        ApiClient3.INSTANCE.getApiService().reportPrivateChat(url, req).subscribe(callback);
    }


    /**
     * Posts the user id, the forbiddenTime value and a description to the revoke_prohibit_user
     * address. revokeUserProhibitWithType uses the same address key.
     */
    public static void revokeUserProhibit(int userId, long forbiddenTime,
                                          String description,
                                          ApiCallback<Object> callback) {
        String url = HostUrlManager.getHeader("revoke_prohibit_user");
        ApiClient3.INSTANCE.getApiService()
                .revokeUserProhibit(url, userId, forbiddenTime, description).subscribe(callback);
    }

    /**
     * Room-level counterpart. It sends both the user id and the room id along with forbiddenTime.
     */
    public static void revokeRoomProhibit(int userId, int roomId, long forbiddenTime, ApiCallback<Object> callback) {
        String url = HostUrlManager.getHeader("revoke_prohibit_room");
        ApiClient3.INSTANCE.getApiService()
                .revokeRoomProhibit(url, userId, roomId, forbiddenTime).subscribe(callback);
    }

    /**
     * Sends a new credit level for a room, keyed by both user id and room id.
     */
    public static void revokeRoomCreditLevelUpdate(int userId, int roomId, long creditLevel, ApiCallback<Object> callback) {
        String url = HostUrlManager.getHeader("revoke_update_room_credit_level");
        ApiClient3.INSTANCE.getApiService()
                .revokeRoomCreditLevelUpdate(url, userId, roomId, creditLevel).subscribe(callback);
    }

    /**
     * Sends a credit level for a user together with an operation description.
     */
    public static void revokeUserCreditLevelUpdate(int userId, long creditLevel,
                                                    String operationDesc,
                                                   ApiCallback<Object> callback) {
        String url = HostUrlManager.getHeader("revoke_update_user_credit_level");
        ApiClient3.INSTANCE.getApiService()
                .revokeUserCreditLevelUpdate(url, userId, creditLevel, operationDesc, "").subscribe(callback);
    }

    /**
     * Sends user id, credit level and description to the combined room-and-user address.
     */
    public static void revokeRoomAndUserProhibit(int userId,
                                                 long creditLevel,
                                                 String operationDesc,
                                                 ApiCallback<Object> callback) {
        String url = HostUrlManager.getHeader("revoke_prohibit_room_and_user");
        ApiClient3.INSTANCE.getApiService()
                .revokeRoomAndUserProhibit(url, userId, creditLevel, operationDesc, "").subscribe(callback);
    }

    /**
     * Uses the same address key as revokeUserProhibit but a different service method that also
     * carries banType. Only that extra argument and the method chosen set the two apart.
     */
    public static void revokeUserProhibitWithType(int userId, long forbiddenTime,
                                                  String description,
                                                  int banType,
                                                  ApiCallback<Object> callback) {
        String url = HostUrlManager.getHeader("revoke_prohibit_user");
        ApiClient3.INSTANCE.getApiService()
                .revokeUserProhibitWithType(url, userId, forbiddenTime, description, banType, "").subscribe(callback);
    }

    /**
     * Sends a single-ban action for a user. type selects the kind, together with duration and
     * description.
     */
    public static void revokeUserSingleBan(int userId, int type, long forbiddenTime,
                                           String description,
                                           ApiCallback<Object> callback) {
        String url = HostUrlManager.getHeader("revoke_user_single_ban");
        ApiClient3.INSTANCE.getApiService()
                .revokeUserSingleBan(url, userId, type, forbiddenTime, description).subscribe(callback);
    }

    /**
     * Reads single-ban information for the given type. The callback receives a
     * SingleBanVerifyBean.
     */
    public static void getUserSingleBanInfo(int type, ApiCallback<SingleBanVerifyBean> callback) {
        String url = HostUrlManager.getHeader("user_single_ban_info");
        ApiClient3.INSTANCE.getApiService()
                .getUserSingleBanInfo(url, type).subscribe(callback);
    }

    /**
     * Cancels the single ban identified by the user id and type.
     */
    public static void cancelUserSingleBan(int userId, int type, ApiCallback<Object> callback) {
        String url = HostUrlManager.getHeader("cancel_user_single_ban");
        ApiClient3.INSTANCE.getApiService()
                .cancelUserSingleBan(url, userId, type).subscribe(callback);
    }

    public static void revokeResetVoiceBackground(int userId, String picUrl, ApiCallback<Object> callback) {
        // Sends the user id with the picture url to reset the voice background.
        String url = HostUrlManager.getHeader("revoke_reset_voice_back");
        ApiClient3.INSTANCE.getApiService()
                .revokeResetVoiceBackground(url, userId, picUrl, "").subscribe(callback);
    }

    public static void revokeResetRoomName(int userId, String roomName, ApiCallback<Object> callback) {
        // Sends the user id with the room name to reset.
        String url = HostUrlManager.getHeader("revoke_reset_room_name");
        ApiClient3.INSTANCE.getApiService()
                .revokeResetRoomName(url, userId, roomName, "").subscribe(callback);
    }

    public static void revokeResetUserInfo(int userId, int resetType, ApiCallback<Object> callback) {
        // resetType is passed straight through to select what is reset for the user.
        String url = HostUrlManager.getHeader("revoke_reset_user_info");
        ApiClient3.INSTANCE.getApiService()
                .revokeResetUserInfo(url, userId, resetType, "").subscribe(callback);
    }

    public static void revokeResetNickName(int userId, String nickName, ApiCallback<Object> callback) {
        // Sends the user id with the nickname to reset.
        String url = HostUrlManager.getHeader("revoke_reset_nick_name");
        ApiClient3.INSTANCE.getApiService()
                .revokeResetNickName(url, userId, nickName, "").subscribe(callback);
    }

    public static void revokeResetUserHead(int userId, String picUrl, ApiCallback<Object> callback) {
        // revokeResetUserHead and revokeResetUserBackWall call the same revokeResetUserPic service
        // method. Only the address key decides which picture is reset.
        String url = HostUrlManager.getHeader("revoke_reset_user_head");
        ApiClient3.INSTANCE.getApiService()
                .revokeResetUserPic(url, userId, picUrl, "").subscribe(callback);
    }

    public static void revokeResetUserBackground(int userId, String pic, String messageExtern,
                                                 ApiCallback<Object> callback) {
        // This is the only reset call here whose last service argument, messageExtern, comes from
        // the caller.
        String url = HostUrlManager.getHeader("revoke_reset_user_back");
        ApiClient3.INSTANCE.getApiService()
                .revokeResetUserBackground(url, userId, pic, messageExtern).subscribe(callback);
    }

    public static void revokeResetUserBackWall(int userId, String picUrl, ApiCallback<Object> callback) {
        String url = HostUrlManager.getHeader("revoke_reset_user_back_wall");
        ApiClient3.INSTANCE.getApiService()
                .revokeResetUserPic(url, userId, picUrl, "").subscribe(callback);
    }

    public static void revokeResetDescription(int userId, String userDesc, ApiCallback<Object> callback) {
        // Sends the user id with the description text to reset.
        String url = HostUrlManager.getHeader("revoke_reset_description");
        ApiClient3.INSTANCE.getApiService()
                .revokeResetDescription(url, userId, userDesc, "").subscribe(callback);
    }

    /**
     * @description 上传画廊图片
     */
    public static void uploadUserPic(
            int index,
            File file,
            SimpleBase<String> callBack) {
        // Gallery upload. The file is sent as image/jpg under the part name user_pic, with the
        // slot index as the text part user_pic_index.
        String url = HostUrlManager.getHeader("user_pic_upload");
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The file body is wrapped in ProgressRequestBody together with the callback. The same
        // SimpleBase object that receives the result is also handed to the wrapper.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestFile, callBack);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file name goes through MediaFileUtils.escapeUnicode before it becomes the part's
        // filename.
        builder.addFormDataPart("user_pic", MediaFileUtils.escapeUnicode(file.getName()), progressRequestBody);
        builder.addFormDataPart("user_pic_index", String.valueOf(index));
        // setType(MultipartBody.FORM) makes the body multipart/form-data. OkHttp's builder
        // otherwise defaults to multipart/mixed.
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();

        ApiClient3.INSTANCE.getApiService().uploadFile(url, multipartBody).subscribe(callBack);
    }

    public static void uploadShareBackgroundPic(
            int type,
            File file,
            ApiCallback<String> callBack) {
        // Fails fast with no request when the file is null, missing or zero bytes long. The
        // callback gets ApiException code -9 with "file not found". The null test comes first so
        // that exists() and length() are never called on null.
        if (file == null || !file.exists() || file.length() <= 0) {
            callBack.onError(new ApiException(-9, "file not found"));
            return;
        }
        String url = HostUrlManager.getHeader("user_share_background_pic_add");
        // Sent as image/jpg without a progress wrapper, under part user_pic, with the type as a
        // text part.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("user_pic", MediaFileUtils.escapeUnicode(file.getName()), requestFile);
        builder.addFormDataPart("type", String.valueOf(type));
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();

        ApiClient3.INSTANCE.getApiService().uploadFile(url, multipartBody).subscribe(callBack);
    }

    public static void uploadPicture(
            int picType,
            File file,
            SimpleBase<String> callBack) {
        // The same -9 guard as uploadShareBackgroundPic. It runs before the address lookup.
        if (file == null || !file.exists() || file.length() <= 0) {
            callBack.onError(new ApiException(-9, "file not found"));
            return;
        }
        String url = HostUrlManager.getHeader("picture_fileUpload");
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        // Wrapped in ProgressRequestBody with the callback, as in uploadUserPic. Here the part is
        // named file and the type goes as picAddType.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestFile, callBack);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("file", MediaFileUtils.escapeUnicode(file.getName()), progressRequestBody);
        builder.addFormDataPart("picAddType", String.valueOf(picType));
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        ApiClient3.INSTANCE.getApiService().uploadFile(url, multipartBody).subscribe(callBack);
    }


    /**
     * Uses the caller's url directly instead of looking up a key. userId is sent as a string.
     */
    public static void fetchUserByUrl(String url, String userId, ApiCallback<Object> callback) {
        ApiClient3.INSTANCE
                .getApiService()
                .postUserId(url, userId)
                .subscribe(callback);
    }

    /**
     * 以逗号拼接用户id后请求指定地址
     */
    public static void postUserIds(String url, List<String> userIds, ApiCallback<Object> callback) {
        // Appends a comma after every id, including the last, so ["5","9"] gives "5,9," and an
        // empty list gives "". This differs from sortUserRelationContracts, which leaves no
        // trailing comma.
        StringBuilder ids = new StringBuilder();
        for (String id : userIds) {
            ids.append(id);
            ids.append(",");
        }
        // The address is the caller's own url, not a key lookup.
        ApiClient3.INSTANCE
                .getApiService()
                .postUserIds(url, ids.toString())
                .subscribe(callback);
    }

    /**
     * @description 删除画廊图片
     */
    public static void deleteUserPic(int picId, ApiCallback<Object> subScriber) {
        // Deletes the gallery picture identified by picId.
        String url = HostUrlManager.getHeader("user_pic_del");
        ApiClient3.INSTANCE.getApiService().deleteUserPic(url, picId).subscribe(subScriber);
    }

    /**
     * @description 修改画廊图片位置
     */
    public static void modifyUserPicLocation(ApiCallback<Object> subScriber) {
        // Sends a request with no parameters. postWithoutParams is also used by
        // getUserOperatedLog, so only the address key tells the two apart.
        String url = HostUrlManager.getHeader("user_pic_modify_location");
        ApiClient3.INSTANCE.getApiService().postWithoutParams(url).subscribe(subScriber);
    }

    public static void getUserPraiseTop(int userId, int index, int length, ApiCallback<PageBean<UserPraiseListBean>> callback) {
        // Paged praise list for a user: userId selects the user, and index with length sets the
        // window.
        String url = HostUrlManager.getHeader("user_relation_lick_top");
        ApiClient3.INSTANCE.getApiService().getUserPraiseTop(url, userId, index, length).subscribe(callback);
    }

    public static void changeGoodsToCash(
            String mSignId,
            int money,
            int surplus,
            String smsCode,
            int smsType,
            ApiCallback<List<GoodsNumInfoBean>> subScriber) {
        // The third service argument is the fixed string "2", placed between money and the sign
        // id. After them come mSignId, surplus and the SMS code and type, which is not the order
        // of this method's own parameters.
        String url = HostUrlManager.getHeader("goods_change_cash");
        ApiClient3.INSTANCE.getApiService().changeGoodsToCash(url, money, "2", mSignId, surplus, smsCode, smsType).subscribe(subScriber);
    }

    public static void getGoodsBalance(ApiCallback<List<GoodsNumInfoBean>> subScriber) {
        // Reads goods balances, returned as a list of GoodsNumInfoBean.
        String url = HostUrlManager.getHeader("goods_balance");
        ApiClient3.INSTANCE.getApiService().getGoodsBalance(url).subscribe(subScriber);
    }

    public static void convertGoodsBalance(int payMoney, int type, ApiCallback<List<GoodsNumInfoBean>> subScriber) {
        // Converts balance: payMoney and type are passed through, and the updated balances come
        // back as a list.
        String url = HostUrlManager.getHeader("goods_balance_conversion");
        ApiClient3.INSTANCE.getApiService().convertGoodsBalance(url, payMoney, type).subscribe(subScriber);
    }

    /**
     * 解锁
     *
     * @param goodsId
     * @param unlockType
     * @param unlockLevel
     * @param subScriber
     */
    public static void unlockGoods(int goodsId, int unlockType, int unlockLevel, ApiCallback<Object> subScriber) {
        // Sends goodsId, unlockType and unlockLevel in that order.
        String url = HostUrlManager.getHeader("goods_unlock");
        ApiClient3.INSTANCE.getApiService().unlockGoods(url, goodsId, unlockType, unlockLevel).subscribe(subScriber);
    }

    public static void modifyRevenueGoodsState(int goodsId, int goodsType, int modifyType, int peopleType,
                                               int showState, ApiCallback<Object> subScriber) {
        // The user id is not a parameter. It is taken from the self user in UserManager and placed
        // before the goods fields.
        String url = HostUrlManager.getHeader("goods_modify_revenueGoods_state");
        ApiClient3.INSTANCE.getApiService()
                .modifyRevenueGoodsState(url, UserManager.getInstance().getSelfUser().userId, goodsId, goodsType,
                        modifyType, peopleType, showState)
                .subscribe(subScriber);
    }

    public static void bindInvitationCode(String inviter, ApiCallback<Object> subScriber) {
        // Sends the inviter code as given.
        String url = HostUrlManager.getHeader("bindingUser");
        ApiClient3.INSTANCE.getApiService().bindInvitationCode(url, inviter).subscribe(subScriber);
    }

    public static void getPartnerNewGiftState(ApiCallback<PartnerNewGiftStateBean> subScriber) {
        // Reads the new-gift state for partners.
        String url = HostUrlManager.getHeader("user_relation_user_reward_data");
        ApiClient3.INSTANCE.getApiService().getPartnerNewGiftState(url).subscribe(subScriber);
    }

    public static void receiveUserLevelReward(int level, int levelType, ApiCallback<Object> subScriber) {
        // Claims a reward identified by level and levelType.
        String url = HostUrlManager.getHeader("user_level_reward_receive");
        ApiClient3.INSTANCE.getApiService().receiveUserLevelReward(url, level, levelType).subscribe(subScriber);
    }

    public static void getUserOperatedLog(
            ApiCallback<Object> subscriber) {
        String url = HostUrlManager.getHeader("user_operated_log");
        // Sends no parameters, through the same postWithoutParams method as modifyUserPicLocation.
        ApiClient3.INSTANCE.getApiService().postWithoutParams(url).subscribe(subscriber);
    }

    public static void sendRechargeSms(String phone, ApiCallback<Object> apiCallback) {
        // Requests a recharge SMS for the given phone.
        String url = HostUrlManager.getHeader("recharge_sms");
        ApiClient3.INSTANCE.getApiService()
                .sendRechargeSms(url, phone)
                .subscribe(apiCallback);


    }

    public static void listUserWithdrawSigns(
            ApiCallback<List<WithdrawSignBean>> subscriber) {
        // Lists the user's withdrawal signs.
        String url = HostUrlManager.getHeader("recharge_list_user_sign");
        ApiClient3.INSTANCE.getApiService()
                .listUserWithdrawSigns(url)
                .subscribe(subscriber);
    }

    public static void validateSignInfo(
            String signId,
            ApiCallback<Object> subscriber) {
        // Validates the sign identified by signId.
        String url = HostUrlManager.getHeader("validate_sign_info");
        ApiClient3.INSTANCE.getApiService()
                .validateSignInfo(url, signId)
                .subscribe(subscriber);
    }

    public static void createRecharge(
            int rechargeAmount,
            int rechargePlatformType,
            String payMoney,
            String rechargeTarget,
            ApiCallback<PayOrderBean> apiCallback
    ) {
        // The service method receives rechargeTarget before payMoney, the reverse of this method's
        // parameter order. Both are strings, so swapping them by mistake would still compile.
        String url = HostUrlManager.getHeader("recharge_create");
        ApiClient3.INSTANCE.getApiService()
                .createRecharge(url, rechargeAmount, rechargePlatformType, rechargeTarget, payMoney, "")
                .subscribe(apiCallback);
    }

    public static void createCustomRecharge(
            int rechargeAmount,
            int rechargePlatformType,
            int money,
            ApiCallback<PayOrderBean> apiCallback
    ) {
        // Custom recharge sends money as an int, after rechargeAmount and the platform type.
        String url = HostUrlManager.getHeader("recharge_create_custom");
        ApiClient3.INSTANCE.getApiService()
                .createCustomRecharge(url, rechargeAmount, rechargePlatformType, money, "")
                .subscribe(apiCallback);
    }

    public static void finishRecharge(
            String rechargeTarget,
            ApiCallback subscriber
    ) {
        // Takes a raw ApiCallback, so the result type is not checked at compile time.
        String url = HostUrlManager.getHeader("recharge_finish");
        ApiClient3.INSTANCE.getApiService()
                .finishRecharge(url, rechargeTarget)
                .subscribe(subscriber);
    }

    public static void getDailySignList(
            ApiCallback<CallSignBean> subscriber
    ) {
        // Reads the daily sign list into a CallSignBean.
        String url = HostUrlManager.getHeader("return_daily_sign_list");
        ApiClient3.INSTANCE.getApiService()
                .getDailySignList(url)
                .subscribe(subscriber);
    }

    public static void returnDailySign(int continueDay,
                                       ApiCallback<List<RepairSignInfoBean.SignGoodsInfoBean>> subscriber) {
        // continueDay is passed straight through. The callback receives the goods info list.
        String url = HostUrlManager.getHeader("return_daily_sign");
        ApiClient3.INSTANCE
                .getApiService()
                .returnDailySign(url, continueDay)
                .subscribe(subscriber);
    }

    public static void getDefaultRechargeType(
            ApiCallback<Object> subscriber) {
        String url = HostUrlManager.getHeader("default_recharge_type");

        // The second argument is fixed to "1" for every call.
        ApiClient3.INSTANCE.getApiService()
                .getDefaultRechargeType(url, "1")
                .subscribe(subscriber);

    }

    public static void listUserOrders(
            ApiCallback<List<RechargerOrderBean>> subscriber) {
        // Lists the user's recharge orders.
        String url = HostUrlManager.getHeader("list_user_order");
        ApiClient3.INSTANCE.getApiService()
                .listUserOrders(url)
                .subscribe(subscriber);

    }

    public static void revokeRechargeExtract(
            String msg,
            ApiCallback<Object> subscriber
    ) {
        // Sends msg as the only argument besides the address.
        String url = HostUrlManager.getHeader("recharge_revoke_extract");
        ApiClient3.INSTANCE.getApiService()
                .revokeRechargeExtract(url, msg)
                .subscribe(subscriber);
    }

    public static void getLuckHistory(
            int type,
            ApiCallback<List<LuckHistoryInfoBean>> subscriber
    ) {
        // Reads luck history for the given type.
        String url = HostUrlManager.getHeader("luck_history");
        ApiClient3.INSTANCE.getApiService()
                .getLuckHistory(url, type)
                .subscribe(subscriber);
    }

    /**
     * source 为 2、3 时按访问类型查询
     */
    public static void getVisitorList(int typeFlag,
                                      int source,
                                      int offset, int limit,
                                      ApiCallback<VisitorDataBean> subscriber) {
        // Picks the address from source. source 0 uses my_visit unless typeFlag is 2, which uses
        // list_visitor. source 1 uses list_today_visitor and source 4 uses list_hidden_visit. Any
        // other value, including negatives, falls back to list_visitor.
        String url;
        if (source == 0) {
            url = HostUrlManager.getHeader(typeFlag != 2 ? "my_visit" : "list_visitor");
        } else if (source == 1) {
            url = HostUrlManager.getHeader("list_today_visitor");
        } else {
            if (source == 2 || source == 3) {
                url = HostUrlManager.getHeader("list_visitor_by_visit_type");
                // source 2 maps to visit type 3 and source 3 maps to 7. This branch uses
                // getVisitorListByType instead of the shared getVisitorList call.
                ApiClient3.INSTANCE.getApiService()
                        .getVisitorListByType(url, (source == 2) ? 3 : 7, offset, limit)
                        .subscribe(subscriber);
                // Returning here keeps the callback from being subscribed a second time to the
                // plain visitor list below.
                return;
            } else if (source == 4) {
                url = HostUrlManager.getHeader("list_hidden_visit");
            } else {
                url = HostUrlManager.getHeader("list_visitor");
            }
        }
        // Every source other than 2 or 3 ends here, with offset and limit passed unchanged.
        ApiClient3.INSTANCE.getApiService()
                .getVisitorList(url, offset, limit)
                .subscribe(subscriber);
    }

    public static void getUserVisitedTotal(
            ApiCallback<VisitorTotalBean> subscriber
    ) {
        // Reads the visited totals into a VisitorTotalBean.
        String url = HostUrlManager.getHeader("list_user_visited_num");
        ApiClient3.INSTANCE.getApiService()
                .getUserVisitedTotal(url)
                .subscribe(subscriber);
    }

    public static void uploadAppraisalFile(
            long time,
            int module,
            File file,
            ApiCallback<Object> callback) {
        // Sent as text/plain under part name file, with time and module as text parts. The file
        // name is escaped the same way as in the picture uploads.
        String url = HostUrlManager.getHeader("appraisal_file_upload");
        RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("file", MediaFileUtils.escapeUnicode(file.getName()), requestFile);
        builder.addFormDataPart("time", String.valueOf(time));
        builder.addFormDataPart("module", String.valueOf(module));
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        ApiClient3.INSTANCE.getApiService()
                .uploadAppraisalFile(url, multipartBody)
                .subscribe(callback);

    }

    public static void submitUserSign(
            String name,
            String idCardNo,
            String phone,
            String channelId,
            String phoneNo,
            String protocolId,
            String ossInfo,
            String ossBdf,
            String idCardStartTime,
            String idCardEndTime,
            ApiCallback<Object> callback) {
        // Builds a form of text-only parts. Several part names differ from the parameter names:
        // channelId goes as account_type, phoneNo as account, protocolId as sign_type, ossInfo as
        // info_page and ossBdf as emblem_page. Renaming a parameter must keep this mapping intact.
        String url = HostUrlManager.getHeader("recharge_user_sign");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("id_number", idCardNo);
        builder.addFormDataPart("phone", phone);
        builder.addFormDataPart("account_type", channelId);
        builder.addFormDataPart("account", phoneNo);
        builder.addFormDataPart("sign_type", protocolId);
        builder.addFormDataPart("info_page", ossInfo);
        builder.addFormDataPart("emblem_page", ossBdf);
        builder.addFormDataPart("expiry_start", idCardStartTime);
        builder.addFormDataPart("expiry_end", idCardEndTime);

        // Sets the FORM type, as the upload builders do, so the parts go as multipart/form-data.
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        ApiClient3.INSTANCE.getApiService()
                .submitUserSign(url, multipartBody)
                .subscribe(callback);

    }

    public static void listExtractInfo(int sign_bindphone,
                                       ApiCallback<PageBean<DiamondWithdrawListBean>> subscriber) {
        // Fetches one page only, starting at offset 0 with a fixed size of 500. sign_bindphone is
        // passed through ahead of them.
        int pageSize = 500;
        String url = HostUrlManager.getHeader("recharge_list_extract_info");
        ApiClient3.INSTANCE.getApiService()
                .listExtractInfo(url, sign_bindphone, 0, pageSize)
                .subscribe(subscriber);
    }

    public static void setUserMicrophoneBan(boolean isBan, int userId, long forbiddenTime,
                                            String description,
                                            ApiCallback<Object> callback) {
        // isBan true picks revoke_user_ban_microphone and false picks cancel_user_ban_microphone.
        // Both send the same userId, forbiddenTime and description through one service method.
        String url = isBan ? HostUrlManager.getHeader("revoke_user_ban_microphone") :
                HostUrlManager.getHeader("cancel_user_ban_microphone");
        ApiClient3.INSTANCE.getApiService()
                .setUserMicrophoneBan(url, userId, forbiddenTime, description).subscribe(callback);
    }

    public static void reloadUserGoodsInfo(int goodsType, ApiCallback<GoodsNumInfoBean> subscribe) {
        // Reloads goods info for one goodsType.
        String url = HostUrlManager.getHeader("reload_user_goods_info");
        ApiClient3.INSTANCE.getApiService()
                .reloadUserGoodsInfo(url, goodsType)
                .subscribe(subscribe);
    }

    public static void getCachedUserDetail(String userId, ApiCallback<UserDetailBean> subscribe) {
        // A null or empty user id ends here with no request made. A non-null callback gets
        // ApiException -9 with a message that the user ID is empty. Because the callback is
        // null-checked, callers may pass null.
        if (TextUtils.isEmpty(userId)) {
            if (subscribe != null) {
                subscribe.onError(new ApiException(-9, "用户ID为空"));
            }
            return;
        }
        // The cache_user_detail key yields a format template, and String.format fills in userId.
        // The id is therefore part of the address itself, not a request parameter.
        String url = String.format(HostUrlManager.getHeader("cache_user_detail"), userId);
        ApiClient3.INSTANCE.getApiService().getCachedUser(url).subscribe(subscribe);
    }

    /**
     * 获取用户名片信息
     */
    public static void getCachedUserCard(String userId, ApiCallback<UserDetailBean> subscribe) {
        // Uses the same template approach with the cache_user_card key and the same getCachedUser
        // service method. The id is formatted in without the emptiness check done in
        // getCachedUserDetail.
        String url = String.format(HostUrlManager.getHeader("cache_user_card"), userId);
        ApiClient3.INSTANCE.getApiService().getCachedUser(url).subscribe(subscribe);
    }

    public static void getUserGoodsLevelInfo(int targetUserId, ApiCallback<UserGiftRankBean> subscribe) {
        // Reads goods level info for targetUserId.
        String url = HostUrlManager.getHeader("user_goods_level_info");
        ApiClient3.INSTANCE.getApiService()
                .getUserGoodsLevelInfo(url, targetUserId)
                .subscribe(subscribe);
    }

    /**
     * 请求用户贵族历史数据
     */
    public static void getUserNobilityHistory(int targetUserId, ApiCallback<List<UserNobleHistory>> subscribe) {
        // Reads noble history for targetUserId as a list.
        String url = HostUrlManager.getHeader("user_nobility_history");
        ApiClient3.INSTANCE.getApiService()
                .getUserNobilityHistory(url, targetUserId)
                .subscribe(subscribe);
    }

    public static void getUserNobilityInfo(int targetUserId, ApiCallback<UserNobleInfo> subscribe) {
        // Reads noble info for targetUserId.
        String url = HostUrlManager.getHeader("user_nobility_info");
        ApiClient3.INSTANCE.getApiService()
                .getUserNobilityInfo(url, targetUserId)
                .subscribe(subscribe);
    }

    public static void updateUserPic(int fromIndex, int targetIndex, ApiCallback<Object> subscribe) {
        // Passes fromIndex and targetIndex to the service method swapUserPics.
        String url = HostUrlManager.getHeader("user_pic_update");
        ApiClient3.INSTANCE.getApiService()
                .swapUserPics(url, fromIndex, targetIndex)
                .subscribe(subscribe);
    }

    public static void updateUserAttr(String infoJson, ApiCallback<Object> subscribe) {
        // infoJson is sent as given. Its content is built by the caller, not checked here.
        String url = HostUrlManager.getHeader("user_update_attr");
        ApiClient3.INSTANCE.getApiService()
                .updateUserAttr(url, infoJson)
                .subscribe(subscribe);
    }

    public static void deleteConfessionMessage(String notifyId, ApiCallback<Object> subscribe) {
        // Deletes the message identified by notifyId.
        String url = HostUrlManager.getHeader("del_confession_message");
        ApiClient3.INSTANCE.getApiService()
                .deleteConfessionMessage(url, notifyId)
                .subscribe(subscribe);
    }

    public static void userClick(int userId, ApiCallback<Object> subscribe) {
        // Sends a click for userId.
        String url = HostUrlManager.getHeader("user_click");
        ApiClient3.INSTANCE.getApiService()
                .userClick(url, userId)
                .subscribe(subscribe);
    }

    public static void getSecondCancelCdTime(ApiCallback<CancelAccountCdBean> subscribe) {
        // Reads the cancel cooldown into a CancelAccountCdBean.
        String url = HostUrlManager.getHeader("second_cancel_cd_time");
        ApiClient3.INSTANCE.getApiService().getSecondCancelCdTime(url).subscribe(subscribe);
    }

    public static void isRewardClaimedAfterIdCardVerification(ApiCallback<Boolean> subscribe) {
        // This method and isRewardClaimedAfterMobileBind share the isRewardClaimed service method.
        // Only the address key picks which check runs.
        String url = HostUrlManager.getHeader("is_reward_claimed_after_id_card_verification");
        ApiClient3.INSTANCE.getApiService().isRewardClaimed(url).subscribe(subscribe);

    }

    public static void isRewardClaimedAfterMobileBind(ApiCallback<Boolean> subscribe) {
        // Same service method as the ID-card check, with a different address key.
        String url = HostUrlManager.getHeader("is_reward_claimed_after_mobile_bind_verification");
        ApiClient3.INSTANCE.getApiService().isRewardClaimed(url).subscribe(subscribe);
    }

    public static void getContract(ApiCallback<AuthorSignBean> subscribe) {
        // Reads contract data into an AuthorSignBean.
        String url = HostUrlManager.getHeader("contract");
        ApiClient3.INSTANCE.getApiService().getContract(url).subscribe(subscribe);
    }

    /**
     * 获取未处理的合同
     */
    public static void getUnreceivedContracts(ApiCallback<List<ContractWaitProcessBean>> subscribe) {
        // Lists contracts still waiting, as ContractWaitProcessBean items.
        String url = HostUrlManager.getHeader("user_contract_un_receive");
        ApiClient3.INSTANCE.getApiService().getUnreceivedContracts(url).subscribe(subscribe);
    }

    public static void getUserRelationWorth(int sortType, int index, int length, ApiCallback<BillDealingsBean> subscribe) {
        // Paged relation worth list: sortType sets the order, and index with length sets the
        // window.
        String url = HostUrlManager.getHeader("user_relation_worth");
        ApiClient3.INSTANCE.getApiService().getUserRelationWorth(url, sortType, index, length).subscribe(subscribe);
    }

    public static void cancelUserApply(String code, ApiCallback<Object> subscribe) {
        // Sends code as the only argument besides the address.
        String url = HostUrlManager.getHeader("user_cancel_apply");
        ApiClient3.INSTANCE.getApiService().cancelUserApply(url, code).subscribe(subscribe);
    }

    public static void cancelUserMessage(ApiCallback<Object> subscribe) {
        // Sends no arguments besides the address.
        String url = HostUrlManager.getHeader("user_cancel_message");
        ApiClient3.INSTANCE.getApiService().cancelUserMessage(url).subscribe(subscribe);
    }

    public static void checkVerification(String name, String id, String userId, ApiCallback<Object> subscribe) {
        // Sends name, id and userId in that order to the wy_check address.
        String url = HostUrlManager.getHeader("wy_check");
        ApiClient3.INSTANCE.getApiService().checkVerification(url, name, id, userId).subscribe(subscribe);
    }
}
