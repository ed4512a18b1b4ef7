// Stand-in for the Douyin open SDK's MediaContent: the media of a share request.
package com.bytedance.sdk.open.aweme.base;

import android.os.Bundle;

import java.util.ArrayList;

public class MediaContent {
    private static final String IMAGES = "_aweme_open_sdk_params_image_paths";

    public Object mMediaObject;

    public boolean checkArgs() {
        return mMediaObject != null;
    }

    public static class Builder {
        /**
         * Only image paths go in; the SDK also bundles video and other media, which here yield an
         * empty bundle.
         */
        public static Bundle toBundle(MediaContent content) {
            Bundle bundle = new Bundle();
            if (content.mMediaObject instanceof ImageObject) {
                bundle.putStringArrayList(IMAGES, ((ImageObject) content.mMediaObject).mImagePaths);
            }
            return bundle;
        }

        public static MediaContent fromBundle(Bundle bundle) {
            ArrayList<String> images = bundle.getStringArrayList(IMAGES);
            if (images == null) {
                return null;
            }
            ImageObject image = new ImageObject();
            image.mImagePaths = images;
            MediaContent content = new MediaContent();
            content.mMediaObject = image;
            return content;
        }
    }
}
