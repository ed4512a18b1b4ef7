/*
 * Share request and response messages that serialize into Bundles. Each class first lets its base
 * class handle its own keys, then writes its fields under fixed string keys in toBundle and reads
 * them back in fromBundle. A ShareRequest carries caller identity, state, hashtags, media content,
 * and optional mini-app, anchor and share-parameter objects. checkArgs requires media content and
 * then defers to that content's own check. ShareResponse carries an error code, message, extras,
 * state and a sub-error code. getType reports 3 for the request and 4 for the response.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.open.aweme.base.AnchorObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.sdk.open.aweme.base.ShareParam;

import java.util.ArrayList;

public class MultiMediaShareRequest {
    /**
     * Log tag used when checkArgs rejects a request.
     */
    public static final String TAG = "Aweme.OpenSDK.Share";
    public static final int VALUE_NONE = 0;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_UNSET = -1;

    public static class ShareRequest extends BaseRequest {
        public String callerPackage;
        public String state;

        public String clientKey;

        /**
         * Filled by fromBundle only; toBundle ignores this field and derives the scene from
         * targetLandpage instead.
         */
        public int targetLandpageScene = 0;

        /**
         * Consulted only by toBundle, where true writes scene 2 and false writes 0.
         */
        public boolean targetLandpage = false;

        public ArrayList<String> hashtagList;

        public MediaContent mediaContent;
        public MicroAppInfo microAppInfo;

        public AnchorObject anchorObject;

        public ShareParam shareParam;

        public boolean newShare = false;

        public int shareToType = 0;

        public String feature;

        @Override
        @SuppressLint("MissingSuperCall")
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            // Keys match those written by toBundle, so most fields survive a round trip;
            // targetLandpage is not restored, because only the scene number is read back.
            callerPackage = bundle.getString("_aweme_open_sdk_params_caller_package");
            this.callerLocalEntry = bundle.getString("_aweme_open_sdk_params_caller_local_entry");
            state = bundle.getString("_aweme_open_sdk_params_state");
            clientKey = bundle.getString("_aweme_open_sdk_params_client_key");
            targetLandpageScene = bundle.getInt("_aweme_open_sdk_params_target_landpage_scene", 0);
            hashtagList = bundle.getStringArrayList("_aweme_open_sdk_params_hashtag_list");
            // Each nested object rebuilds itself from the same flat bundle rather than from a
            // sub-bundle.
            mediaContent = MediaContent.Builder.fromBundle(bundle);
            microAppInfo = MicroAppInfo.unserialize(bundle);
            anchorObject = AnchorObject.unserialize(bundle);
            newShare = bundle.getBoolean("_aweme_open_sdk_params_share_new_share", false);
            shareParam = ShareParam.unserialize(bundle);

            // No default is given, so a missing key reads as 0.
            shareToType = bundle.getInt("_aweme_open_sdk_params_share_to_type");
            feature = bundle.getString("_aweme_open_sdk_params_feature");
        }

        @Override
        public int getType() {
            return 3;
        }

        public int defaultErrorCode = 10003;

        @Override
        @SuppressLint("MissingSuperCall")
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_aweme_open_sdk_params_caller_local_entry", callerLocalEntry);
            bundle.putString("_aweme_open_sdk_params_client_key", clientKey);
            bundle.putString("_aweme_open_sdk_params_caller_package", callerPackage);
            if (targetLandpage) {
                bundle.putInt("_aweme_open_sdk_params_target_landpage_scene", 2);
            } else {
                bundle.putInt("_aweme_open_sdk_params_target_landpage_scene", 0);
            }
            bundle.putString("_aweme_open_sdk_params_state", state);
            // Null nested objects are skipped, which leaves their keys absent from the bundle.
            if (mediaContent != null) {
                bundle.putAll(MediaContent.Builder.toBundle(mediaContent));
            }
            // A null or empty list writes nothing; otherwise the first hashtag is also stored as
            // the target scene, so ["a","b"] stores "a".
            if (hashtagList != null && hashtagList.size() > 0) {
                bundle.putString("_aweme_open_sdk_params_target_scene", hashtagList.get(0));
                bundle.putStringArrayList("_aweme_open_sdk_params_hashtag_list", hashtagList);
            }
            if (microAppInfo != null) {
                microAppInfo.serialize(bundle);
            }
            if (anchorObject != null) {
                anchorObject.serialize(bundle);
            }
            if (shareParam != null) {
                shareParam.serialize(bundle);
            }
            // These three keys are written unconditionally, including a null feature.
            bundle.putBoolean("_aweme_open_sdk_params_share_new_share", newShare);
            bundle.putInt("_aweme_open_sdk_params_share_to_type", shareToType);
            bundle.putString("_aweme_open_sdk_params_feature", feature);

        }

        /**
         * Fields that fromBundle does not read keep their initializer values; targetLandpage, for
         * example, stays false.
         */
        public ShareRequest(Bundle bundle) {
            fromBundle(bundle);
        }

        public ShareRequest() {

        }

        @Override
        @SuppressLint("MissingSuperCall")
        public boolean checkArgs() {
            // Null media fails after logging; otherwise the media content's own check decides the
            // result.
            if (mediaContent == null) {
                Log.e(TAG, "checkArgs fail ,mediaContent is null");
                return false;
            }
            return mediaContent.checkArgs();
        }
    }

    public static class ShareResponse extends BaseAuthResponse {
        public String state;

        public int subErrorCode;

        public ShareResponse(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        @SuppressLint("MissingSuperCall")
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            errorCode = bundle.getInt("_aweme_open_sdk_params_error_code");
            errorMsg = bundle.getString("_aweme_open_sdk_params_error_msg");
            extras = bundle.getBundle("_bytedance_params_extra");
            state = bundle.getString("_aweme_open_sdk_params_state");
            // -1000 marks a response whose bundle carries no sub-error code.
            subErrorCode = bundle.getInt("_aweme_open_sdk_params_sub_error_code", -1000);
        }

        public ShareResponse() {

        }

        @Override
        public int getType() {
            return 4;
        }

        @Override
        @SuppressLint("MissingSuperCall")
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putInt("_aweme_open_sdk_params_error_code", errorCode);
            bundle.putString("_aweme_open_sdk_params_error_msg", errorMsg);
            // The type is written alongside the base class's keys, but fromBundle never reads it
            // back.
            bundle.putInt("_aweme_open_sdk_params_type", getType());
            bundle.putBundle("_bytedance_params_extra", extras);
            bundle.putString("_aweme_open_sdk_params_state", state);
            bundle.putInt("_aweme_open_sdk_params_sub_error_code", subErrorCode);
        }
    }
}
