package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/**
 * Decomposes backpack goods in one request (goods_decomposes) and hands the new goods balances,
 * or the error code, to the view.
 */
public class DecomposePresenter extends BasePresenter<DecomposeContract.Callback> {

    public DecomposePresenter(DecomposeContract.Callback view) {
        super(view);
    }

    /** userGoodsIds: the user goods ids joined with commas, e.g. "11,12". */
    public void decompose(String userGoodsIds) {
        GoodsNumRequest.getGoodsNumInfo(userGoodsIds, new ApiCallback<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> data) {
                runOnView(view -> view.onDecomposeSuccess(data, 0, 0));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onDecomposeError(e.getCode()));
            }
        });
    }
}
