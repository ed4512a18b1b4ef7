/*
 * Shows a loading overlay configured by parseParams. The overlay has a progress bar, an optional
 * title and an optional touch-blocking mask. The views are created lazily on the ActivityWrapper
 * and reused on later calls.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadingPageHandler extends BaseResettable {
    public String title;
    public boolean mask;

    @Override
    public void showLoading() {
        // When no loadingCallback is set, the base class handles the request.
        ActionCallback callback = context.loadingCallback;
        if (callback != null) {
            // The callback must be an ActivityWrapper; any other implementation makes this cast
            // throw.
            ActivityWrapper wrapper = (ActivityWrapper)callback;
            wrapper.ensureViews();
            wrapper.root.bringToFront();
            int width = wrapper.root.getWidth();
            int height = wrapper.root.getHeight();

            if (wrapper.progressBar == null) {
                // The bar is sized to a tenth of the root, for example 108x192 for a 1080x1920
                // root. Because it is built only once, later size changes do not resize it.
                LayoutParams layoutParams = new LayoutParams(width / 10, height / 10, Gravity.CENTER);
                wrapper.progressBar = new ProgressBar(wrapper.activity);
                wrapper.root.addView(wrapper.progressBar, layoutParams);
            }
            wrapper.progressBar.setVisibility(View.VISIBLE);

            // An empty title shows no text view, but a title view left from an earlier call keeps
            // its visibility.
            if (!title.isEmpty()) {
                if (wrapper.titleView == null) {
                    wrapper.titleView = new TextView(wrapper.activity);
                    LayoutParams layoutParams = new LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    // Places the title below the centre, for example 1056 pixels down on a
                    // 1920-pixel root.
                    layoutParams.topMargin = height * 55 / 100;
                    wrapper.root.addView(wrapper.titleView, layoutParams);
                }
                wrapper.titleView.setText(title);
                wrapper.titleView.setVisibility(View.VISIBLE);
            }

            if (mask) {
                if (wrapper.maskView == null) {
                    // A full-size transparent button covers the overlay and takes touches, so the
                    // content beneath cannot be tapped while loading.
                    wrapper.maskView = new Button(wrapper.activity);
                    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    wrapper.root.addView(wrapper.maskView, LayoutParams.MATCH_PARENT, layoutParams);
                    wrapper.maskView.setBackgroundColor(Color.TRANSPARENT);
                }
                wrapper.maskView.setVisibility(View.VISIBLE);
            }

            wrapper.root.setVisibility(View.VISIBLE);
            // Reports success with no payload once every requested view is visible.
            this.resolve("success", null);
        } else {
            super.showLoading();
        }
    }

    @Override
    public void parseParams(JSONObject params) throws JSONException {
        // getString throws when title is absent, while optBoolean leaves mask false when it is
        // missing.
        this.title = params.getString("title");
        this.mask = params.optBoolean("mask");
    }
}
