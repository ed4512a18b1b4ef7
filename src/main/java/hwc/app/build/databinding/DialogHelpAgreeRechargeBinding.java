/*
 * Binds the dialog_help_agree_recharge layout to its ConstraintLayout root and four TextViews:
 * btn_agree, btn_cancel, text_content and text_title. inflate builds the tree and forwards it to
 * bind, which resolves those ids in that order and returns a binding only when none is missing. A
 * missing view raises NullPointerException naming the first absent id, and no later id is checked.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogHelpAgreeRechargeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private DialogHelpAgreeRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnCancel, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpAgreeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpAgreeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout's own root; a true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.dialog_help_agree_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpAgreeRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw. Example: if
    // btn_agree exists but btn_cancel does not, id holds R.id.btn_cancel and text_content is never
    // looked up.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewUtils.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewUtils.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewUtils.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The constructor order mirrors the lookup order; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new DialogHelpAgreeRechargeBinding((ConstraintLayout) rootView, btnAgree, btnCancel,
          textContent, textTitle);
    }
    // getResourceName yields package:id/entry, for example ending in id/btn_cancel in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
