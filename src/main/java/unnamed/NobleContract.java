package unnamed;

import com.callerex.skwy.noble.bean.UserNobleHistory;
import com.callerex.skwy.noble.bean.UserNobleInfo;

import java.util.List;

/** Noble page: a user's nobility info and history. */
public interface NobleContract {
    interface NobleView {
        void showNobleInfo(UserNobleInfo info);

        void showNobleHistory(List<UserNobleHistory> history);

        /** The info request failed. */
        void showError(int code, String message);

        /** The history request failed. */
        void showLoadError(int code, String message);
    }

    interface Presenter {
        void loadNobleInfo(int uid);

        void loadNobleHistory(int uid);
    }

    interface NobleModel {
        void onUserNobleInfo(int uid, ApiCallback<UserNobleInfo> callback);

        void onNobleHistory(int uid, ApiCallback<List<UserNobleHistory>> callback);
    }
}
