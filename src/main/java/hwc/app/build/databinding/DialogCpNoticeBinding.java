/*
 * Gives typed access to the six named children of the dialog_cp_notice layout, whose root must be
 * a ConstraintLayout. The inflate overloads build the view tree and hand it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up clRoot, img, text_desc, text_title,
 * tv_btn_1 and tv_btn_2 in that order. It constructs the holder only when all six exist, otherwise
 * throwing with the first absent id.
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

public final class DialogCpNoticeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeConstraintLayout from the com.hjq.shape library, separate from the root; bind casts the
   * view found under the clRoot id to this class.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * Both buttons are ShapeTextView, so a plain TextView placed under tv_btn_1 or tv_btn_2 fails
   * the cast in bind with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvBtn1;

  @NonNull
  public final ShapeTextView tvBtn2;

  private DialogCpNoticeBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCpNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cp_notice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpNoticeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id constant is camelCase, R.id.clRoot, unlike the snake_case ids that follow, and
      // must match the layout's id exactly.
      id = R.id.clRoot;
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      ShapeTextView tvBtn1 = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      ShapeTextView tvBtn2 = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      // rootView is cast only after every child lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new DialogCpNoticeBinding((ConstraintLayout) rootView, clRoot, img, textDesc,
          textTitle, tvBtn1, tvBtn2);
    }
    // id still holds the value assigned just before the failing check, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
