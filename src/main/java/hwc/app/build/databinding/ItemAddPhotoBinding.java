/*
 * Binds a layout whose ShapeFrameLayout root has no required children, so binding cannot fail on
 * an absent ID. The same root is exposed through getRoot and through flAddPhoto.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemAddPhotoBinding implements BindingHolder {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout flAddPhoto;

  private ItemAddPhotoBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeFrameLayout flAddPhoto) {
    this.rootView = rootView;
    this.flAddPhoto = flAddPhoto;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, and it is added to parent below only on request.
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the bare message "rootView" before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flAddPhoto is the root itself. A root of any other type throws a ClassCastException here.
    ShapeFrameLayout flAddPhoto = (ShapeFrameLayout) rootView;

    return new ItemAddPhotoBinding((ShapeFrameLayout) rootView, flAddPhoto);
  }
}
