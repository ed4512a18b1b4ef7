/*
 * Binds the activity_login_complete layout, whose root FrameLayout is itself the fragment
 * container. Unlike the other bindings, bind performs no child lookup, so its only failures are a
 * null root or a root that is not a FrameLayout.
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

public final class ActivityLoginCompleteBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityLoginCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCompleteBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the parameter name, instead of
    // surfacing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view doubles as fragmentContainer, so getRoot() and fragmentContainer return the
    // same object.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityLoginCompleteBinding((FrameLayout) rootView, fragmentContainer);
  }
}
