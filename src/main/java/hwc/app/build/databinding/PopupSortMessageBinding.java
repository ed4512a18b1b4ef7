/*
 * Binds the popup_sort_message layout to three typed TextView fields under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks the children up in the order
 * tvCp, tvDefault, tvTime and builds the binding only when all three exist. Fields are final, so a
 * binding keeps referring to the view tree it was built from.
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
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class PopupSortMessageBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvTime;

  private PopupSortMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCp,
      @NonNull TextView tvDefault, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCp = tvCp;
    this.tvDefault = tvDefault;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSortMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSortMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root; with true it would return parent,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.popup_sort_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSortMessageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its view id in 'id' for the error below.
    int id;
    missingId: {
      // Example: if tv_cp is present but tv_default is not, id holds R.id.tv_default at the break
      // and the message names that view.
      id = R.id.tv_cp;
      TextView tvCp = ViewUtils.findChildViewById(rootView, id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewUtils.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PopupSortMessageBinding((LinearLayout) rootView, tvCp, tvDefault, tvTime);
    }
    // getResourceName yields a name of the form package:type/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
