package unnamed;

/** Fetching the IM token from the backend (user_chat_token). */
public interface RongTokenContract {
    interface TokenCallback {
        void onTokenReceived(String token);

        void onTokenFailed(int errorCode);
    }

    interface TokenFetcher {
        void fetchToken();
    }
}
