/*
 * Declares Retrofit GET calls for rank target data, each returning an ApiCall that wraps a
 * BaseBean of RankTargetsInfoBean. Because every userId argument carries the @Url annotation, the
 * caller passes the whole request URL in it rather than a path segment. Most variants take only
 * that URL. getRankTargetsByType also appends rank_type and rankTimeType as query parameters.
 */
package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.main.bean.RankTargetsInfoBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RankTargetsApi {

    /**
     * The GET annotation has no path, so the day, week, month and year variants differ only by
     * name; which data comes back depends entirely on the URL argument.
     */
    @retrofit2.http.GET
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsDay(@ParameterMarker @retrofit2.http.Url @Nullable String userId);

    @retrofit2.http.GET
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsWeek(@ParameterMarker @retrofit2.http.Url @Nullable String userId);

    @retrofit2.http.GET
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsMonth(@ParameterMarker @retrofit2.http.Url @Nullable String userId);

    @retrofit2.http.GET
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsYear(@ParameterMarker @retrofit2.http.Url @Nullable String userId);
    //获取排行
    @retrofit2.http.GET
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsByType(@ParameterMarker @retrofit2.http.Url @Nullable String userId,
                                                                @retrofit2.http.Query("rank_type") int rankType,
                                                                @retrofit2.http.Query("rankTimeType") int rankTimeType);

    /**
     * Total and All follow the same pattern, with the full URL supplied by the caller.
     */
    @retrofit2.http.GET
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsTotal(@ParameterMarker @retrofit2.http.Url @Nullable String userId);

    @retrofit2.http.GET
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsAll(@ParameterMarker @retrofit2.http.Url @Nullable String userId);
}
