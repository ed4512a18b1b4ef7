package unnamed;

import com.callerex.skwy.login.bean.User;

/**
 * Groups listener interfaces; only RetryListener extends no base view type.
 */
public class LoginCallbacks {

    public interface UserListener extends BaseView2 {
        void onStatusChanged(int i);
        
        void onUserLoaded(User user);
    }

    public interface ResultListener extends BaseView3 {
        void onResult(ApiCallback<Object> callback);

    }

    public interface RetryListener {
        void onRetry();
    }


}
