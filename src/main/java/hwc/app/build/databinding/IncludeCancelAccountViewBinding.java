/*
 * Wraps an inflated cancel-account layout whose root is a FrameLayout, exposing two ImageView
 * children and the root itself as final fields. Callers either use an inflate overload, which ends
 * in bind, or pass an already inflated view straight to bind. bind resolves each child by id once,
 * so later code reads the fields instead of searching the tree again. The constructor is private,
 * so bind is the only way to get an instance.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class IncludeCancelAccountViewBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root to FrameLayout and stores it under both fields.
   */
  @NonNull
  public final FrameLayout flCancelAccountDesc;

  @NonNull
  public final ImageView ivCancelAccountBack;

  @NonNull
  public final ImageView ivCancelAccountBg;

  private IncludeCancelAccountViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCancelAccountDesc, @NonNull ImageView ivCancelAccountBack,
      @NonNull ImageView ivCancelAccountBg) {
    this.rootView = rootView;
    this.flCancelAccountDesc = flCancelAccountDesc;
    this.ivCancelAccountBack = ivCancelAccountBack;
    this.ivCancelAccountBg = ivCancelAccountBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCancelAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCancelAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params; attaching is left to addView below, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.include_cancel_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCancelAccountViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block as soon as a lookup returns null, with id still holding that
    // lookup's id; for example, if only iv_cancel_account_bg is absent, the exception names it
    // rather than the back icon.
    missingId: {
      // This cast runs before any lookup, so a root that isn't a FrameLayout fails with
      // ClassCastException before any missing id is reported.
      FrameLayout flCancelAccountDesc = (FrameLayout) rootView;

      id = R.id.iv_cancel_account_back;
      ImageView ivCancelAccountBack = ViewUtils.findChildViewById(rootView, id);
      if (ivCancelAccountBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel_account_bg;
      ImageView ivCancelAccountBg = ViewUtils.findChildViewById(rootView, id);
      if (ivCancelAccountBg == null) {
        break missingId;
      }

      return new IncludeCancelAccountViewBinding((FrameLayout) rootView, flCancelAccountDesc,
          ivCancelAccountBack, ivCancelAccountBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
