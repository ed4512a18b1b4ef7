/*
 * Binds the dialog_cp_num layout, a FrameLayout root with one ImageView and four TextViews, to
 * final fields for direct use. Callers either use an inflate overload, which ends in bind, or call
 * bind on an existing root. bind fetches iv_bg, tv_confirm, tv_cp_num, tv_cp_state and
 * tv_noble_desc in that order and throws on the first one that cannot be found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogCpNumBinding implements BindingHolder {
  /**
   * Typed as FrameLayout, so getRoot returns that type and bind requires the inflated root to be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvCpState;

  @NonNull
  public final TextView tvNobleDesc;

  private DialogCpNumBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvConfirm, @NonNull TextView tvCpNum, @NonNull TextView tvCpState,
      @NonNull TextView tvNobleDesc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvConfirm = tvConfirm;
    this.tvCpNum = tvCpNum;
    this.tvCpState = tvCpState;
    this.tvNobleDesc = tvNobleDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater take layout params from
    // the parent without adding the root to it.
    View root = inflater.inflate(R.layout.dialog_cp_num, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation, keeps the returned view the dialog root itself;
      // with attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpNumBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // A view under iv_bg that is not an ImageView throws ClassCastException here instead of
      // reaching the null check.
      ImageView ivBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tv_cp_state;
      TextView tvCpState = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCpState == null) {
        break missingId;
      }

      id = R.id.tv_noble_desc;
      TextView tvNobleDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNobleDesc == null) {
        break missingId;
      }

      // The constructor is reached only when all five lookups returned non-null views.
      return new DialogCpNumBinding((FrameLayout) rootView, ivBg, tvConfirm, tvCpNum, tvCpState,
          tvNobleDesc);
    }
    // The numeric id is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
