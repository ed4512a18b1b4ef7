/*
 * Binds the layout_top_toast layout: a LinearLayout root with one TextView. inflate builds the
 * tree and passes the root to bind. bind needs that TextView and throws a NullPointerException
 * naming its id when it is missing.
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

public final class LayoutTopToastBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private LayoutTopToastBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. When attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_top_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Uses the platform id android.R.id.message rather than one from the app's R class, so a
      // failure message names it under the android package.
      id = android.R.id.message;
      TextView message = ViewUtils.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a non-LinearLayout root fails with ClassCastException,
      // not the missing-view exception.
      return new LayoutTopToastBinding((LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
