/*
 * Binds the home_find_cp_kong_view layout, which has six image views, ivKong1 to ivKong6, under a
 * ConstraintLayout root. inflate turns the layout resource into a view tree and bind wraps it.
 * bind resolves the six images by ID in numeric order and stops at the first one that is missing,
 * throwing a NullPointerException that names it. The holder's fields are final and set only when
 * all six lookups succeed, so callers never see a partially bound holder.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class HomeFindCpKongViewBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six images are separate fields, not an array, so code that treats them as a row must name
   * each one.
   */
  @NonNull
  public final ImageView ivKong1;

  @NonNull
  public final ImageView ivKong2;

  @NonNull
  public final ImageView ivKong3;

  @NonNull
  public final ImageView ivKong4;

  @NonNull
  public final ImageView ivKong5;

  @NonNull
  public final ImageView ivKong6;

  private HomeFindCpKongViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivKong1,
      @NonNull ImageView ivKong2, @NonNull ImageView ivKong3, @NonNull ImageView ivKong4,
      @NonNull ImageView ivKong5, @NonNull ImageView ivKong6) {
    this.rootView = rootView;
    this.ivKong1 = ivKong1;
    this.ivKong2 = ivKong2;
    this.ivKong3 = ivKong3;
    this.ivKong4 = ivKong4;
    this.ivKong5 = ivKong5;
    this.ivKong6 = ivKong6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFindCpKongViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFindCpKongViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent, if given, only shapes the root's layout
    // params, and the manual addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_find_cp_kong_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFindCpKongViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. After a break it holds the failing ID, e.g. if only
    // ivKong4 is absent, the first three checks pass and id ends as R.id.ivKong4.
    missingId: {
      id = R.id.ivKong1;
      ImageView ivKong1 = ViewUtils.findChildViewById(rootView, id);
      if (ivKong1 == null) {
        break missingId;
      }

      id = R.id.ivKong2;
      ImageView ivKong2 = ViewUtils.findChildViewById(rootView, id);
      if (ivKong2 == null) {
        break missingId;
      }

      id = R.id.ivKong3;
      ImageView ivKong3 = ViewUtils.findChildViewById(rootView, id);
      if (ivKong3 == null) {
        break missingId;
      }

      id = R.id.ivKong4;
      ImageView ivKong4 = ViewUtils.findChildViewById(rootView, id);
      if (ivKong4 == null) {
        break missingId;
      }

      id = R.id.ivKong5;
      ImageView ivKong5 = ViewUtils.findChildViewById(rootView, id);
      if (ivKong5 == null) {
        break missingId;
      }

      id = R.id.ivKong6;
      ImageView ivKong6 = ViewUtils.findChildViewById(rootView, id);
      if (ivKong6 == null) {
        break missingId;
      }

      // All six images were found. The root cast needs a ConstraintLayout and throws
      // ClassCastException for any other root type.
      return new HomeFindCpKongViewBinding((ConstraintLayout) rootView, ivKong1, ivKong2, ivKong3,
          ivKong4, ivKong5, ivKong6);
    }
    // The only way here is a break, so id is always assigned and getResourceName can turn it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
