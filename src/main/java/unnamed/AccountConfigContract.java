package unnamed;

import com.callerex.skwy.userCenter.bean.AccountConfigBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/** Buying extra account slots (AccountConfigPresenter, BuyAccountDialog). */
public interface AccountConfigContract {

    interface View {
        /** The slot offers (account_num_config). */
        void onAccountConfigLoaded(List<? extends AccountConfigBean> list);

        void onAccountConfigError(int code);

        /** The balances after a slot was bought (add_user_account_num). */
        void onGoodsNumLoaded(List<? extends GoodsNumInfoBean> list);

        void onGoodsNumError(int code);
    }

    interface Presenter {
        void loadAccountConfig();

        /** type: the chosen offer's type; phone: the mobile the slots are added to. */
        void loadGoodsNum(int type, String phone);
    }

    interface Model {
        void loadAccountConfig(ApiCallback<List<? extends AccountConfigBean>> callback);

        void loadGoodsNum(int type, String phone, ApiCallback<List<? extends GoodsNumInfoBean>> callback);
    }
}
