/*
 * Withdrawal data source that passes each request straight to a static UserRequestApi call,
 * handing the caller's callback through unchanged. The one exception is getDiamondWithdrawList:
 * its request returns a paged result, which an adapter callback unwraps so the caller's Callback2
 * receives only the list.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.userCenter.bean.DiamondWithdrawListBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.userCenter.bean.resp.WithdrawSignBean;

import java.util.List;

public class WithdrawDataSource implements WithdrawContract.DataSource {
    @Override
    public void getWithdrawSigns(ApiCallback<List<WithdrawSignBean>> callback) {
        UserRequestApi.listUserWithdrawSigns(callback);
    }

    @Override
    public void submitWithdraw(String sign_id, int balance, int goods_type, String verifyCode, int smsType, ApiCallback<List<GoodsNumInfoBean>> callback) {
        // The arguments are forwarded in the same order, so the caller's callback gets the
        // goods-number list directly.
        UserRequestApi.changeGoodsToCash(sign_id,balance,goods_type,verifyCode,smsType,callback);
    }

    @Override
    public void getDiamondWithdrawList(int type, Callback2<List<DiamondWithdrawListBean>> callback) {
        // The adapter forwards errors unchanged and turns the paged success into a plain list.
        UserRequestApi.listExtractInfo(type, new ApiCallback<PageBean<DiamondWithdrawListBean>>() {
            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(PageBean<DiamondWithdrawListBean> diamondWithdrawListBeanPageBean) {
                // Only the page's list reaches the caller; any paging fields the PageBean holds
                // are dropped here.
                callback.onSuccess(diamondWithdrawListBeanPageBean.getList());

            }
        });
    }

    @Override
    public void unbindWithdrawSign(String sign_id, ApiCallback<Object> callback) {
        // The sign id is the only request argument, and the caller's callback receives the raw
        // Object result.
        UserRequestApi.validateSignInfo(sign_id,callback);
    }

    @Override
    public void cancelWithdraw(String extract_no, ApiCallback<Object> callback) {
        UserRequestApi.revokeRechargeExtract(extract_no,callback);

    }
}
