/*
 * Holds the views of R.layout.dialog_verify_select: a ConstraintLayout root and eight children.
 * Both inflate overloads pass the freshly inflated root to bind, which looks the children up by id
 * in a fixed order. If all are found, bind builds the holder. Otherwise it throws a
 * NullPointerException that names the first missing id. The fields are final and set once by the
 * private constructor, so a holder keeps the views it was bound with.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogVerifySelectBinding implements BindingHolder {
  /**
   * Private, and exposed only through getRoot with its ConstraintLayout type kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvGiveUp;

  /**
   * Typed as plain View, as is vMobileVerify, so any view class placed under this id is accepted.
   */
  @NonNull
  public final View vFaceVerify;

  @NonNull
  public final View vMobileVerify;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null views.
   */
  private DialogVerifySelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView image2, @NonNull ImageView ivClose, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView tvGiveUp, @NonNull View vFaceVerify,
      @NonNull View vMobileVerify) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.ivClose = ivClose;
    this.text = text;
    this.text1 = text1;
    this.tvGiveUp = tvGiveUp;
    this.vFaceVerify = vFaceVerify;
    this.vMobileVerify = vMobileVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below does the attaching, so a
    // true attachToParent must come with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifySelectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error: if image is found but image2 is not, the block exits with id
      // equal to R.id.image2, and image2 is the name in the message.
      id = R.id.image;
      ImageView image = ViewUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewUtils.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewUtils.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The field name text1 corresponds to the id text_1.
      id = R.id.text_1;
      TextView text1 = ViewUtils.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = ViewUtils.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.v_face_verify;
      View vFaceVerify = ViewUtils.findChildViewById(rootView, id);
      if (vFaceVerify == null) {
        break missingId;
      }

      id = R.id.v_mobile_verify;
      View vMobileVerify = ViewUtils.findChildViewById(rootView, id);
      if (vMobileVerify == null) {
        break missingId;
      }

      // Succeeds only when the root view really is a ConstraintLayout. Otherwise a
      // ClassCastException is thrown.
      return new DialogVerifySelectBinding((ConstraintLayout) rootView, image, image2, ivClose,
          text, text1, tvGiveUp, vFaceVerify, vMobileVerify);
    }
    // getResourceName maps the failed id to its readable resource name before it is concatenated
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
