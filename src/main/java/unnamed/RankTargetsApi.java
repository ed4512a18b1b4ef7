package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.main.bean.RankTargetsInfoBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every call takes a nullable user id and returns rank targets wrapped in BaseBean.
 * getRankTargetsByType also carries rankType and rankTimeType, tagged "rank_type" and
 * "rankTimeType".
 */
public interface RankTargetsApi {

    @sy1
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsDay(@ParameterMarker@Nullable  String userId);

    @sy1
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsWeek(@ParameterMarker@Nullable  String userId);

    @sy1
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsMonth(@ParameterMarker@Nullable  String userId);

    @sy1
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsYear(@ParameterMarker@Nullable  String userId);
    //获取排行
    @sy1
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsByType(@ParameterMarker@Nullable  String userId,
                                                                @tr5("rank_type") int rankType,
                                                                @tr5("rankTimeType") int rankTimeType);

    @sy1
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsTotal(@ParameterMarker@Nullable  String userId);

    @sy1
    @NotNull
    ApiCall<BaseBean<RankTargetsInfoBean>> getRankTargetsAll(@ParameterMarker@Nullable  String userId);
}
