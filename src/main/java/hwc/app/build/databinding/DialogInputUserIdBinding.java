/*
 * Gathers the views of the dialog_input_user_id layout under a ConstraintLayout root, each in its
 * own typed field: two ImageViews, two EditTexts, one LinearLayout and seven TextViews. inflate
 * creates the tree from that layout and passes it to bind. bind may also be called directly on an
 * existing tree whose root is a ConstraintLayout. It resolves the twelve ids one by one and
 * creates the holder only when all are present, and otherwise throws a NullPointerException that
 * names the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogInputUserIdBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  /**
   * The holder copies no text; whatever was entered is read from these EditText views themselves.
   */
  @NonNull
  public final EditText inputIdName;

  @NonNull
  public final EditText inputIdNumber;

  @NonNull
  public final LinearLayout llAgree1;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvFaceAgree;

  @NonNull
  public final TextView tvIdVerifyAgree;

  @NonNull
  public final TextView tvTip2;

  private DialogInputUserIdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgClose, @NonNull EditText inputIdName, @NonNull EditText inputIdNumber,
      @NonNull LinearLayout llAgree1, @NonNull TextView textName, @NonNull TextView textNumber,
      @NonNull TextView textSubmit, @NonNull TextView textTitle, @NonNull TextView tvFaceAgree,
      @NonNull TextView tvIdVerifyAgree, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
    this.inputIdName = inputIdName;
    this.inputIdNumber = inputIdNumber;
    this.llAgree1 = llAgree1;
    this.textName = textName;
    this.textNumber = textNumber;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
    this.tvFaceAgree = tvFaceAgree;
    this.tvIdVerifyAgree = tvIdVerifyAgree;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogInputUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with no parent, the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false, the returned view is the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_input_user_id, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputUserIdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The ids are checked in the order below. Example: a layout lacking tv_id_verify_agree passes
    // the first ten checks and breaks on the eleventh with id set to R.id.tv_id_verify_agree, so
    // tv_tip_2 is never looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewUtils.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewUtils.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.input_id_name;
      EditText inputIdName = ViewUtils.findChildViewById(rootView, id);
      if (inputIdName == null) {
        break missingId;
      }

      id = R.id.input_id_number;
      EditText inputIdNumber = ViewUtils.findChildViewById(rootView, id);
      if (inputIdNumber == null) {
        break missingId;
      }

      id = R.id.ll_agree_1;
      LinearLayout llAgree1 = ViewUtils.findChildViewById(rootView, id);
      if (llAgree1 == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewUtils.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewUtils.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewUtils.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_face_agree;
      TextView tvFaceAgree = ViewUtils.findChildViewById(rootView, id);
      if (tvFaceAgree == null) {
        break missingId;
      }

      id = R.id.tv_id_verify_agree;
      TextView tvIdVerifyAgree = ViewUtils.findChildViewById(rootView, id);
      if (tvIdVerifyAgree == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewUtils.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind was given a tree whose root is not a
      // ConstraintLayout, even when all twelve children were found.
      return new DialogInputUserIdBinding((ConstraintLayout) rootView, img, imgClose, inputIdName,
          inputIdNumber, llAgree1, textName, textNumber, textSubmit, textTitle, tvFaceAgree,
          tvIdVerifyAgree, tvTip2);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
