/*
 * Groups the gift-record screen contracts: a callback interface that requests paged gift records
 * or a simple result through ApiCallback, a listener for load start and end, and a view that shows
 * records or an empty state and signals refresh or load-more completion.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.resp.GiftRecordRespBean;

import java.util.List;

public interface GiftRecordApi {
    public interface GiftRecordCallback {
        /**
         * 请求礼物记录数据
         */
        void onGiftRecordsResult(int pageType, int userid, ApiCallback<List<GiftRecordRespBean>> callback);

        void onSimpleResult(int id, int type, ApiCallback<Object> callback);
    }

    public interface GiftRecordListener {
        void onLoadStart(int type, int anchorId);

        void onLoadEnd(int id, int type);
    }

    public interface GiftRecordView extends BaseView2 {

        void showEmpty();

        /**
         * 返回礼物记录数据
         */
        void showGiftRecords(List<GiftRecordRespBean> resultBean);

        void onRefreshComplete();

        void onLoadMoreComplete();
    }
}
