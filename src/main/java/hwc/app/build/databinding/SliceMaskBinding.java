/*
 * Binds the slice_mask layout, whose root FrameLayout is the only view held. Unlike the other
 * bindings, bind does no child lookups, so the only failure it reports itself is a null root.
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

public final class SliceMaskBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout idFlMask;

  private SliceMaskBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout idFlMask) {
    this.rootView = rootView;
    this.idFlMask = idFlMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_mask, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceMaskBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure bind reports itself, since there are no child
    // lookups that could go missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is also the masked frame, so idFlMask and rootView always refer to the same
    // FrameLayout; any other root type fails this cast.
    FrameLayout idFlMask = (FrameLayout) rootView;

    return new SliceMaskBinding((FrameLayout) rootView, idFlMask);
  }
}
