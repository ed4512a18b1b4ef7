/*
 * Connects the gift-record screen to its data model. Each load call asks the model for a result
 * and passes the outcome back to the view through runOnView. onLoadStart only signals the view
 * that a refresh or load has finished. onLoadEnd delivers the record list, or the empty state if
 * the request fails.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.resp.GiftRecordRespBean;

import java.util.List;

public class GiftRecordPresenter extends BasePresenter<GiftRecordApi.GiftRecordView> implements GiftRecordApi.GiftRecordListener {

    public GiftRecordApi.GiftRecordCallback model = new GiftRecordApi2();

    public GiftRecordPresenter(GiftRecordApi.GiftRecordView giftRecordView) {
        super(giftRecordView);
    }

    @Override
    public void onLoadStart(int roomId, int roomType) {
        // The success value is ignored; only the outcome decides which completion method the view
        // receives.
        model.onSimpleResult(roomId, roomType, new ApiCallback() {
            @Override
            public void onSuccess(Object value) {
                runOnView(view -> view.onRefreshComplete());
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onLoadMoreComplete());
            }
        });
    }

    @Override
    public void onLoadEnd(int roomId, int roomType) {
        // A failed records request shows the empty state, so the view never keeps a stale list
        // from this path.
        model.onGiftRecordsResult(roomId, roomType, new ApiCallback<List<GiftRecordRespBean>>() {
            @Override
            public void onSuccess(List<GiftRecordRespBean> value) {
                runOnView(view -> view.showGiftRecords(value));
            }

            @Override
            public void onError(ApiException e) {

                runOnView(view -> view.showEmpty());
            }
        });
    }


}
