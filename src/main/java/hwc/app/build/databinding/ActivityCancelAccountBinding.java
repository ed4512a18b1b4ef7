/*
 * Gives typed access to the account-cancellation notice screen: a toolbar, an image and a text
 * view inside a LinearLayout root. The inflate overloads produce the view tree and pass it to
 * bind. bind looks up iv_cancel, toolbar and tv_cancel_account in that order and constructs the
 * holder only if all three exist; otherwise it throws, naming the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * 注销账号 申请申明
 */
public final class ActivityCancelAccountBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCancelAccount;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvCancelAccount) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.toolbar = toolbar;
    this.tvCancelAccount = tvCancelAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below does the attaching; calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      // The root is cast, not searched; a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, ivCancel, toolbar,
          tvCancelAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
