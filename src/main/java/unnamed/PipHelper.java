package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;

// ============================================================================
// Picture in Picture Helper
// ============================================================================

@l86(26)
public final class PipHelper {
    @qo4
    public static final PipHelper INSTANCE = new PipHelper();

    /**
     * Sets only the source rect hint; other params stay at builder defaults.
     * PictureInPictureParams needs API level 26.
     */
    public final void updatePictureInPictureParams(@qo4 Activity activity, @qo4 Rect sourceRectHint) {
        PictureInPictureParams pipParams = new PictureInPictureParams.Builder()
                .setSourceRectHint(sourceRectHint)
                .build();
        activity.setPictureInPictureParams(pipParams);
    }
}
