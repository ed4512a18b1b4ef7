/*
 * Static entry points for friend, apply, like, subscription, search and message requests. Each
 * method resolves a header string for its endpoint key with HostUrlManager.getHeader and calls the
 * matching method on ApiHolder.INSTANCE's friend API. It then subscribes the caller's callback to
 * the result, so outcomes arrive through that callback rather than as return values. Many calls
 * also send the current user's info, built by UserInfo.buildSelf and serialized by ApiClient2. The
 * class holds no state, so its calls need no particular order.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.FriendTitleInfoBean;
import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.bussinessModel.api.bean.UserFriendApplyInfoBean;
import com.callerex.skwy.bussinessModel.api.bean.UserFriendInfoBean;
import com.callerex.skwy.bussinessModel.api.bean.UserFriendListInfoBean;
import com.callerex.skwy.bussinessModel.api.bean.UserSimpleInfoBean;
import com.callerex.skwy.chat.bean.StationMessageData;
import com.callerex.skwy.friend.bean.ApplyListBean;
import com.callerex.skwy.friend.bean.FriendNumBean;
import com.callerex.skwy.friend.bean.resp.ApplyUnreadNumBean;
import com.callerex.skwy.friend.bean.resp.FriendActiveTimeBean;
import com.callerex.skwy.friend.bean.resp.FriendListInfoBean;
import com.callerex.skwy.login.bean.UserInfo;

import java.util.List;

public class FriendApi3 {
    /**
     * Sends only the header and the numeric userId; no current-user info is attached.
     */
    public static void deleteCleanFriend(int userId, BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_delete_clean");
        ApiHolder.INSTANCE.getFriendApi().deleteClean(header, userId).subscribe(subscriber);
    }

    /**
     * Uses the same postUserAction call and argument shape as refuseLike, so only the header key
     * tells the server which action is meant.
     */
    public static void agreeLike(String userId, BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_like_agree");
        ApiHolder.INSTANCE.getFriendApi().postUserAction(header, userId, ApiClient2.userInfoToString(UserInfo.buildSelf())).subscribe(subscriber);
    }

    /**
     * Unlike agreeLike, this combines the current-user info and complexContent into one JSON value
     * with userInfoToJsonWithMessage before posting.
     */
    public static void agreeFriend(String userId, String complexContent, BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_agree_v2");
        ApiHolder.INSTANCE.getFriendApi().postUserAction(header, userId, ApiClient2.userInfoToJsonWithMessage(UserInfo.buildSelf(), complexContent)).subscribe(subscriber);
    }

    /**
     * applyType and complexContent travel as separate arguments next to the serialized
     * current-user info.
     */
    public static void applyFriend(String userId, int applyType, String complexContent, BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_apply_v2");
        ApiHolder.INSTANCE.getFriendApi().applyFriend(header, userId, applyType, complexContent, ApiClient2.userInfoToString(UserInfo.buildSelf())).subscribe(subscriber);
    }

    /**
     * Takes no parameters besides the header, and the count comes back in ApplyUnreadNumBean.
     */
    public static void getApplyUnreadNum(BaseBeanCallback<ApplyUnreadNumBean> subscriber) {
        String header = HostUrlManager.getHeader("friend_apply_unread_num_v2");
        ApiHolder.INSTANCE.getFriendApi().getApplyUnreadNum(header).subscribe(subscriber);
    }

    public static void deleteCleanAll(BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_delete_clean_all");
        ApiHolder.INSTANCE.getFriendApi().deleteCleanAll(header).subscribe(subscriber);
    }

    /**
     * Each id is followed by a comma, so [3, 5] is sent as "3,5," and an empty list is sent as an
     * empty string. A null list throws in the loop before any request is made.
     */
    public static void subscribeFriends(List<Integer> userIdList, BaseBeanCallback<Object> subscriber) {
        StringBuilder sb = new StringBuilder();
        for (Integer userId : userIdList) {
            sb.append(userId);
            sb.append(",");
        }
        String header = HostUrlManager.getHeader("friend_subs");
        ApiHolder.INSTANCE.getFriendApi().subscribeFriends(header, sb.toString(), ApiClient2.userInfoToString(UserInfo.buildSelf())).subscribe(subscriber);
    }

    public static void cleanAllApplies(BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_apply_clean_all_v2");
        ApiHolder.INSTANCE.getFriendApi().cleanAllApplies(header).subscribe(subscriber);
    }

    /**
     * direction is sent as its decimal string, so 1 becomes "1".
     */
    public static void cleanApply(String userId, int direction, BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_apply_clean_v2");
        ApiHolder.INSTANCE.getFriendApi().cleanApply(header, userId, String.valueOf(direction)).subscribe(subscriber);
    }

    /**
     * Uses the same friend_sub header key as followFriend but calls the subscribeFriend endpoint,
     * with userId converted to a string.
     */
    public static void subscribeFriend(int userId, String extra, BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_sub");
        ApiHolder.INSTANCE.getFriendApi().subscribeFriend(header, String.valueOf(userId), ApiClient2.userInfoToString(UserInfo.buildSelf())).subscribe(subscriber);
    }

    public static void applyLike(String userId, BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_like_apply");
        ApiHolder.INSTANCE.getFriendApi().applyLike(header, userId, ApiClient2.userInfoToString(UserInfo.buildSelf())).subscribe(subscriber);
    }

    public static void updateTop(int userId, int topState, BaseBeanCallback<Object> callback) {
        String header = HostUrlManager.getHeader("friend_top_update");
        ApiHolder.INSTANCE.getFriendApi().updateTop(header, userId, topState).subscribe(callback);
    }

    /**
     * Takes no paging arguments, unlike getApplyList.
     */
    public static void getApplyToList(BaseBeanCallback<UserFriendListInfoBean<UserFriendApplyInfoBean>> subscriber) {
        String header = HostUrlManager.getHeader("friend_apply_to_list_v2");
        ApiHolder.INSTANCE.getFriendApi().getApplyToList(header).subscribe(subscriber);
    }

    /**
     * lastId, pageSize and snapshotId are forwarded unchanged. No paging state is kept here, so
     * the caller supplies the next lastId on each call.
     */
    public static void getApplyList(int lastId, int pageSize, String snapshotId, BaseBeanCallback<ApplyListBean> subscriber) {
        String header = HostUrlManager.getHeader("friend_apply_list_v2");
        ApiHolder.INSTANCE.getFriendApi().getApplyList(header, lastId, pageSize, snapshotId).subscribe(subscriber);
    }

    /**
     * Always sends 0L as the second argument to getSubList.
     */
    public static void getSubList(BaseBeanCallback<UserFriendListInfoBean<UserFriendInfoBean>> subscriber) {
        String header = HostUrlManager.getHeader("friend_sub_list");
        ApiHolder.INSTANCE.getFriendApi().getSubList(header, 0L).subscribe(subscriber);
    }

    /**
     * The only call in this class that goes through getApiService instead of getFriendApi.
     */
    public static void getFriendActiveTime(long time, BaseBeanCallback<FriendActiveTimeBean> subscriber) {
        String header = HostUrlManager.getHeader("friend_time");
        ApiHolder.INSTANCE.getApiService().getFriendActiveTime(header, time).subscribe(subscriber);
    }

    public static void getFriendNum(BaseBeanCallback<FriendNumBean> callback) {
        String header = HostUrlManager.getHeader("friend_num");
        ApiHolder.INSTANCE.getFriendApi().getFriendNum(header).subscribe(callback);
    }

    public static void getAllFriendList(long time, BaseBeanCallback<FriendListInfoBean> subscriber) {
        String header = HostUrlManager.getHeader("friend_all_list");
        ApiHolder.INSTANCE.getFriendApi().getAllFriendList(header, time).subscribe(subscriber);
    }

    /**
     * index and length are forwarded as given, and true is always sent as the last argument.
     */
    public static void getGoodsWall(int globalType, int index, int length, BaseBeanCallback<PageBean<GlobalNotifyBean>> subscriber) {
        String header = HostUrlManager.getHeader("goods_wall");
        ApiHolder.INSTANCE.getFriendApi().getGoodsWall(header, globalType, index, length, true).subscribe(subscriber);
    }

    /**
     * Shares the friend_sub header key with subscribeFriend but calls followFriend, and always
     * adds the constant 1 after the user info.
     */
    public static void followFriend(String userId, BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_sub");
        ApiHolder.INSTANCE.getFriendApi().followFriend(header, userId, ApiClient2.userInfoToString(UserInfo.buildSelf()), 1).subscribe(subscriber);
    }

    /**
     * Makes the same postUserAction call as agreeLike under a different header key.
     */
    public static void refuseLike(String userId, BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_like_refuse");
        ApiHolder.INSTANCE.getFriendApi().postUserAction(header, userId, ApiClient2.userInfoToString(UserInfo.buildSelf())).subscribe(subscriber);
    }

    public static void getFriendTitles(int version, BaseBeanCallback<FriendTitleInfoBean> subscriber) {
        String header = HostUrlManager.getHeader("friend_titles");
        ApiHolder.INSTANCE.getFriendApi().getFriendTitles(header, version).subscribe(subscriber);
    }

    /**
     * Follows a separate path: the request comes from HttpManager's service and is queued by
     * CallExtKt.globalEnqueueData with an ApiCallback, instead of through a BaseBeanCallback
     * subscription.
     */
    public static void listMessages(long version, ApiCallback<StationMessageData> callback) {
        String header = HostUrlManager.getHeader("list_message");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getService().listMessage(header, version), callback);
    }

    /**
     * All filter and paging values pass straight through, with no range checks on minAge, maxAge,
     * index or length.
     */
    public static void searchUsers(String content, int sex, String city, int minAge, int maxAge, int index, int length, BaseBeanCallback<PageBean<UserSimpleInfoBean>> subscriber) {
        String header = HostUrlManager.getHeader("user_search");
        ApiHolder.INSTANCE.getFriendApi().searchUsers(header, content, sex, city, minAge, maxAge, index, length).subscribe(subscriber);
    }

    /**
     * remarks are sent together with the serialized current-user info.
     */
    public static void updateRemarks(int userId, String remarks, BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_remarks");
        ApiHolder.INSTANCE.getFriendApi().updateRemarks(header, userId, remarks, ApiClient2.userInfoToString(UserInfo.buildSelf())).subscribe(subscriber);
    }

    /**
     * Note the argument order: uids is passed before level to updateFollowStatus, the reverse of
     * this method's parameters.
     */
    public static void updateFollowStatus(int level, String uids, BaseBeanCallback<Object> callback) {
        String header = HostUrlManager.getHeader("friend_follow_status_update");
        ApiHolder.INSTANCE.getFriendApi().updateFollowStatus(header, uids, level).subscribe(callback);
    }

    /**
     * Same shape as updateRemarks: userId, then the title text, then the serialized current-user
     * info.
     */
    public static void updateTitle(int userId, String title, BaseBeanCallback<Object> subscriber) {
        String header = HostUrlManager.getHeader("friend_title");
        ApiHolder.INSTANCE.getFriendApi().updateTitle(header, userId, title, ApiClient2.userInfoToString(UserInfo.buildSelf())).subscribe(subscriber);
    }
}
