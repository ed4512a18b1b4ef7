package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callerex.skwy.voiceroom.bean.LevelCardUseBean;

/**
 * Using a war-order level card: the view shows the outcome, the presenter starts the request, the
 * model sends it.
 */
public interface LevelCardCallbackHolder {

    interface UsePackageView {
        void showUseResult(@Nullable LevelCardUseBean result);

        void showErrorCode(int code);
    }

    interface UsePackagePresenter {
        void useLevelCard(int goodsId, int userGoodsId, int count);
    }

    interface LevelCardModel {
        void fetchLevelCards(int goodsId, int userGoodsId, int count, @NonNull ApiCallback<LevelCardUseBean> callback);
    }
}
