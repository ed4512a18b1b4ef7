/*
 * Binds the layout_mic_hide_container_15 layout: a ConstraintLayout root with a state image, a
 * RelativeLayout and two text views. inflate turns the layout into a view tree and passes the root
 * to bind, and bind also works on a tree inflated elsewhere. bind checks the four required
 * children in a fixed order and returns a binding only when all of them are found, so every field
 * is non-null. The first missing child ends the search with a NullPointerException naming that id.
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

public final class LayoutMicHideContainer15Binding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMicHideState;

  /**
   * Holds the root, not a child: bind assigns the cast root view to it, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llMicHideContainer;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final TextView tvMicHideName;

  @NonNull
  public final TextView tvMicHidePosition;

  private LayoutMicHideContainer15Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMicHideContainer15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicHideContainer15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the root takes layout parameters from it.
    // attachToParent true with a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.layout_mic_hide_container_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicHideContainer15Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_mic_hide_state;
      ImageView ivMicHideState = ViewUtils.findChildViewById(rootView, id);
      if (ivMicHideState == null) {
        break missingId;
      }

      // The root is cast here, after only iv_mic_hide_state has been found, so a root that is not
      // a ConstraintLayout throws ClassCastException before rl_hide and the text views are looked
      // up.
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

      // tv_mic_hide_position is checked last. If only it is missing, the three earlier lookups all
      // succeed, and id, still set to this value, is the one named in the exception.
      id = R.id.tv_mic_hide_position;
      TextView tvMicHidePosition = ViewUtils.findChildViewById(rootView, id);
      if (tvMicHidePosition == null) {
        break missingId;
      }

      return new LayoutMicHideContainer15Binding((ConstraintLayout) rootView, ivMicHideState,
          llMicHideContainer, rlHide, tvMicHideName, tvMicHidePosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
