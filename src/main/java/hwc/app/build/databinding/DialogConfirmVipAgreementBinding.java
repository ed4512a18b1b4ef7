/*
 * Binds the dialog_confirm_vip_agreement layout, a ConstraintLayout root with cancel, affirm,
 * agreement and title text views. inflate builds the tree and passes it to bind, which looks up
 * the four IDs in order. bind throws a NullPointerException carrying the resource name of the
 * first one missing; otherwise the holder keeps the views in final fields.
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

public final class DialogConfirmVipAgreementBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmVipAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView tvAffirm, @NonNull TextView tvAgreement,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvAffirm = tvAffirm;
    this.tvAgreement = tvAgreement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmVipAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters. When attachToParent is
   * true the root is added with addView, so parent must then be non-null.
   */
  @NonNull
  public static DialogConfirmVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_vip_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmVipAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewUtils.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The resource IDs here mix styles: tvAffirm and tvTitle are camel case while btn_cancel and
      // tv_agreement use underscores. Each must match the layout's names exactly.
      id = R.id.tvAffirm;
      TextView tvAffirm = ViewUtils.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewUtils.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after all four views were found.
      return new DialogConfirmVipAgreementBinding((ConstraintLayout) rootView, btnCancel, tvAffirm,
          tvAgreement, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
