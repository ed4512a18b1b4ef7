/*
 * Binds the views of the activity_easy_photo layout. inflate expands the layout and hands the root
 * to bind, which resolves eight children under the root ConstraintLayout: a flash checkbox, two
 * container layouts, a failure view, a photo RecyclerView and three text views. Lookups run in
 * field order and stop at the first one that is missing, which is reported through an exception. A
 * returned instance therefore always has every field set, and callers can use any field without a
 * null check.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityEasyPhotoBinding implements BindingHolder {
  /**
   * Private so the root is exposed only as the ConstraintLayout type that getRoot declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFlash;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFlash;

  private ActivityEasyPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFlash,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clToolbar,
      @NonNull EmptyView failedView, @NonNull RecyclerView rvPhotos, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull TextView tvFlash) {
    this.rootView = rootView;
    this.cbFlash = cbFlash;
    this.clBottom = clBottom;
    this.clToolbar = clToolbar;
    this.failedView = failedView;
    this.rvPhotos = rvPhotos;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFlash = tvFlash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater derive layout params from
    // it; the explicit addView below does the attaching, so a null parent must come with
    // attachToParent false.
    View root = inflater.inflate(R.layout.activity_easy_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step writes its id before searching, so when a lookup returns null and the break skips
    // the return, id names the view that failed and the views after it are never searched.
    missingId: {
      id = R.id.cbFlash;
      CheckBox cbFlash = (CheckBox) ViewUtils.findChildViewById(rootView, id);
      if (cbFlash == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = (EmptyView) ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      // The root is cast here, after all lookups succeed, so a layout whose top view is not a
      // ConstraintLayout fails with ClassCastException even when all eight children exist.
      return new ActivityEasyPhotoBinding((ConstraintLayout) rootView, cbFlash, clBottom, clToolbar,
          failedView, rvPhotos, tvCancel, tvComplete, tvFlash);
    }
    // Example: with cbFlash and clBottom found but clToolbar absent, id is R.id.clToolbar and the
    // message ends with the entry name in package:id/clToolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
