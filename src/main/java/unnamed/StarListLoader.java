/*
 * Implements the star-detail model by passing userId, roomId, starLevel and the callback unchanged
 * to UserRequestApi.getUserStarDetailRank, which delivers the StarDetailBean list.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.StarDetailBean;

import java.util.List;
import androidx.annotation.NonNull;

/**
 * @desc StarDetailBean列表数据实现类
 */
public final class StarListLoader implements StarDetailContract.Model {
    @Override // unnamed.StarDetailContract.Model
    public void loadStars(int userId, int roomId, int starLevel, @NonNull ApiCallback<List<StarDetailBean>> callback) {
        UserRequestApi.getUserStarDetailRank(userId, roomId, starLevel, callback);
    }
}
