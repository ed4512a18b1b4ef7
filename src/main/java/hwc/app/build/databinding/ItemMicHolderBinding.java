/*
 * Binds the mic holder item layout, a seat entry with an apply label, a name row and a position
 * text, to typed fields. inflate inflates without attaching, adds to the parent on request, and
 * hands the root to bind. bind checks each child in order and throws on the first one missing,
 * naming its id. The root must be a ConstraintLayout, and it doubles as llSliceItemMics.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.RoomMicStateView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemMicHolderBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivApply;

  @NonNull
  public final LinearLayout llMicName;

  /**
   * This is the root itself, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llSliceItemMics;

  @NonNull
  public final RoomMicStateView micStateView;

  @NonNull
  public final TextView tvMicName;

  @NonNull
  public final TextView tvMicPosition;

  private ItemMicHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivApply,
      @NonNull LinearLayout llMicName, @NonNull ConstraintLayout llSliceItemMics,
      @NonNull RoomMicStateView micStateView, @NonNull TextView tvMicName,
      @NonNull TextView tvMicPosition) {
    this.rootView = rootView;
    this.ivApply = ivApply;
    this.llMicName = llMicName;
    this.llSliceItemMics = llSliceItemMics;
    this.micStateView = micStateView;
    this.tvMicName = tvMicName;
    this.tvMicPosition = tvMicPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; it is added manually below, and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mic_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicHolderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_apply;
      TextView ivApply = ViewUtils.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.ll_mic_name;
      LinearLayout llMicName = ViewUtils.findChildViewById(rootView, id);
      if (llMicName == null) {
        break missingId;
      }

      // The cast comes after the iv_apply and ll_mic_name lookups, so a missing one of those is
      // reported before a wrong root type raises ClassCastException. No id is set for this step.
      ConstraintLayout llSliceItemMics = (ConstraintLayout) rootView;

      id = R.id.mic_state_view;
      RoomMicStateView micStateView = ViewUtils.findChildViewById(rootView, id);
      if (micStateView == null) {
        break missingId;
      }

      id = R.id.tv_mic_name;
      TextView tvMicName = ViewUtils.findChildViewById(rootView, id);
      if (tvMicName == null) {
        break missingId;
      }

      id = R.id.tv_mic_position;
      TextView tvMicPosition = ViewUtils.findChildViewById(rootView, id);
      if (tvMicPosition == null) {
        break missingId;
      }

      return new ItemMicHolderBinding((ConstraintLayout) rootView, ivApply, llMicName,
          llSliceItemMics, micStateView, tvMicName, tvMicPosition);
    }
    // For example, if only tv_mic_name is absent, the lookups for iv_apply through mic_state_view
    // succeed, id becomes R.id.tv_mic_name, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
