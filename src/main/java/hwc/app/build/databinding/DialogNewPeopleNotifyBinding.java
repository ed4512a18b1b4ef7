/*
 * Binds the new-people notify dialog: two text inputs, a top image, a container holding two choice
 * rows, clear and confirm labels and a content label, all under a RelativeLayout root. Callers
 * inflate the layout through either inflate overload, or bind an existing root directly. Both
 * routes go through bind, which looks up all nine views in order and stops at the first one it
 * cannot find. The returned holder exposes the views as public final fields for callers to wire up
 * input and clicks.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogNewPeopleNotifyBinding implements BindingHolder {
  /**
   * bind casts its argument to RelativeLayout, so binding a root of another type throws
   * ClassCastException even when all children are present.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two inputs are typed as EditText, so the layout must declare views of that type, or a
   * subclass, under these ids.
   */
  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llSexContent;

  @NonNull
  public final LinearLayout llWomen;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNotifyContent;

  private DialogNewPeopleNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputCode, @NonNull EditText etInputName, @NonNull ImageView ivTopImg,
      @NonNull LinearLayout llMale, @NonNull LinearLayout llSexContent,
      @NonNull LinearLayout llWomen, @NonNull TextView tvClear, @NonNull TextView tvConfirm,
      @NonNull TextView tvNotifyContent) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.etInputName = etInputName;
    this.ivTopImg = ivTopImg;
    this.llMale = llMale;
    this.llSexContent = llSexContent;
    this.llWomen = llWomen;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvNotifyContent = tvNotifyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPeopleNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPeopleNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so a null parent works only when attachToParent
    // is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_people_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPeopleNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left on that view. For example, with
    // et_input_code and et_input_name present but iv_top_img absent, the message names iv_top_img
    // and ll_male is never looked up.
    missingId: {
      id = R.id.et_input_code;
      EditText etInputCode = (EditText) ViewUtils.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = (EditText) ViewUtils.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_sex_content;
      LinearLayout llSexContent = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llSexContent == null) {
        break missingId;
      }

      id = R.id.ll_women;
      LinearLayout llWomen = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llWomen == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This is the last lookup, so its failure is reported only when all eight earlier views were
      // found.
      id = R.id.tv_notify_content;
      TextView tvNotifyContent = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      // Only this path creates an instance, so a holder never exists with a missing view.
      return new DialogNewPeopleNotifyBinding((RelativeLayout) rootView, etInputCode, etInputName,
          ivTopImg, llMale, llSexContent, llWomen, tvClear, tvConfirm, tvNotifyContent);
    }
    // Reports the failure as a NullPointerException carrying the resource name, the same way all
    // the binding classes here do.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
