// Stand-in for the Douyin open SDK's Authorization: the sign-in request and its answer (the request types of the app's copy of the SDK).
package com.bytedance.sdk.open.aweme.authorize.model;

import android.os.Bundle;

import unnamed.BaseAuthResponse;
import unnamed.BaseRequest;

public class Authorization {
    private static final String STATE = "_aweme_open_sdk_params_state";
    private static final String CLIENT_KEY = "_aweme_open_sdk_params_client_key";
    private static final String SCOPE = "_aweme_open_sdk_params_scope";

    public static class Request extends BaseRequest {
        public String scope;
        public String optionalScope0;
        public String optionalScope1;
        public String state;
        public String clientKey;
        public Bundle callbackExtras = new Bundle();
        public String openExtraData;

        public Request() {
        }

        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        /**
         * Only state, client key and scope pass through the bundle here; the SDK's Request also
         * carries its optional scopes and extras, which this stub drops.
         */
        public void fromBundle(Bundle bundle) {
            state = bundle.getString(STATE);
            clientKey = bundle.getString(CLIENT_KEY);
            scope = bundle.getString(SCOPE);
        }

        public void toBundle(Bundle bundle) {
            bundle.putString(STATE, state);
            bundle.putString(CLIENT_KEY, clientKey);
            bundle.putString(SCOPE, scope);
        }

        public int getType() {
            return 1;
        }

        public boolean checkArgs() {
            return scope != null;
        }
    }

    public static class Response extends BaseAuthResponse {
        public String state;
        public Bundle callbackExtras = new Bundle();
        public String openExtraData;

        public Response() {
        }

        public Response(Bundle bundle) {
            fromBundle(bundle);
        }

        public void fromBundle(Bundle bundle) {
            state = bundle.getString(STATE);
        }

        public void toBundle(Bundle bundle) {
            bundle.putString(STATE, state);
        }

        public int getType() {
            return 2;
        }

        public boolean checkArgs() {
            return true;
        }
    }
}
