/*
 * Wraps the slice_room_combo layout: a FrameLayout root over a CircleProgressView and an
 * ImageView. Instances come from inflate, which inflates without attaching and then calls bind, or
 * directly from bind on an existing view. bind throws NullPointerException naming the first child
 * id it cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.CircleProgressView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * combo
 */
public final class SliceRoomComboBinding implements BindingHolder {
  /**
   * Shares the instance stored in sliceRoomCombo.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressView cpvCombo;

  @NonNull
  public final ImageView ivCombo;

  @NonNull
  public final FrameLayout sliceRoomCombo;

  private SliceRoomComboBinding(@NonNull FrameLayout rootView, @NonNull CircleProgressView cpvCombo,
      @NonNull ImageView ivCombo, @NonNull FrameLayout sliceRoomCombo) {
    this.rootView = rootView;
    this.cpvCombo = cpvCombo;
    this.ivCombo = ivCombo;
    this.sliceRoomCombo = sliceRoomCombo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root and not the parent;
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.slice_room_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomComboBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // cpv_combo is checked before iv_combo, so if both are absent only cpv_combo is named.
    missingId: {
      id = R.id.cpv_combo;
      CircleProgressView cpvCombo = ViewUtils.findChildViewById(rootView, id);
      if (cpvCombo == null) {
        break missingId;
      }

      id = R.id.iv_combo;
      ImageView ivCombo = ViewUtils.findChildViewById(rootView, id);
      if (ivCombo == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      FrameLayout sliceRoomCombo = (FrameLayout) rootView;

      return new SliceRoomComboBinding((FrameLayout) rootView, cpvCombo, ivCombo, sliceRoomCombo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
