/*
 * Binds the dialog_recharge_child_agree layout, whose root is a FrameLayout, to its two TextViews.
 * Both inflate overloads and direct calls to bind end in the same checks: tv_agree_detail is
 * looked up first, then tv_know. The constructor runs only if both are found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogRechargeChildAgreeBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAgreeDetail;

  @NonNull
  public final TextView tvKnow;

  private DialogRechargeChildAgreeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAgreeDetail, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvAgreeDetail = tvAgreeDetail;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeChildAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeChildAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recharge_child_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeChildAgreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_agree_detail;
      TextView tvAgreeDetail = ViewUtils.findChildViewById(rootView, id);
      if (tvAgreeDetail == null) {
        break missingId;
      }

      // Reached only if tv_agree_detail was found; if tv_know is then missing, id already holds
      // R.id.tv_know, which the exception reports.
      id = R.id.tv_know;
      TextView tvKnow = ViewUtils.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching the return type of getRoot.
      return new DialogRechargeChildAgreeBinding((FrameLayout) rootView, tvAgreeDetail, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
