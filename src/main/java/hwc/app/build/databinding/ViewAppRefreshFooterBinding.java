/*
 * Binds the progress bar and state text of the refresh footer layout under a LinearLayout root. It
 * looks up the same ids, progress_bar and tv_state_desc, as the header binding, so the two differ
 * only in the layout they inflate and the type they return.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewAppRefreshFooterBinding implements BindingHolder {
  /**
   * This is the cast target for the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvStateDesc;

  private ViewAppRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvStateDesc) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvStateDesc = tvStateDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, then added with addView, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.view_app_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppRefreshFooterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If progress_bar is missing, bind throws before it looks up tv_state_desc.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      // Both views were found; casting the root throws ClassCastException for any root that is not
      // a LinearLayout.
      return new ViewAppRefreshFooterBinding((LinearLayout) rootView, progressBar, tvStateDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
