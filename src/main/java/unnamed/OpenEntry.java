/*
 * Pairs a Douyin open SDK request with its response, both written to and read from a flat Bundle.
 * toBundle and fromBundle mirror each other over the same key constants. The request also merges
 * the media content's own entries into that bundle. Both sides use the same state key, so the
 * state a caller puts in the request can be read back from the response.
 */
package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.base.MediaContent;

/**
 * A Douyin open SDK request/answer pair sent to the Douyin app (type 5 is the request and 6
 * the answer): the request carries the caller's state, client key and media.
 */
public class OpenEntry {
    /**
     * Bundle keys; the request and the response share the state key so it survives the round trip.
     */
    private static final String STATE = "_aweme_open_sdk_params_state";
    private static final String CLIENT_KEY = "_aweme_open_sdk_params_client_key";
    private static final String CALLER_PACKAGE = "_aweme_open_sdk_params_caller_package";

    public static class Request extends BaseRequest {
        public String state;
        public String clientKey;
        public String callerPackage;
        public MediaContent mediaContent;

        public Request() {
        }

        /**
         * Builds a request directly from a received bundle.
         */
        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return 5;
        }

        @Override
        public boolean checkArgs() {
            // A request with no media is valid; otherwise the media content decides.
            return mediaContent == null || mediaContent.checkArgs();
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            state = bundle.getString(STATE);
            clientKey = bundle.getString(CLIENT_KEY);
            callerPackage = bundle.getString(CALLER_PACKAGE);
            // Media is read from the same flat bundle as the other fields, because toBundle merges
            // its entries in with putAll.
            mediaContent = MediaContent.Builder.fromBundle(bundle);
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(STATE, state);
            bundle.putString(CLIENT_KEY, clientKey);
            bundle.putString(CALLER_PACKAGE, callerPackage);
            // Null media adds no entries to the bundle.
            if (mediaContent != null) {
                bundle.putAll(MediaContent.Builder.toBundle(mediaContent));
            }
        }
    }

    public static class Response extends BaseAuthResponse {
        public String state;

        public Response() {
        }

        @Override
        public int getType() {
            return 6;
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            // Only the state is read on top of what the base response reads.
            state = bundle.getString(STATE);
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(STATE, state);
        }
    }
}
