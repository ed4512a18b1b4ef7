/*
 * Maps the dialog_edit_room_notice layout onto five typed fields, with a ConstraintLayout as the
 * top view. Inflation goes through inflate, which always ends in bind; bind checks btn_cancel,
 * btn_confirm, input_room_name, text_input_num and text_title in that order and constructs the
 * binding only when every one resolves. The id names match those used by the room-name dialog's
 * binding, but each lookup runs within this layout's own tree.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogEditRoomNoticeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText inputRoomName;

  @NonNull
  public final TextView textInputNum;

  @NonNull
  public final TextView textTitle;

  /**
   * Every argument has already been checked non-null by bind, the only caller, so the fields need
   * no further null checks.
   */
  private DialogEditRoomNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull EditText inputRoomName, @NonNull TextView textInputNum,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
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
  public static DialogEditRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params here; attaching happens separately below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_room_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditRoomNoticeBinding bind(@NonNull View rootView) {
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

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all five
      // child lookups have succeeded.
      return new DialogEditRoomNoticeBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          inputRoomName, textInputNum, textTitle);
    }
    // For example, a layout without text_input_num breaks out at the fourth step, and the message
    // carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
