/*
 * Splits paged blacklist loading into a view that shows a page or an error code, a presenter and a
 * model, each taking start and length.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.BlackListBean;

/** The own blacklist, a page at a time (BlackListUserActivity). */
public interface BlackListContract {
    interface View {
        void showBlackList(BlackListBean data);

        void showBlackListError(int code);
    }

    interface Presenter {
        void loadBlackList(int start, int length);
    }

    interface Model {
        void loadBlackList(int start, int length, ApiCallback<BlackListBean> callback);
    }

    interface BlackListLoadCallback extends Model {
    }
}
