/*
 * Binds the dialog_list_item_icon layout, exposing an ImageView, a TextView and the LinearLayout
 * root under a second name. inflate builds the tree and calls bind, which checks the image first
 * and the text second. So when both are missing, only the image id is reported.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogListItemIconBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentDialogItem;

  @NonNull
  public final LinearLayout llContentDialogItem;

  @NonNull
  public final TextView tvContentDialogItem;

  private DialogListItemIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentDialogItem, @NonNull LinearLayout llContentDialogItem,
      @NonNull TextView tvContentDialogItem) {
    this.rootView = rootView;
    this.ivContentDialogItem = ivContentDialogItem;
    this.llContentDialogItem = llContentDialogItem;
    this.tvContentDialogItem = tvContentDialogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content_dialog_item;
      ImageView ivContentDialogItem = ViewUtils.findChildViewById(rootView, id);
      if (ivContentDialogItem == null) {
        break missingId;
      }

      // llContentDialogItem is the root itself rather than a looked-up child, so it and getRoot()
      // are one object and no missing-view error can arise for it. The cast throws
      // ClassCastException if the root is another view type.
      LinearLayout llContentDialogItem = (LinearLayout) rootView;

      // Uses the same id constant as DialogListItemBinding, looked up here under this layout's
      // root.
      id = R.id.tv_content_dialog_item;
      TextView tvContentDialogItem = ViewUtils.findChildViewById(rootView, id);
      if (tvContentDialogItem == null) {
        break missingId;
      }

      // The root is cast twice, once for each parameter, and both yield the same reference.
      return new DialogListItemIconBinding((LinearLayout) rootView, ivContentDialogItem,
          llContentDialogItem, tvContentDialogItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
