package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.main.bean.RankTargetsInfoBean;

/**
 * Every call takes a nullable user id and returns rank targets wrapped in BaseBean.
 * getRankTargetsByType also carries rankType and rankTimeType, tagged "rank_type" and
 * "rankTimeType".
 */
public interface RankTargetsApi {

    @sy1
    @NonNull2
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsDay(@ParameterMarker@Nullable3  String userId);

    @sy1
    @NonNull2
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsWeek(@ParameterMarker@Nullable3  String userId);

    @sy1
    @NonNull2
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsMonth(@ParameterMarker@Nullable3  String userId);

    @sy1
    @NonNull2
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsYear(@ParameterMarker@Nullable3  String userId);
    //获取排行
    @sy1
    @NonNull2
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsByType(@ParameterMarker@Nullable3  String userId,
                                                                @tr5("rank_type") int rankType,
                                                                @tr5("rankTimeType") int rankTimeType);

    @sy1
    @NonNull2
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsTotal(@ParameterMarker@Nullable3  String userId);

    @sy1
    @NonNull2
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsAll(@ParameterMarker@Nullable3  String userId);
}
