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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FriendApi {
    /**
     * Marked nullable, unlike the other calls; user_id is an int here but a String in most other
     * calls.
     */
    @FormUrlEncoded
    @Nullable
    @POST
    ApiCall<BaseBean<Object>> updateTop(@Url @Nullable String str, @Field("user_id") int i, @Field("top_state") int i2);

    @NonNull
    @GET
    ApiCall<BaseBean<FriendNumBean>> getFriendNum(@Url @Nullable String str);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> cleanApply(@Url @Nullable String str, @Field("user_id") @Nullable String str2, @Field("direction") @NonNull String str3);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> setMessageExtern(@Url @Nullable String str, @Field("user_id") @Nullable String str2, @Field("message_extern") @Nullable String str3);

    @NonNull
    @POST
    ApiCall<BaseBean<Object>> deleteCleanAll(@Url @Nullable String str);

    /**
     * The time query value is a long.
     */
    @NonNull
    @GET
    ApiCall<BaseBean<FriendListInfoBean>> getAllFriendList(@Url @Nullable String str, @Query("time") long j);

    /**
     * index and length page through the notifies; need_rocket is sent as a boolean query value.
     */
    @NonNull
    @GET
    ApiCall<BaseBean<PageBean<GlobalNotifyBean>>> getGoodsWall(@Url @Nullable String str, @Query("global_type") int i, @Query("index") int i2, @Query("length") int i3, @Query("need_rocket") boolean z);

    @NonNull
    @GET
    ApiCall<BaseBean<ApplyUnreadNumBean>> getApplyUnreadNum(@Url @Nullable String str);

    @NonNull
    @POST
    ApiCall<BaseBean<Object>> cleanAllApplies(@Url @Nullable String str);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> updateRemarks(@Url @Nullable String str, @Field("user_id") int i, @Field("remarks") @Nullable String str2, @Field("message_extern") @Nullable String str3);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> deleteFriend(@Url @Nullable String str, @Field("user_id") @Nullable String str2, @Field("message_extern") @Nullable String str3, @Field("delete_type") int i);

    /**
     * Age bounds, sex and paging are all ints and are sent as given, with no check here that
     * min_age is at most max_age.
     */
    @NonNull
    @GET
    ApiCall<BaseBean<PageBean<UserSimpleInfoBean>>> searchUsers(@Url @Nullable String str, @Query("content") @Nullable String str2, @Query("sex") int i, @Query("city") @Nullable String str3, @Query("min_age") int i2, @Query("max_age") int i3, @Query("index") int i4, @Query("length") int i5);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> updateTitle(@Url @Nullable String str, @Field("user_id") int i, @Field("title") @Nullable String str2, @Field("message_extern") @Nullable String str3);

    @NonNull
    @GET
    ApiCall<BaseBean<UserFriendListInfoBean<UserFriendInfoBean>>> getSubList(@Url @Nullable String str, @Query("time") long j);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> applyFriend(@Url @Nullable String str, @Field("user_id") @Nullable String str2, @Field("apply_type") int i, @Field("message") @Nullable String str3, @Field("message_extern") @Nullable String str4);

    @NonNull
    @GET
    ApiCall<BaseBean<UserFriendListInfoBean<UserFriendApplyInfoBean>>> getApplyToList(@Url @Nullable String str);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> deleteFriendApply(@Url @Nullable String str, @Field("user_id") @Nullable String str2, @Field("message_extern") @Nullable String str3);

    /**
     * Takes several ids in the single user_ids field, unlike deleteFriend, which takes one user_id
     * plus a delete_type.
     */
    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> deleteFriends(@Url @Nullable String str, @Field("user_ids") @Nullable String str2, @Field("message_extern") @Nullable String str3);

    /**
     * Paged by last_id and page_size; snapshot_id is marked non-null, unlike the other string
     * arguments.
     */
    @NonNull
    @GET
    ApiCall<BaseBean<ApplyListBean>> getApplyList(@Url @Nullable String str, @Query("last_id") int i, @Query("page_size") int i2, @Query("snapshot_id") @NonNull String str2);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> unfollowUser(@Url @Nullable String str, @Field("user_id") @Nullable String str2, @Field("message_extern") @Nullable String str3);

    /**
     * title_version is sent as an int query value.
     */
    @NonNull
    @GET
    ApiCall<BaseBean<FriendTitleInfoBean>> getFriendTitles(@Url @Nullable String str, @Query("title_version") int i);

    /**
     * Sets one follow_state for every id in user_ids.
     */
    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> updateFollowStatus(@Url @Nullable String str, @Field("user_ids") @Nullable String str2, @Field("follow_state") int i);

    /**
     * Takes only an int user_id, with no message_extern field.
     */
    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> deleteClean(@Url @Nullable String str, @Field("user_id") int i);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> postUserAction(@Url @Nullable String str, @Field("user_id") @Nullable String str2, @Field("message_extern") @Nullable String str3);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> applyLike(@Url @Nullable String str, @Field("user_id") @Nullable String str2, @Field("message_extern") @Nullable String str3);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> subscribeFriend(@Url @Nullable String str, @Field("user_id") @Nullable String str2, @Field("message_extern") @Nullable String str3);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> subscribeFriends(@Url @Nullable String str, @Field("user_ids") @Nullable String str2, @Field("message_extern") @Nullable String str3);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> followFriend(@Url @Nullable String str, @Field("user_id") @Nullable String str2, @Field("message_extern") @Nullable String str3, @Field("delete_type") int i);
}
