/*
 * Binds the slice_dialog_fire_setting layout to typed fields: a ConstraintLayout root, a close
 * ImageView and five TextViews, with the root also exposed as llContainer. inflate creates the
 * tree and passes its root to bind. bind finds the children by id one by one and throws, naming
 * the first id absent. The binding holds no state besides these final view references.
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

public final class SliceDialogFireSettingBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textContentClear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClearFire;

  @NonNull
  public final TextView tvCloseFire;

  private SliceDialogFireSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout llContainer,
      @NonNull TextView textContent, @NonNull TextView textContentClear, @NonNull TextView title,
      @NonNull TextView tvClearFire, @NonNull TextView tvCloseFire) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llContainer = llContainer;
    this.textContent = textContent;
    this.textContentClear = textContentClear;
    this.title = title;
    this.tvClearFire = tvClearFire;
    this.tvCloseFire = tvCloseFire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceDialogFireSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceDialogFireSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.slice_dialog_fire_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceDialogFireSettingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its view id in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewUtils.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This cast sits after the img_close lookup, so a missing img_close is reported even when
      // the root is not a ConstraintLayout; with img_close present, a wrong root type fails here
      // with ClassCastException.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewUtils.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_content_clear;
      TextView textContentClear = ViewUtils.findChildViewById(rootView, id);
      if (textContentClear == null) {
        break missingId;
      }

      // The id changes before each lookup. For example, a missing title leaves id equal to
      // R.id.title, and tv_clear_fire and tv_close_fire are never checked.
      id = R.id.title;
      TextView title = ViewUtils.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_clear_fire;
      TextView tvClearFire = ViewUtils.findChildViewById(rootView, id);
      if (tvClearFire == null) {
        break missingId;
      }

      id = R.id.tv_close_fire;
      TextView tvCloseFire = ViewUtils.findChildViewById(rootView, id);
      if (tvCloseFire == null) {
        break missingId;
      }

      return new SliceDialogFireSettingBinding((ConstraintLayout) rootView, imgClose, llContainer,
          textContent, textContentClear, title, tvClearFire, tvCloseFire);
    }
    // Reached only by a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
