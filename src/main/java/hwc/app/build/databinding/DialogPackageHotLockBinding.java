/*
 * Binds the dialog_package_hot_lock layout, a ConstraintLayout holding six TextViews, to typed
 * fields. inflate builds the tree from the layout and passes its root to bind, which looks the six
 * up by id in declaration order and builds the holder only if none is missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogPackageHotLockBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private DialogPackageHotLockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvPrice, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.text = text;
    this.text2 = text2;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageHotLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageHotLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as this layout's root, so bind searches and casts the
    // right view; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_package_hot_lock, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageHotLockBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // The ids mix forms such as text2 and tvCancel, so each lookup must use the id exactly as the
    // layout declares it. The first view found null is the one reported: for example, tvOk when
    // text, text2 and tvCancel exist.
    missingId: {
      id = R.id.text;
      TextView text = ViewUtils.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewUtils.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewUtils.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewUtils.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogPackageHotLockBinding((ConstraintLayout) rootView, text, text2, tvCancel,
          tvOk, tvPrice, tvTips);
    }
    // The message ends with the full resource name, such as one ending in id/tvPrice when tvPrice
    // is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
