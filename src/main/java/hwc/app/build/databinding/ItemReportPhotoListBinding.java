/*
 * Wraps the item_report_photo_list layout, whose FrameLayout root contains a second FrameLayout
 * (flError), a NiceImageView (ivPic) and a progress TextView (tvProgress). Holders are created
 * only by bind, which either inflate overload reaches after building the tree. bind stops at the
 * first id with no matching child and throws with that id's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemReportPhotoListBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final TextView tvProgress;

  private ItemReportPhotoListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flError,
      @NonNull NiceImageView ivPic, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flError = flError;
    this.ivPic = ivPic;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; a true attachToParent adds it to parent afterwards
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.item_report_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPhotoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent. fl_error is
      // checked first, so a layout lacking both fl_error and tv_progress reports only fl_error.
      id = R.id.fl_error;
      FrameLayout flError = ViewUtils.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewUtils.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The holder requires a FrameLayout root; any other root type makes this cast throw
      // ClassCastException after all three lookups have passed.
      return new ItemReportPhotoListBinding((FrameLayout) rootView, flError, ivPic, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
