/*
 * Inflates the activity_young_open layout and binds its ConstraintLayout root and ten child views
 * into final fields, among them a SeparatedEditText, a PickerUI and a BaseToolBar. Both inflate
 * overloads hand the new view to bind, which resolves each id in a fixed sequence and builds the
 * holder only when all ten are found. Otherwise it throws a NullPointerException naming the first
 * id it could not find, so a layout that loses any of these views fails at binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.SeparatedEditText;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * 开启青少年界面
 */
public final class ActivityYoungOpenBinding implements BindingHolder {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and clPassword are ConstraintLayouts located by their own ids, whereas rootView is the
   * view passed to bind itself.
   */
  @NonNull
  public final ConstraintLayout clAgeSelect;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final SeparatedEditText editText;

  @NonNull
  public final PickerUI pickerUiView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvDescAge;

  @NonNull
  public final TextView tvDescPassword;

  @NonNull
  public final TextView tvOpenYoung;

  @NonNull
  public final TextView tvTitleAge;

  @NonNull
  public final TextView tvTitlePassword;

  /**
   * Reached only from bind, so every field it sets is a view that bind has already found.
   */
  private ActivityYoungOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgeSelect, @NonNull ConstraintLayout clPassword,
      @NonNull SeparatedEditText editText, @NonNull PickerUI pickerUiView,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvDescAge, @NonNull TextView tvDescPassword,
      @NonNull TextView tvOpenYoung, @NonNull TextView tvTitleAge,
      @NonNull TextView tvTitlePassword) {
    this.rootView = rootView;
    this.clAgeSelect = clAgeSelect;
    this.clPassword = clPassword;
    this.editText = editText;
    this.pickerUiView = pickerUiView;
    this.toolbar = toolbar;
    this.tvDescAge = tvDescAge;
    this.tvDescPassword = tvDescPassword;
    this.tvOpenYoung = tvOpenYoung;
    this.tvTitleAge = tvTitleAge;
    this.tvTitlePassword = tvTitlePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and receives no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout root itself; the optional parent only
    // provides layout params. A true attachToParent then adds the view by hand, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_young_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungOpenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit to the error code after it, with id
    // naming that lookup.
    missingId: {
      id = R.id.cl_age_select;
      ConstraintLayout clAgeSelect = ViewUtils.findChildViewById(rootView, id);
      if (clAgeSelect == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewUtils.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.edit_text;
      SeparatedEditText editText = ViewUtils.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.picker_ui_view;
      PickerUI pickerUiView = ViewUtils.findChildViewById(rootView, id);
      if (pickerUiView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc_age;
      TextView tvDescAge = ViewUtils.findChildViewById(rootView, id);
      if (tvDescAge == null) {
        break missingId;
      }

      id = R.id.tv_desc_password;
      TextView tvDescPassword = ViewUtils.findChildViewById(rootView, id);
      if (tvDescPassword == null) {
        break missingId;
      }

      id = R.id.tv_open_young;
      TextView tvOpenYoung = ViewUtils.findChildViewById(rootView, id);
      if (tvOpenYoung == null) {
        break missingId;
      }

      id = R.id.tv_title_age;
      TextView tvTitleAge = ViewUtils.findChildViewById(rootView, id);
      if (tvTitleAge == null) {
        break missingId;
      }

      id = R.id.tv_title_password;
      TextView tvTitlePassword = ViewUtils.findChildViewById(rootView, id);
      if (tvTitlePassword == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException even when all ten children were found.
      return new ActivityYoungOpenBinding((ConstraintLayout) rootView, clAgeSelect, clPassword,
          editText, pickerUiView, toolbar, tvDescAge, tvDescPassword, tvOpenYoung, tvTitleAge,
          tvTitlePassword);
    }
    // For example, if only picker_ui_view is absent, the three lookups before it succeed, id stays
    // at picker_ui_view, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
