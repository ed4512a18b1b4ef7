package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.bussinessModel.api.bean.FriendTitleInfoBean;
import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.bussinessModel.api.bean.UserFriendApplyInfoBean;
import com.callerex.skwy.bussinessModel.api.bean.UserFriendInfoBean;
import com.callerex.skwy.bussinessModel.api.bean.UserFriendListInfoBean;
import com.callerex.skwy.bussinessModel.api.bean.UserSimpleInfoBean;
import com.callerex.skwy.friend.bean.ApplyListBean;
import com.callerex.skwy.friend.bean.FriendNumBean;
import com.callerex.skwy.friend.bean.resp.ApplyUnreadNumBean;
import com.callerex.skwy.friend.bean.resp.FriendListInfoBean;

public interface FriendApi {
    /**
     * Marked nullable, unlike the other calls; user_id is an int here but a String in most other
     * calls.
     */
    @FormEncoded
    @NullableValue
    @PostRequest
    ApiCall<BaseBean<Object>> setFriendTop(@ParameterMarker @NullableValue String str, @FormField("user_id") int i, @FormField("top_state") int i2);

    @NonNullValue
    @GET
    ApiCall<BaseBean<FriendNumBean>> getFriendNum(@ParameterMarker @NullableValue String str);

    @NonNullValue
    @FormEncoded
    @PostRequest
    ApiCall<BaseBean<Object>> setUserDirection(@ParameterMarker @NullableValue String str, @FormField("user_id") @NullableValue String str2, @FormField("direction") @NonNullValue String str3);

    @NonNullValue
    @FormEncoded
    @PostRequest
    ApiCall<BaseBean<Object>> setMessageExtern(@ParameterMarker @NullableValue String str, @FormField("user_id") @NullableValue String str2, @FormField("message_extern") @NullableValue String str3);

    @NonNullValue
    @PostRequest
    ApiCall<BaseBean<Object>> markAllRead(@ParameterMarker @NullableValue String str);

    /**
     * The time query value is a long.
     */
    @NonNullValue
    @GET
    ApiCall<BaseBean<FriendListInfoBean>> getFriendList(@ParameterMarker @NullableValue String str, @QueryParam("time") long j);

    /**
     * index and length page through the notifies; need_rocket is sent as a boolean query value.
     */
    @NonNullValue
    @GET
    ApiCall<BaseBean<PageBean<GlobalNotifyBean>>> getGlobalNotifies(@ParameterMarker @NullableValue String str, @QueryParam("global_type") int i, @QueryParam("index") int i2, @QueryParam("length") int i3, @QueryParam("need_rocket") boolean z);

    @NonNullValue
    @GET
    ApiCall<BaseBean<ApplyUnreadNumBean>> getApplyUnreadNum(@ParameterMarker @NullableValue String str);

    @NonNullValue
    @PostRequest
    ApiCall<BaseBean<Object>> clearApplyUnread(@ParameterMarker @NullableValue String str);

    @NonNullValue
    @FormEncoded
    @PostRequest
    ApiCall<BaseBean<Object>> setFriendRemarks(@ParameterMarker @NullableValue String str, @FormField("user_id") int i, @FormField("remarks") @NullableValue String str2, @FormField("message_extern") @NullableValue String str3);

    @NonNullValue
    @FormEncoded
    @PostRequest
    ApiCall<BaseBean<Object>> deleteFriend(@ParameterMarker @NullableValue String str, @FormField("user_id") @NullableValue String str2, @FormField("message_extern") @NullableValue String str3, @FormField("delete_type") int i);

    /**
     * Age bounds, sex and paging are all ints and are sent as given, with no check here that
     * min_age is at most max_age.
     */
    @NonNullValue
    @GET
    ApiCall<BaseBean<PageBean<UserSimpleInfoBean>>> searchUsers(@ParameterMarker @NullableValue String str, @QueryParam("content") @NullableValue String str2, @QueryParam("sex") int i, @QueryParam("city") @NullableValue String str3, @QueryParam("min_age") int i2, @QueryParam("max_age") int i3, @QueryParam("index") int i4, @QueryParam("length") int i5);

    @NonNullValue
    @FormEncoded
    @PostRequest
    ApiCall<BaseBean<Object>> setFriendTitle(@ParameterMarker @NullableValue String str, @FormField("user_id") int i, @FormField("title") @NullableValue String str2, @FormField("message_extern") @NullableValue String str3);

    @NonNullValue
    @GET
    ApiCall<BaseBean<UserFriendListInfoBean<UserFriendInfoBean>>> getFriendInfoList(@ParameterMarker @NullableValue String str, @QueryParam("time") long j);

    @NonNullValue
    @FormEncoded
    @PostRequest
    ApiCall<BaseBean<Object>> applyFriend(@ParameterMarker @NullableValue String str, @FormField("user_id") @NullableValue String str2, @FormField("apply_type") int i, @FormField("message") @NullableValue String str3, @FormField("message_extern") @NullableValue String str4);

    @NonNullValue
    @GET
    ApiCall<BaseBean<UserFriendListInfoBean<UserFriendApplyInfoBean>>> getFriendApplyList(@ParameterMarker @NullableValue String str);

    @NonNullValue
    @FormEncoded
    @PostRequest
    ApiCall<BaseBean<Object>> deleteFriendApply(@ParameterMarker @NullableValue String str, @FormField("user_id") @NullableValue String str2, @FormField("message_extern") @NullableValue String str3);

    /**
     * Takes several ids in the single user_ids field, unlike deleteFriend, which takes one user_id
     * plus a delete_type.
     */
    @NonNullValue
    @FormEncoded
    @PostRequest
    ApiCall<BaseBean<Object>> deleteFriends(@ParameterMarker @NullableValue String str, @FormField("user_ids") @NullableValue String str2, @FormField("message_extern") @NullableValue String str3);

    /**
     * Paged by last_id and page_size; snapshot_id is marked non-null, unlike the other string
     * arguments.
     */
    @NonNullValue
    @GET
    ApiCall<BaseBean<ApplyListBean>> getApplyList(@ParameterMarker @NullableValue String str, @QueryParam("last_id") int i, @QueryParam("page_size") int i2, @QueryParam("snapshot_id") @NonNullValue String str2);

    @NonNullValue
    @FormEncoded
    @PostRequest
    ApiCall<BaseBean<Object>> unfollowUser(@ParameterMarker @NullableValue String str, @FormField("user_id") @NullableValue String str2, @FormField("message_extern") @NullableValue String str3);

    /**
     * title_version is sent as an int query value.
     */
    @NonNullValue
    @GET
    ApiCall<BaseBean<FriendTitleInfoBean>> getFriendTitle(@ParameterMarker @NullableValue String str, @QueryParam("title_version") int i);

    /**
     * Sets one follow_state for every id in user_ids.
     */
    @NonNullValue
    @FormEncoded
    @PostRequest
    ApiCall<BaseBean<Object>> setFollowState(@ParameterMarker @NullableValue String str, @FormField("user_ids") @NullableValue String str2, @FormField("follow_state") int i);

    /**
     * Takes only an int user_id, with no message_extern field.
     */
    @NonNullValue
    @FormEncoded
    @PostRequest
    ApiCall<BaseBean<Object>> cancelApply(@ParameterMarker @NullableValue String str, @FormField("user_id") int i);
}
