/*
 * Wraps the view tree inflated from R.layout.view_custom_bind_phone, whose root is a
 * ConstraintLayout, and holds typed references to its four required children. Both inflate
 * overloads end in bind, which looks up every child once. It either returns a fully filled holder
 * or throws, so no public field is left null. Callers read the fields directly and use getRoot to
 * place the tree.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.BottomLineTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewCustomBindPhoneBinding implements BindingHolder {
  /**
   * Kept private and reachable only through getRoot, which narrows the interface's return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView text1;

  @NonNull
  public final BottomLineTextView tvBindVerify;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ViewCustomBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView text1, @NonNull BottomLineTextView tvBindVerify,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.text1 = text1;
    this.tvBindVerify = tvBindVerify;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_custom_bind_phone, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so that after a break it
      // names the failing view. For example, if tv_bind_verify is absent, iv_back and text_1 have
      // already passed, tv_sub_title is never looked up, and the exception names tv_bind_verify.
      id = R.id.iv_back;
      ImageView ivBack = ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewUtils.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_bind_verify;
      BottomLineTextView tvBindVerify = ViewUtils.findChildViewById(rootView, id);
      if (tvBindVerify == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ViewCustomBindPhoneBinding((ConstraintLayout) rootView, ivBack, text1,
          tvBindVerify, tvSubTitle);
    }
    // Reached only through a break; getResourceName returns the full "package:type/entry" name, so
    // the message ends in, for example, id/tv_bind_verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
