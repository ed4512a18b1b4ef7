/*
 * Binds the view_room_floating layout, rooted in a FrameLayout, to final fields for two
 * ConstraintLayouts, an OvalImageView, two ImageViews and a TextView. Either inflate overload
 * produces the root view and hands it to bind, which resolves the six children in declaration
 * order and constructs the holder only once every lookup succeeded. A missing child ends the
 * lookups early and surfaces as a NullPointerException carrying that child's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewRoomFloatingBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomTip;

  @NonNull
  public final OvalImageView idIvHead;

  @NonNull
  public final ImageView idIvPlay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout rlFloatView;

  @NonNull
  public final TextView textTip;

  private ViewRoomFloatingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBottomTip, @NonNull OvalImageView idIvHead,
      @NonNull ImageView idIvPlay, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout rlFloatView, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.clBottomTip = clBottomTip;
    this.idIvHead = idIvHead;
    this.idIvPlay = idIvPlay;
    this.ivBg = ivBg;
    this.rlFloatView = rlFloatView;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to parent by addView
    // alone, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomFloatingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the value left after a break is the id whose lookup came
    // back null.
    int id;
    missingId: {
      id = R.id.cl_bottom_tip;
      ConstraintLayout clBottomTip = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clBottomTip == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      OvalImageView idIvHead = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      // This id and ivBg below are camelCase resource names, unlike the snake_case ones around
      // them; the field names come out the same either way.
      id = R.id.idIvPlay;
      ImageView idIvPlay = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (idIvPlay == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_float_view;
      ConstraintLayout rlFloatView = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlFloatView == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      return new ViewRoomFloatingBinding((FrameLayout) rootView, clBottomTip, idIvHead, idIvPlay,
          ivBg, rlFloatView, textTip);
    }
    // For example, a missing text_tip leaves id at R.id.text_tip after the first five views were
    // found, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
