/*
 * Exposes the dialog_edit_room_pwd layout's six required views as final fields on one object.
 * inflate builds the tree from the layout resource and calls bind; bind can also take a root
 * inflated elsewhere, checking the ids in declaration order and failing fast on the first absent
 * one. Its field set matches the room-name dialog's binding, with text entered through the
 * EditText at input_room_name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogEditRoomPwdBinding implements BindingHolder {
  /**
   * Reachable only through getRoot; callers get the full tree there and the named children through
   * the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final EditText inputRoomName;

  @NonNull
  public final TextView textInputNum;

  @NonNull
  public final TextView textTitle;

  private DialogEditRoomPwdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ImageView imgClear, @NonNull EditText inputRoomName,
      @NonNull TextView textInputNum, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgClear = imgClear;
    this.inputRoomName = inputRoomName;
    this.textInputNum = textInputNum;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditRoomPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add getRoot
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_room_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a view is absent the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogEditRoomPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewUtils.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewUtils.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewUtils.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.input_room_name;
      EditText inputRoomName = ViewUtils.findChildViewById(rootView, id);
      if (inputRoomName == null) {
        break missingId;
      }

      id = R.id.text_input_num;
      TextView textInputNum = ViewUtils.findChildViewById(rootView, id);
      if (textInputNum == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogEditRoomPwdBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          imgClear, inputRoomName, textInputNum, textTitle);
    }
    // With img_clear absent, btn_cancel and btn_confirm are found, the third step breaks out, the
    // message names img_clear, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
