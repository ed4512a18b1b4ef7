/*
 * Installs an insets listener on a ViewPager2 unless both the platform and the app's target SDK
 * are API 30 or newer. The listener gives each page of the inner view its own copy of the insets,
 * so consumption by one page does not hide them from the next, then returns consumed insets.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;

public final class ViewPager2InsetsHandler implements OnApplyWindowInsetsListener {
    /**
     * Returns whether the listener was installed.
     */
    public static boolean installInsetsListener(@NonNull ViewPager2 viewPager2) {
        ApplicationInfo applicationInfo = viewPager2.getContext().getApplicationInfo();
        boolean platformR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        boolean targetsR = applicationInfo.targetSdkVersion >= Build.VERSION_CODES.R;
        // Skipped when both the platform and the target SDK are API 30 or newer
        if (platformR && targetsR) {
            return false;
        } else {
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(viewPager2, new ViewPager2InsetsHandler());
            return true;
        }
    }

    /**
     * Uses the shared CONSUMED instance when it has a platform form; otherwise consumes system
     * window and stable insets from the given value.
     */
    public final WindowInsetsCompat consumeInsets(@NonNull WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat consumed = WindowInsetsCompat.CONSUMED;

        if (consumed.toWindowInsets() != null) return consumed;

        return windowInsetsCompat.consumeSystemWindowInsets().consumeStableInsets();
    }

    @Override
    @NonNull
    public WindowInsetsCompat onApplyWindowInsets(
            @NonNull View view, @NonNull WindowInsetsCompat insets
    ) {
        ViewPager2 vp2 = (ViewPager2) view;
        // The pager's own default handling runs first; if that consumes the insets, the pages are
        // not dispatched to.
        WindowInsetsCompat result = ViewCompat.onApplyWindowInsets(vp2, insets);
        if (result.isConsumed()) return result;

        // The first child is taken to be the ViewGroup that holds the pages.
        ViewGroup rv = (ViewGroup) vp2.getChildAt(0);
        for (int i = 0, count = rv.getChildCount(); i < count; i++) {
            WindowInsetsCompat torsoCopy = new WindowInsetsCompat(result);
            ViewCompat.dispatchApplyWindowInsets(rv.getChildAt(i), torsoCopy);
        }

        return consumeInsets(result);
    }
}
