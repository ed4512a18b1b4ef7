/*
 * Contracts for the withdraw page in a View, Presenter and Model split. The Presenter takes the
 * page's actions. The Model wraps each request with a callback, which delivers the data or error.
 * The View then gets the data lists, or an int code on failure.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.DiamondWithdrawListBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.userCenter.bean.resp.WithdrawSignBean;

import java.util.List;

/** Withdraw page: the signed account, the gem withdraw records, and the withdraw itself. */
public interface WithdrawContract {
    interface View {
        void showWithdrawList(List<DiamondWithdrawListBean> list);

        /**
         * Receives an int code where showWithdrawList would get the list.
         */
        void hideWithdrawList(int code);

        void onRequestError(int errorCode);

        /** The signed account checked out; the SMS code page comes next. */
        void onIdentityRequired();

        void onWithdrawCancelled(int userExtractId);

        void onWithdrawSuccess(List<GoodsNumInfoBean> list);

        void onWithdrawError(int errorCode);

        void onBindError(int errorCode);

        void onSignInfoLoaded(List<WithdrawSignBean> list);
    }

    interface Presenter {
        /**
         * The Model's submitWithdraw takes these same five arguments in the same order, plus a
         * callback.
         */
        void submitWithdraw(String signId, int balance, int goodsType, String verifyCode, int smsType);

        void confirmExtract(int userExtractId, String extractNo);

        void cancelSign(String signId);

        void loadWithdrawSigns();

        void loadDiamondWithdrawList(int type);
    }

    interface Model {
        void getWithdrawSigns(ApiCallback<List<WithdrawSignBean>> callback);

        void submitWithdraw(String signId, int balance, int goodsType, String verifyCode, int smsType,
                ApiCallback<List<GoodsNumInfoBean>> callback);

        /**
         * The only Model call that takes a Callback2 rather than an ApiCallback.
         */
        void getDiamondWithdrawList(int type, Callback2<List<DiamondWithdrawListBean>> callback);

        void unbindWithdrawSign(String signId, ApiCallback<Object> callback);

        void cancelWithdraw(String extractNo, ApiCallback<Object> callback);
    }

    /**
     * Adds no members to Model.
     */
    interface DataSource extends Model {
    }
}
