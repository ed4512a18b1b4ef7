package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/** Exchanges num of goodsType (101 gems) into coins (goods_balance_conversion); the view gets the new balances or the error code. */
public class ExchangePresenter extends BasePresenter<ExchangeContract.ExchangeCallback> {
    public ExchangePresenter(ExchangeContract.ExchangeCallback view) {
        super(view);
    }

    public void exchange(int num, int goodsType) {
        UserRequestApi.convertGoodsBalance(num, goodsType, new ApiCallback<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> list) {
                runOnView(v -> v.onGoodsNumLoaded(list));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onExchangeError(e.getCode()));
            }
        });
    }
}
