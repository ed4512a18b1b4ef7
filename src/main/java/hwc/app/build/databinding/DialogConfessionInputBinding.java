/*
 * Binds the dialog_confession_input layout, a ConstraintLayout root holding an EditText for
 * content, four image views (one an OvalImageView) and five text views. inflate builds the tree
 * and passes it to bind, which checks ten IDs one after another. The first absent ID stops the
 * checks and is reported by name in a NullPointerException; otherwise all ten views go into the
 * private constructor. The resulting holder exposes them as final public fields, plus the root
 * through getRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogConfessionInputBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, unlike the other text fields, making it the one editable view in the
   * holder.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNullSend;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private DialogConfessionInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull OvalImageView ivPic, @NonNull ImageView ivTopIcon, @NonNull TextView tvHint,
      @NonNull TextView tvNullSend, @NonNull TextView tvPrice, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.ivTopIcon = ivTopIcon;
    this.tvHint = tvHint;
    this.tvNullSend = tvNullSend;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfessionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws. When it is false,
   * parent may be null and only lends layout parameters to the inflated root.
   */
  @NonNull
  public static DialogConfessionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confession_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order et_content, iv_bg, iv_close, iv_pic, iv_top_icon, tv_hint,
   * tv_null_send, tv_price, tv_send, tv_title. If, say, both iv_pic and tv_send are absent, only
   * iv_pic is reported.
   */
  @NonNull
  public static DialogConfessionInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewUtils.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewUtils.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_null_send;
      TextView tvNullSend = ViewUtils.findChildViewById(rootView, id);
      if (tvNullSend == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewUtils.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; the ten views are passed in the
      // same order as the constructor's parameters.
      return new DialogConfessionInputBinding((ConstraintLayout) rootView, etContent, ivBg, ivClose,
          ivPic, ivTopIcon, tvHint, tvNullSend, tvPrice, tvSend, tvTitle);
    }
    // getResourceName turns the numeric id kept from the failed step into the resource's name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
