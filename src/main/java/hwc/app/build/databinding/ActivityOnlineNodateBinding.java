/*
 * Binds the activity_online_nodate layout to two TextView references, failed_view and tv_chu_cp,
 * through the same inflate-then-bind path, throwing a NullPointerException that names the first of
 * them not found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityOnlineNodateBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failedView;

  @NonNull
  public final TextView tvChuCp;

  /**
   * Private, so every instance comes from bind with both text views already checked non-null.
   */
  private ActivityOnlineNodateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView failedView, @NonNull TextView tvChuCp) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.tvChuCp = tvChuCp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineNodateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineNodateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_online_nodate, parent, false);
    // A true attachToParent with a null parent fails at addView, since the root is added here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineNodateBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block with its id kept for the error message.
    missingId: {
      // failed_view is checked first, so when both views are absent the error names failed_view.
      id = R.id.failed_view;
      TextView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.tv_chu_cp;
      TextView tvChuCp = ViewUtils.findChildViewById(rootView, id);
      if (tvChuCp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; getRoot returns that same
      // object.
      return new ActivityOnlineNodateBinding((LinearLayout) rootView, failedView, tvChuCp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
