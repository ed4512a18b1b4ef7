/*
 * Declares Callback2, which receives a GiftWallBean list together with an ApiCallback expecting a
 * SparseArray of GiftWallInfo lists.
 */
package unnamed;

import android.util.SparseArray;

import com.callerex.skwy.userCenter.bean.GiftWallBean;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;

import java.util.ArrayList;

/**
 * 文件描述：礼物墙的数据返回接口
 */
public interface GiftWallCallbacks {

    interface Callback2 {
        void onResult(ArrayList<GiftWallBean> list, ApiCallback<SparseArray<ArrayList<GiftWallInfo>>> callback);
    }

}
