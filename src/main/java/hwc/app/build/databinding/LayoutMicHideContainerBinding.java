/*
 * Binds the layout_mic_hide_container layout with the same fields, types and lookup order as
 * LayoutMicHideContainer15Binding; only the inflated layout resource differs. inflate builds the
 * tree and passes its root to bind. bind collects the state image, the RelativeLayout and the two
 * text views, and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException for the first id that could not be found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class LayoutMicHideContainerBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMicHideState;

  /**
   * Set to the root view itself in bind, so it and getRoot refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llMicHideContainer;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final TextView tvMicHideName;

  @NonNull
  public final TextView tvMicHidePosition;

  private LayoutMicHideContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMicHideState, @NonNull ConstraintLayout llMicHideContainer,
      @NonNull RelativeLayout rlHide, @NonNull TextView tvMicHideName,
      @NonNull TextView tvMicHidePosition) {
    this.rootView = rootView;
    this.ivMicHideState = ivMicHideState;
    this.llMicHideContainer = llMicHideContainer;
    this.rlHide = rlHide;
    this.tvMicHideName = tvMicHideName;
    this.tvMicHidePosition = tvMicHidePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMicHideContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicHideContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attach gives the root layout parameters suited to that
    // parent. The addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mic_hide_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicHideContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first records its id, so a null result leaves the matching id behind. For
    // example, if rl_hide is absent, the exception names rl_hide and neither text view is looked
    // up.
    missingId: {
      id = R.id.iv_mic_hide_state;
      ImageView ivMicHideState = ViewUtils.findChildViewById(rootView, id);
      if (ivMicHideState == null) {
        break missingId;
      }

      // The cast runs after the first lookup but before the rest, so a root that is not a
      // ConstraintLayout stops bind with ClassCastException at this point.
      ConstraintLayout llMicHideContainer = (ConstraintLayout) rootView;

      id = R.id.rl_hide;
      RelativeLayout rlHide = ViewUtils.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.tv_mic_hide_name;
      TextView tvMicHideName = ViewUtils.findChildViewById(rootView, id);
      if (tvMicHideName == null) {
        break missingId;
      }

      id = R.id.tv_mic_hide_position;
      TextView tvMicHidePosition = ViewUtils.findChildViewById(rootView, id);
      if (tvMicHidePosition == null) {
        break missingId;
      }

      return new LayoutMicHideContainerBinding((ConstraintLayout) rootView, ivMicHideState,
          llMicHideContainer, rlHide, tvMicHideName, tvMicHidePosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
