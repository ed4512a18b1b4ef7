/*
 * Groups three callback contracts: repair sign-in counts and requests, microphone info delivered
 * as a SparseArray, and goods-list events, where the goods callback also takes on BaseView2.
 */
package unnamed;

import android.util.SparseArray;

import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.main.bean.RepairSignInfoBean;
import com.callerex.skwy.voiceroom.bean.MicInfo;

public interface MainContracts {
    interface RepairCallback {
        int getRepairSignCount(int repairId);

        void requestRepairSign(int repairId, String url, ApiCallback<RepairSignInfoBean> callback);
    }

    interface MicCallback {
        void onMicInfoLoaded(int micType, SparseArray<MicInfo> micInfo);

        void onDestroy();
    }

    interface GoodsCallback extends BaseView2 {

        void onItemSelected(int position);

        void onMessage(String message);

        void onGoodsLoaded(int size, GoodsTable remove, int position);
    }
}
