/*
 * Holds the dialog_list_headview layout with its single required TextView. Both inflate overloads
 * end in bind, which resolves that one child by id and throws a NullPointerException naming it
 * when it is absent. Otherwise the root is cast to LinearLayout and wrapped.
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

public final class DialogListHeadviewBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogListHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListHeadviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = ViewUtils.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing child is reported before a wrong root type
      // would be.
      return new DialogListHeadviewBinding((LinearLayout) rootView, tvTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
