/*
 * Wraps the item_report_add_photo layout, whose root FrameLayout is also the only exposed view.
 * bind therefore performs no child lookups and cannot fail for a missing id.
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

public final class ItemReportAddPhotoBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAddPhoto;

  private ItemReportAddPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAddPhoto) {
    this.rootView = rootView;
    this.flAddPhoto = flAddPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportAddPhotoBinding bind(@NonNull View rootView) {
    // The check is explicit despite @NonNull, because that annotation is not enforced at runtime.
    // A null root fails here with the message "rootView" rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flAddPhoto and the root are the same object, so getRoot() and flAddPhoto always return one
    // view. A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flAddPhoto = (FrameLayout) rootView;

    return new ItemReportAddPhotoBinding((FrameLayout) rootView, flAddPhoto);
  }
}
