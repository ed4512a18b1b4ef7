/*
 * Binds the dialog_young_age_edit layout, a PickerUI plus three TextViews under a ConstraintLayout
 * root. Both inflate overloads end in bind. Bind finds the four children by id in a fixed order
 * and throws a NullPointerException naming the first one that is absent, so every field of a
 * returned binding is non-null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Holds the views declared in the XML layout dialog_young_age_edit.
 */
public final class DialogYoungAgeEditBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the picker library's PickerUI type. bind casts the found view to it, so the layout
   * must use that class or a subclass for picker_ui_view.
   */
  @NonNull
  public final PickerUI pickerUiView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogYoungAgeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerUI pickerUiView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pickerUiView = pickerUiView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoungAgeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoungAgeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_young_age_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoungAgeEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The picker is checked first. If it and tv_cancel were both missing, the exception would
      // name picker_ui_view only.
      id = R.id.picker_ui_view;
      PickerUI pickerUiView = (PickerUI) ViewUtils.findChildViewById(rootView, id);
      if (pickerUiView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast requires the outer view to be a
      // ConstraintLayout.
      return new DialogYoungAgeEditBinding((ConstraintLayout) rootView, pickerUiView, tvCancel,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
