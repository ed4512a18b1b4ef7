/*
 * Binds the dialog_sky_thanks_input layout, a ConstraintLayout holding a SelectionEditText and two
 * ImageViews. inflate creates the tree and calls bind. bind resolves et_content, iv_confirm and
 * iv_title in that order and throws a NullPointerException naming the first that is absent. Only a
 * complete set of views reaches the private constructor.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.SelectionEditText;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogSkyThanksInputBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectionEditText etContent;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivTitle;

  private DialogSkyThanksInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectionEditText etContent, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivConfirm = ivConfirm;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkyThanksInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkyThanksInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sky_thanks_input, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkyThanksInputBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      SelectionEditText etContent = ViewUtils.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewUtils.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. A layout with another root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new DialogSkyThanksInputBinding((ConstraintLayout) rootView, etContent, ivConfirm,
          ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
