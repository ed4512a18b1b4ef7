/*
 * Presenter for withdrawal screens that turns each view request into one model call and routes the
 * outcome back to the view. The model is a WithdrawDataSource created in the constructor. Each
 * method passes an anonymous callback whose success and error branches each call one view method
 * through runOnView, passing either the result or the ApiException code. No method returns a value
 * or keeps results between calls.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.DiamondWithdrawListBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.userCenter.bean.resp.WithdrawSignBean;

import java.util.List;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.View> implements  WithdrawContract.Presenter{

    /**
     * Public and non-final, so it can be swapped after construction; each request uses whatever
     * model is set at the moment of the call.
     */
    public WithdrawContract.Model model;

    public WithdrawPresenter(WithdrawContract.View v){
        super(v);
        model = new WithdrawDataSource();
    }

    @Override public void submitWithdraw(String sign_id, int balance, int goods_type, String verifyCode, int smsType){
        model.submitWithdraw(sign_id, balance, goods_type, verifyCode, smsType, new ApiCallback<List<GoodsNumInfoBean>>() {
            @Override public void onSuccess(final List<GoodsNumInfoBean> balanceBean){
                runOnView(view -> view.onWithdrawSuccess(balanceBean));
            }

            @Override public void onError(final ApiException e){
                runOnView(view -> view.onWithdrawError(e.getCode()));
            }
        });
    }

    /**
     * diamond is not sent to the model; the callback holds on to it and hands it to the view only
     * after cancelWithdraw succeeds.
     */
    @Override public void confirmExtract(int diamond,String extract_no){
        model.cancelWithdraw(extract_no, new ApiCallback<Object>() {
            @Override public void onSuccess(Object o) {
                runOnView(view -> view.onWithdrawCancelled(diamond));
            }

            @Override public void onError(final ApiException e){
                runOnView(view -> view.onRequestError(e.getCode()));
            }
        });
    }

    @Override public void cancelSign(String sign_id) {
        model.unbindWithdrawSign(sign_id, new ApiCallback<Object>() {
            @Override public void onSuccess(Object o) {
                // The response object is discarded; on success the view only receives
                // onIdentityRequired.
                runOnView(view -> view.onIdentityRequired());
            }

            @Override public void onError(final ApiException e){
                runOnView(view -> view.onBindError(e.getCode()));
            }
        });
    }

    @Override public void loadWithdrawSigns() {
        model.getWithdrawSigns(new ApiCallback<List<WithdrawSignBean>>() {
            @Override public void onSuccess(final List<WithdrawSignBean> withdrawSignBeans) {
                runOnView(view -> view.onSignInfoLoaded(withdrawSignBeans));
            }

            @Override public void onError(final ApiException e){
                runOnView(view -> view.onRequestError(e.getCode()));
            }
        });
    }

    @Override 
    public void loadDiamondWithdrawList(int type){
        // This request uses Callback2 instead of ApiCallback; on error the list is hidden and the
        // error code is passed along.
        model.getDiamondWithdrawList(type, new Callback2<List<DiamondWithdrawListBean>>() {
            @Override public void onSuccess(final List<DiamondWithdrawListBean> list){
                runOnView(view -> view.showWithdrawList(list));
            }
            @Override public void onError(final ApiException e){
                runOnView(view -> view.hideWithdrawList(e.getCode()));
            }
        });
    }

}
