package unnamed;

/** The profile-completion screen after login (LoginCompleterFragment, LoginCompleterPresenter). */
public interface LoginCompleterContract {

    interface RequestCallback {
        /** Saving failed with code; data is the error's payload. */
        void onRequestFailed(int code, Object data);

        /** The profile was saved: go on (bind a phone or close). */
        void initData();
    }
}
