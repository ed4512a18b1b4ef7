/*
 * Binds the dialog_qq_login_tip layout, a ConstraintLayout root holding one ImageView and four
 * TextViews, exposed as final fields. Every creation path runs through bind, which looks up the
 * five children in declaration order and throws if any is absent. As a result, a returned instance
 * never holds a null view.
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
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogQqLoginTipBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContinueQq;

  /**
   * Private; bind is the only caller, and only after every argument has been checked for null.
   */
  private DialogQqLoginTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView textContent, @NonNull TextView textTitle, @NonNull TextView tvAgree,
      @NonNull TextView tvContinueQq) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.tvAgree = tvAgree;
    this.tvContinueQq = tvContinueQq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQqLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQqLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation, and attaching is a separate
    // addView step. Passing attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_qq_login_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQqLoginTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If iv_close is missing, id still equals R.id.iv_close after the break, so the exception
      // names iv_close and no other lookups run.
      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_agree;
      TextView tvAgree = ViewUtils.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_continue_qq;
      TextView tvContinueQq = ViewUtils.findChildViewById(rootView, id);
      if (tvContinueQq == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type makes bind throw
      // ClassCastException rather than the NullPointerException used for missing ids.
      return new DialogQqLoginTipBinding((ConstraintLayout) rootView, ivClose, textContent,
          textTitle, tvAgree, tvContinueQq);
    }
    // The message is built from the resource name, not the number; for example, it ends in
    // id/tv_agree when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
