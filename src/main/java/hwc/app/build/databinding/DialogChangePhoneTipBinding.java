/*
 * Binds the dialog_change_phone_tip layout, producing a holder for the root ConstraintLayout and
 * three TextView children that bind finds by id before construction.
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

public final class DialogChangePhoneTipBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives references that bind has already checked for null; the constructor itself checks
   * nothing.
   */
  private DialogChangePhoneTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's own layout attributes until the view is added
   * to a container.
   */
  @NonNull
  public static DialogChangePhoneTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePhoneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; with false the root is not added, which
    // leaves the add to the branch below.
    View root = inflater.inflate(R.layout.dialog_change_phone_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePhoneTipBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btn_cancel, btn_confirm, tv_content. The first null breaks out
    // with id still set to that view, and the code after the block throws.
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

      id = R.id.tv_content;
      TextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogChangePhoneTipBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
