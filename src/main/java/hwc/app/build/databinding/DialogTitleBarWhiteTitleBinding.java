/*
 * Binds the dialog_title_bar_white_title layout. Its root is a ShapeLinearLayout holding shaped
 * cancel and confirm buttons, a FontTextView description and a title. inflate builds the tree and
 * then bind checks that tv_cancel, tv_confirm, tv_desc and tv_title all exist, in that order. The
 * first absent id ends the check with a NullPointerException, and only a full set of views
 * produces a binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogTitleBarWhiteTitleBinding implements BindingHolder {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every binding passes through bind's null checks.
   */
  private DialogTitleBarWhiteTitleBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm,
      @NonNull FontTextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBarWhiteTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // Declared as ShapeTextView, so a plain TextView under this id fails the assignment with
      // ClassCastException instead of reaching the null check.
      ShapeTextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout throws ClassCastException here.
      return new DialogTitleBarWhiteTitleBinding((ShapeLinearLayout) rootView, tvCancel, tvConfirm,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTitleBarWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBarWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_title_bar_white_title, parent, false);
    if (attachToParent) {
      // Adds the new root to parent; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }
}
