/*
 * Binds the dialog_list_item layout, a LinearLayout root with one required TextView, and exposes
 * that view as a final public field. inflate passes the root to bind, which either returns a
 * complete holder or throws.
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

public final class DialogListItemBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers may change the view's contents but cannot swap the reference after
   * bind.
   */
  @NonNull
  public final TextView tvContentDialogItem;

  private DialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentDialogItem) {
    this.rootView = rootView;
    this.tvContentDialogItem = tvContentDialogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here. Adding the root to it is conditional below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content_dialog_item;
      TextView tvContentDialogItem = ViewUtils.findChildViewById(rootView, id);
      if (tvContentDialogItem == null) {
        break missingId;
      }

      return new DialogListItemBinding((LinearLayout) rootView, tvContentDialogItem);
    }
    // Reached only by breaking out of the block above, at which point id is
    // R.id.tv_content_dialog_item, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
