/*
 * Contracts for the star rank screen: a loader that fetches a user's rank detail through an
 * ApiCallback, a listener for failed requests, and a view that shows the detail or an error code.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.StarRankDetailBean;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public interface StarRankContract {

    interface StarRankLoadCallback {
        void loadStarRank(int userId, @NotNull ApiCallback<StarRankDetailBean> callback);
    }

    interface StarRankRequestListener {
        void onRankRequestFailed(int code);
    }

    interface StarRankView extends BaseListener {
        /**
         * The detail may be null, and the view has to handle that.
         */
        void showStarRank(@Nullable StarRankDetailBean detailBean);
        void showStarRankError(int code);
    }
}
