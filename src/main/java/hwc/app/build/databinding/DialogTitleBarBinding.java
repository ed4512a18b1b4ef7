/*
 * Binds the dialog_title_bar layout, a LinearLayout root holding a title, cancel and confirm
 * texts, a description, and a sub-description row with its own text and selection image. inflate
 * builds the tree and hands it to bind. bind resolves all seven children in turn; the first
 * missing one stops it with a NullPointerException naming that id. After construction, every field
 * refers to the same view for the binding's lifetime.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogTitleBarBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubDescSel;

  /**
   * A nested LinearLayout looked up by ll_sub_desc; it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llSubDesc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvSubDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only after bind has found all seven children.
   */
  private DialogTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubDescSel,
      @NonNull LinearLayout llSubDesc, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvSubDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSubDescSel = ivSubDescSel;
    this.llSubDesc = llSubDesc;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvSubDesc = tvSubDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_sub_desc_sel;
      ImageView ivSubDescSel = ViewUtils.findChildViewById(rootView, id);
      if (ivSubDescSel == null) {
        break missingId;
      }

      id = R.id.ll_sub_desc;
      LinearLayout llSubDesc = ViewUtils.findChildViewById(rootView, id);
      if (llSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The result is assigned to FontTextView, so a view with this id of another type fails with
      // ClassCastException rather than returning null.
      FontTextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_desc;
      FontTextView tvSubDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogTitleBarBinding((LinearLayout) rootView, ivSubDescSel, llSubDesc, tvCancel,
          tvConfirm, tvDesc, tvSubDesc, tvTitle);
    }
    // getResourceName turns the stored int id back into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated root rather than parent, so bind sees the layout's
    // own views.
    View root = inflater.inflate(R.layout.dialog_title_bar, parent, false);
    // A null parent combined with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
