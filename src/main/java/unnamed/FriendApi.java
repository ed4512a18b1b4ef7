/*
 * Declares Retrofit endpoints for friend, apply, follow, title and user-search calls, and Retrofit
 * builds the implementation from these annotations. Every method takes its full target address
 * through @Url, so the caller picks the endpoint for each call and no path is fixed here. GET
 * methods append their @Query arguments to that address, while @FormUrlEncoded POST methods send
 * their @Field arguments as a form body. Each method returns an ApiCall wrapping a BaseBean, so
 * the Retrofit instance that builds this interface needs a call adapter that can produce ApiCall.
 */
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
     * Both ints are form-encoded as decimal text, so userId 42 and topState 1 give
     * user_id=42&top_state=1.
     */
    @FormUrlEncoded
    @Nullable
    @POST
    ApiCall<BaseBean<Object>> updateTop(@Url @Nullable String url, @Field("user_id") int userId, @Field("top_state") int topState);

    @NonNull
    @GET
    ApiCall<BaseBean<FriendNumBean>> getFriendNum(@Url @Nullable String url);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> cleanApply(@Url @Nullable String url, @Field("user_id") @Nullable String userId, @Field("direction") @NonNull String direction);

    /**
     * A null messageExtern leaves message_extern out of the form body entirely, because Retrofit
     * skips null fields instead of sending them empty.
     */
    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> setMessageExtern(@Url @Nullable String url, @Field("user_id") @Nullable String userId, @Field("message_extern") @Nullable String messageExtern);

    @NonNull
    @POST
    ApiCall<BaseBean<Object>> deleteCleanAll(@Url @Nullable String url);

    @NonNull
    @GET
    ApiCall<BaseBean<FriendListInfoBean>> getAllFriendList(@Url @Nullable String url, @Query("time") long time);

    /**
     * needRocket is sent as the text true or false, and index and length are passed through
     * unchanged, with no paging arithmetic done here.
     */
    @NonNull
    @GET
    ApiCall<BaseBean<PageBean<GlobalNotifyBean>>> getGoodsWall(@Url @Nullable String url, @Query("global_type") int globalType, @Query("index") int index, @Query("length") int length, @Query("need_rocket") boolean needRocket);

    @NonNull
    @GET
    ApiCall<BaseBean<ApplyUnreadNumBean>> getApplyUnreadNum(@Url @Nullable String url);

    @NonNull
    @POST
    ApiCall<BaseBean<Object>> cleanAllApplies(@Url @Nullable String url);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> updateRemarks(@Url @Nullable String url, @Field("user_id") int userId, @Field("remarks") @Nullable String remarks, @Field("message_extern") @Nullable String messageExtern);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> deleteFriend(@Url @Nullable String url, @Field("user_id") @Nullable String userId, @Field("message_extern") @Nullable String messageExtern, @Field("delete_type") int deleteType);

    /**
     * The eight parameters map to eight query keys. A null content or city is dropped from the
     * query rather than sent empty, while the int filters such as sex, min_age and max_age are
     * sent every time, even when they are 0.
     */
    @NonNull
    @GET
    ApiCall<BaseBean<PageBean<UserSimpleInfoBean>>> searchUsers(@Url @Nullable String url, @Query("content") @Nullable String content, @Query("sex") int sex, @Query("city") @Nullable String city, @Query("min_age") int minAge, @Query("max_age") int maxAge, @Query("index") int index, @Query("length") int length);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> updateTitle(@Url @Nullable String url, @Field("user_id") int userId, @Field("title") @Nullable String title, @Field("message_extern") @Nullable String messageExtern);

    @NonNull
    @GET
    ApiCall<BaseBean<UserFriendListInfoBean<UserFriendInfoBean>>> getSubList(@Url @Nullable String url, @Query("time") long time);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> applyFriend(@Url @Nullable String url, @Field("user_id") @Nullable String userId, @Field("apply_type") int applyType, @Field("message") @Nullable String message, @Field("message_extern") @Nullable String messageExtern);

    @NonNull
    @GET
    ApiCall<BaseBean<UserFriendListInfoBean<UserFriendApplyInfoBean>>> getApplyToList(@Url @Nullable String url);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> deleteFriendApply(@Url @Nullable String url, @Field("user_id") @Nullable String userId, @Field("message_extern") @Nullable String messageExtern);

    /**
     * This plural variant takes all ids in a single user_ids string that is sent as is, so the
     * caller decides how the ids are joined.
     */
    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> deleteFriends(@Url @Nullable String url, @Field("user_ids") @Nullable String userIds, @Field("message_extern") @Nullable String messageExtern);

    @NonNull
    @GET
    ApiCall<BaseBean<ApplyListBean>> getApplyList(@Url @Nullable String url, @Query("last_id") int lastId, @Query("page_size") int pageSize, @Query("snapshot_id") @NonNull String snapshotId);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> unfollowUser(@Url @Nullable String url, @Field("user_id") @Nullable String userId, @Field("message_extern") @Nullable String messageExtern);

    @NonNull
    @GET
    ApiCall<BaseBean<FriendTitleInfoBean>> getFriendTitles(@Url @Nullable String url, @Query("title_version") int titleVersion);

    /**
     * Sends one follow_state int alongside the multi-id user_ids string.
     */
    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> updateFollowStatus(@Url @Nullable String url, @Field("user_ids") @Nullable String userIds, @Field("follow_state") int followState);

    /**
     * Unlike most single-user calls in this interface, user_id is an int rather than a String, so
     * it is encoded straight from the number.
     */
    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> deleteClean(@Url @Nullable String url, @Field("user_id") int userId);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> postUserAction(@Url @Nullable String url, @Field("user_id") @Nullable String userId, @Field("message_extern") @Nullable String messageExtern);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> applyLike(@Url @Nullable String url, @Field("user_id") @Nullable String userId, @Field("message_extern") @Nullable String messageExtern);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> subscribeFriend(@Url @Nullable String url, @Field("user_id") @Nullable String userId, @Field("message_extern") @Nullable String messageExtern);

    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> subscribeFriends(@Url @Nullable String url, @Field("user_ids") @Nullable String userIds, @Field("message_extern") @Nullable String messageExtern);

    /**
     * Takes the same fields as deleteFriend, including the int delete_type, with the id given as a
     * String.
     */
    @NonNull
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<Object>> followFriend(@Url @Nullable String url, @Field("user_id") @Nullable String userId, @Field("message_extern") @Nullable String messageExtern, @Field("delete_type") int deleteType);
}
