/*
 * Turns an inflated dialog_edit_room_name tree into an object with one final field per required
 * view. Callers either inflate the layout through an inflate overload or pass an already inflated
 * root to bind; both paths resolve six ids in declaration order and throw on the first absent one,
 * so a constructed binding never holds a null view. The fields and getRoot share one tree, so
 * changes made through a field show up under the root.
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

public final class DialogEditRoomNameBinding implements BindingHolder {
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

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private DialogEditRoomNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView imgClear,
      @NonNull EditText inputRoomName, @NonNull TextView textInputNum, @NonNull TextView textTitle) {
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
  public static DialogEditRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_room_name, parent, false);
    // True with a null parent fails at addView; the flag is applied here because inflate itself
    // was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditRoomNameBinding bind(@NonNull View rootView) {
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
      // The view at input_room_name must be an EditText or a subclass; any other type fails with a
      // ClassCastException at this assignment rather than breaking out.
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

      return new DialogEditRoomNameBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          imgClear, inputRoomName, textInputNum, textTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so with the clear
    // icon absent the message ends in id/img_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
