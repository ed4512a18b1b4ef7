package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/**
 * Fetches the goods-number list through GoodsNumLoader2 on each refresh. A successful list goes to
 * showGoodsNumList; on failure, the error code goes to showCount. Both results are delivered
 * through runOnView.
 */
public class GoodsNumPresenter2 extends BasePresenter<GoodsNumContract2.GoodsNumView> implements GoodsNumContract2.RefreshCallback {

    public GoodsNumContract2.GoodsNumListCallback model;

    public GoodsNumPresenter2(GoodsNumContract2.GoodsNumView view) {
        super(view);
        model = new GoodsNumLoader2();
    }

    @Override
    public void onRefresh() {
        model.onLoaded(new BaseBeanCallback<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> currentGoodsBean) {

                runOnView((view) -> view.showGoodsNumList(currentGoodsBean));

            }

            @Override
            public void onError(ApiException e) {

                // showCount receives the ApiException's error code here, not an item count.
                runOnView((view) -> view.showCount(e.getCode()));

            }
        });
    }
}
