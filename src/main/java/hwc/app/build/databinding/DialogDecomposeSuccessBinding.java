/*
 * Gives typed access to the views of the dialog_decompose_success layout. Both inflate overloads
 * end in bind, which looks up each required child by id in a fixed order and passes the found
 * views to the private constructor, so an instance exists only when all five lookups succeed.
 * getRoot returns the top LinearLayout of the tree, and every public field points into that same
 * tree.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogDecomposeSuccessBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FontTextView tvDecomposeNum;

  @NonNull
  public final TextView tvIdName;

  private DialogDecomposeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull TextView idTvConfirm, @NonNull ImageView ivIcon,
      @NonNull FontTextView tvDecomposeNum, @NonNull TextView tvIdName) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.idTvConfirm = idTvConfirm;
    this.ivIcon = ivIcon;
    this.tvDecomposeNum = tvDecomposeNum;
    this.tvIdName = tvIdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // parent, while a non-null parent still supplies its layout params; the addView below
    // therefore needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_decompose_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecomposeSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewUtils.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      TextView idTvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (idTvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_decompose_num;
      FontTextView tvDecomposeNum = ViewUtils.findChildViewById(rootView, id);
      if (tvDecomposeNum == null) {
        break missingId;
      }

      id = R.id.tv_id_name;
      TextView tvIdName = ViewUtils.findChildViewById(rootView, id);
      if (tvIdName == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a LinearLayout; any other root type ends bind in
      // a ClassCastException instead of the exception below.
      return new DialogDecomposeSuccessBinding((LinearLayout) rootView, flIcon, idTvConfirm, ivIcon,
          tvDecomposeNum, tvIdName);
    }
    // For example, if fl_icon is found but id_tv_confirm is not, id still holds R.id.id_tv_confirm
    // here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
