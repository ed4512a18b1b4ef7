/*
 * Binds the dialog_common_confirm_input layout: an EditText, an ImageView and four TextViews under
 * a root RelativeLayout. Both inflate overloads finish in bind, which resolves the six children by
 * id and builds the holder only when all are found; the first absent child ends the bind with a
 * NullPointerException naming it. The ids mix two styles: snake-case ids such as input_content
 * become camel-case fields such as inputContent, while ivClear and tvCount keep their spelling.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogCommonConfirmInputBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmText;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so instances come only through bind, which passes the six children in the order it
   * finds them.
   */
  private DialogCommonConfirmInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputContent, @NonNull ImageView ivClear, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmText, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.inputContent = inputContent;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmText = tvConfirmText;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attaching; the root is left unattached for the
   * caller to place.
   */
  @NonNull
  public static DialogCommonConfirmInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_confirm_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmInputBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order input_content, ivClear, tv_cancel, tv_confirm, tv_confirm_text,
    // tvCount. A null at any step breaks out with id still holding that step's id.
    missingId: {
      id = R.id.input_content;
      EditText inputContent = ViewUtils.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewUtils.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_text;
      TextView tvConfirmText = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirmText == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewUtils.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new DialogCommonConfirmInputBinding((RelativeLayout) rootView, inputContent, ivClear,
          tvCancel, tvConfirm, tvConfirmText, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
