/*
 * Wraps the dialog_list layout, whose root is a RelativeLayout, in a holder with typed fields for
 * four child views plus the root. inflate produces the tree and bind resolves each child by id in
 * field order, throwing on the first absent one. The holder is built only after every lookup
 * passes.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogListBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ListView lvContentDialog;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancelDialog;

  /**
   * Typed only as View, so any widget class may carry this id.
   */
  @NonNull
  public final View viewCancelTop;

  private DialogListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull ListView lvContentDialog, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCancelDialog, @NonNull View viewCancelTop) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.lvContentDialog = lvContentDialog;
    this.rlContent = rlContent;
    this.tvCancelDialog = tvCancelDialog;
    this.viewCancelTop = viewCancelTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    // Attachment happens here rather than inside inflate. parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewUtils.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lv_content_dialog;
      ListView lvContentDialog = ViewUtils.findChildViewById(rootView, id);
      if (lvContentDialog == null) {
        break missingId;
      }

      // rlContent is not looked up: it is the root itself, so rlContent and getRoot() return the
      // same object. If the root is not a RelativeLayout, this cast throws ClassCastException
      // before the later lookups run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = ViewUtils.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.view_cancel_top;
      View viewCancelTop = ViewUtils.findChildViewById(rootView, id);
      if (viewCancelTop == null) {
        break missingId;
      }

      return new DialogListBinding((RelativeLayout) rootView, llContainer, lvContentDialog,
          rlContent, tvCancelDialog, viewCancelTop);
    }
    // Converts the last id tried into its full resource name for the message; for example, a
    // missing tv_cancel_dialog is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
