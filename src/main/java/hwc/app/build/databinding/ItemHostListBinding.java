/*
 * Holds typed references to the views of the item_host_list layout so callers can use them without
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind, which can
 * also be called directly on a tree that is already inflated. bind looks up each of the twelve
 * required children by ID and only calls the private constructor once every lookup has returned a
 * view. All fields are final and set once, so the object reflects the tree as it was when bind
 * ran.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemHostListBinding implements BindingHolder {
  /**
   * Private and reachable only through getRoot; it is typed as ConstraintLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final SeekBar sbRatio;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMyRatio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherRatio;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final View vMark;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ItemHostListBinding(@NonNull ConstraintLayout rootView, @NonNull OvalImageView ivPic,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull SeekBar sbRatio, @NonNull TextView tvFrozen, @NonNull TextView tvId,
      @NonNull TextView tvMyRatio, @NonNull TextView tvName, @NonNull TextView tvOtherRatio,
      @NonNull TextView tvRemove, @NonNull View vMark, @NonNull View view) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.sbRatio = sbRatio;
    this.tvFrozen = tvFrozen;
    this.tvId = tvId;
    this.tvMyRatio = tvMyRatio;
    this.tvName = tvName;
    this.tvOtherRatio = tvOtherRatio;
    this.tvRemove = tvRemove;
    this.vMark = vMark;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while leaving the root detached, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_host_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostListBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its ID.
    int id;
    // id always holds the last ID tried, and the lookups run in a fixed order, so the first
    // missing view wins. For example, if both tvId and tvName are absent, the search stops at tvId
    // and the message names tvId.
    missingId: {
      id = R.id.ivPic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewUtils.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewUtils.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.sbRatio;
      SeekBar sbRatio = ViewUtils.findChildViewById(rootView, id);
      if (sbRatio == null) {
        break missingId;
      }

      id = R.id.tvFrozen;
      TextView tvFrozen = ViewUtils.findChildViewById(rootView, id);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewUtils.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvMyRatio;
      TextView tvMyRatio = ViewUtils.findChildViewById(rootView, id);
      if (tvMyRatio == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOtherRatio;
      TextView tvOtherRatio = ViewUtils.findChildViewById(rootView, id);
      if (tvOtherRatio == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewUtils.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.vMark;
      View vMark = ViewUtils.findChildViewById(rootView, id);
      if (vMark == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new ItemHostListBinding((ConstraintLayout) rootView, ivPic, linearLayout,
          linearLayout2, sbRatio, tvFrozen, tvId, tvMyRatio, tvName, tvOtherRatio, tvRemove, vMark,
          view);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which gives the
    // message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
