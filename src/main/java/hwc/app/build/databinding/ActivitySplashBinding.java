/*
 * Binds the splash screen layout, whose only referenced view is its root. inflate loads
 * R.layout.activity_splash and bind wraps that root, so getRoot and flRoot return the same
 * FrameLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySplashBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java; without this check, a null
    // argument would produce a binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The referenced id is the root itself, so no lookup runs; a root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout idRoot = (FrameLayout) rootView;

    return new ActivitySplashBinding((FrameLayout) rootView, idRoot);
  }
}
