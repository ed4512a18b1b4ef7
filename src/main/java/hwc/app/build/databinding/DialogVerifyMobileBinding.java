/*
 * Wraps the view tree inflated from R.layout.dialog_verify_mobile: a ShapeFrameLayout root and
 * eight child views, held in final typed fields. Both inflate overloads end in bind. bind looks up
 * the children by id, one at a time in a fixed order. It then either builds the holder through the
 * private constructor or throws, naming the first id it could not find. Callers reach the root
 * through getRoot and the children through the public fields, and none of these change once bind
 * returns.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogVerifyMobileBinding implements BindingHolder {
  /**
   * Private, and handed out only by getRoot, which returns it as the layout's root class rather
   * than as plain View.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to create a holder, and every argument it passes has already
   * passed a null check.
   */
  private DialogVerifyMobileBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull EditText etPhoneCode, @NonNull EditText etPhoneNum, @NonNull ImageView ivClose,
      @NonNull TextView text, @NonNull TextView tvCancel, @NonNull TextView tvSend,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNum = etPhoneNum;
    this.ivClose = ivClose;
    this.text = text;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while leaving attachment to the step below. attachToParent true therefore needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_verify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyMobileBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups stop at the first null. If et_phone_code is found but et_phone_num is not, id
      // still holds R.id.et_phone_num when the block is left, so that is the name reported.
      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewUtils.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewUtils.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewUtils.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewUtils.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewUtils.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ShapeFrameLayout. Any other root class throws
      // ClassCastException here instead of returning.
      return new DialogVerifyMobileBinding((ShapeFrameLayout) rootView, etPhoneCode, etPhoneNum,
          ivClose, text, tvCancel, tvSend, tvSubmit, tvTips);
    }
    // Reached only through a break. getResourceName turns the int id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
