/*
 * Binds the dialog_hide_notify layout to its ConstraintLayout root and six children: clRoot, img,
 * text_desc, text_title and the two ShapeTextViews tv_btn_1 and tv_btn_2. Both inflate overloads
 * route the new tree into bind, which resolves the ids in that order and constructs the binding
 * only after all six lookups return non-null. The first missing id stops the search and is
 * reported in a NullPointerException.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogHideNotifyBinding implements BindingHolder {
  /**
   * The layout root, handed out by getRoot; clRoot is a different view, found inside it by the id
   * clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * Bound from id tv_btn_1; tvBtn2 below comes from tv_btn_2.
   */
  @NonNull
  public final ShapeTextView tvBtn1;

  @NonNull
  public final ShapeTextView tvBtn2;

  private DialogHideNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView img, @NonNull TextView textDesc,
      @NonNull TextView textTitle, @NonNull ShapeTextView tvBtn1, @NonNull ShapeTextView tvBtn2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.img = img;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHideNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHideNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below adds the root to
    // parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_hide_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHideNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw with id still naming it. Example: clRoot, img,
    // text_desc and text_title are found but tv_btn_1 is not, so the message names tv_btn_1 and
    // tv_btn_2 is never looked up.
    missingId: {
      id = R.id.clRoot;
      ShapeConstraintLayout clRoot = ViewUtils.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewUtils.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewUtils.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      ShapeTextView tvBtn1 = ViewUtils.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      ShapeTextView tvBtn2 = ViewUtils.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's root is a ConstraintLayout; otherwise
      // ClassCastException is thrown here instead of the missing-view exception.
      return new DialogHideNotifyBinding((ConstraintLayout) rootView, clRoot, img, textDesc,
          textTitle, tvBtn1, tvBtn2);
    }
    // The numeric id is turned into its package:id/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
