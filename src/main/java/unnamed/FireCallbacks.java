/*
 * Groups three nested callback interfaces: a result listener that gets a string or an error with
 * an ApiCallback, a switch listener, and a view contract with message and fire-state methods.
 */
package unnamed;

public interface FireCallbacks {
	interface ResultListener {
        void onResult(String result, ApiCallback callBack);
        void onError(ApiCallback callBack);
    }

  interface SwitchListener {
    void onSwitchChanged(boolean checked);
    void onSwitchMessage(String message);
  }

	interface FireView extends BaseView2 {
        void showMessage(String message);
        void showFireState();
		void showClearSuccess();
		void showClearError();
    }
}
