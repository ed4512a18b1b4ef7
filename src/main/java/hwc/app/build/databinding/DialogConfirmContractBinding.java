/*
 * Binds the dialog_confirm_contract layout, a RelativeLayout root with three id_-prefixed text
 * views and a UserPicView. inflate creates the tree and gives it to bind, which finds
 * id_tv_cancel, id_tv_confirm, id_tv_confirm_text and iv_user_pic in that order. bind throws a
 * NullPointerException naming the first one absent. When all are found it returns a holder whose
 * final fields keep those views.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogConfirmContractBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final TextView idTvConfirmText;

  @NonNull
  public final UserPicView ivUserPic;

  private DialogConfirmContractBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm,
      @NonNull TextView idTvConfirmText, @NonNull UserPicView ivUserPic) {
    this.rootView = rootView;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.idTvConfirmText = idTvConfirmText;
    this.ivUserPic = ivUserPic;
  }

  /**
   * Returns the same root that was inflated or passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout parameters. attachToParent true requires a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static DialogConfirmContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmContractBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.id_tv_cancel;
      TextView idTvCancel = ViewUtils.findChildViewById(rootView, id);
      if (idTvCancel == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      TextView idTvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (idTvConfirm == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm_text;
      TextView idTvConfirmText = ViewUtils.findChildViewById(rootView, id);
      if (idTvConfirmText == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      UserPicView ivUserPic = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a RelativeLayout root.
      return new DialogConfirmContractBinding((RelativeLayout) rootView, idTvCancel, idTvConfirm,
          idTvConfirmText, ivUserPic);
    }
    // id holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
