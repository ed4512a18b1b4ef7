/*
 * Groups four callback interfaces: a view that shows a list of RoomSkyLuckBean and a count, a
 * listener given a content description, an error hook given a red id, and a loader that delivers a
 * list through an ApiCallback.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.resp.RoomSkyLuckBean;

import java.util.List;

public interface RoomSkyLuckCallbacks {

    interface LuckView extends BaseView2 {
        void showLuckList(List<RoomSkyLuckBean> list);
        void showLuckCount(int count);
    }

    interface OnButtonVisibilityChanged {
        void onButtonStateChanged(String contentDescription);
    }

    /** Presenter side: loads the luck list of one red packet id. */
    interface ErrorCallback {
        void onError(String redId);
    }

    /** 请求幸运记录列表，结果通过回调返回 */
    interface LuckLoadCallback {
        void onLuckLoaded(String path, ApiCallback<List<RoomSkyLuckBean>> callback);
    }
}
