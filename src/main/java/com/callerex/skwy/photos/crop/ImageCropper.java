/*
 * Packs the source uri, the output uri and the free-style flag into an intent for CropHomeActivity
 * and starts it for a result. The caller's onActivityResult then sees REQUEST_CROP, with RESULT_OK
 * once the image has been saved.
 */
package com.callerex.skwy.photos.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens CropHomeActivity for source; the result (request code 6709) is written to output. */
public class ImageCropper {
    public static final int REQUEST_CROP = 6709;
    /**
     * Package-private keys, shared with CropHomeActivity in the same package.
     */
    static final String EXTRA_SOURCE = "crop_source";
    static final String EXTRA_OUTPUT = "crop_output";
    static final String EXTRA_FREE_STYLE = "crop_free_style";

    private final Uri source;
    private final Uri output;
    private boolean freeStyle;

    private ImageCropper(Uri source, Uri output) {
        this.source = source;
        this.output = output;
    }

    public static ImageCropper of(Uri source, Uri output) {
        return new ImageCropper(source, output);
    }

    /**
     * Returns this so the call can be chained between of and start.
     */
    public ImageCropper setFreeStyle(boolean freeStyle) {
        this.freeStyle = freeStyle;
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, CropHomeActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_OUTPUT, output);
        intent.putExtra(EXTRA_FREE_STYLE, freeStyle);
        // These grants let the crop screen read the source and write the output when they are
        // content uris that another app owns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
