/*
 * Wraps the views of the popup_limit_user layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, which finds each required child by id and builds the instance. bind can also be called on
 * a view tree inflated elsewhere. Fields are set once in the private constructor and never change,
 * and a missing child makes bind throw instead of returning a partial binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class PopupLimitUserBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llPartner;

  @NonNull
  public final RecyclerView rvLimitDialogUsers;

  @NonNull
  public final TextView tvLimitDialogTitle;

  @NonNull
  public final ImageView vLimitDialogBack;

  private PopupLimitUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llPartner, @NonNull RecyclerView rvLimitDialogUsers,
      @NonNull TextView tvLimitDialogTitle, @NonNull ImageView vLimitDialogBack) {
    this.rootView = rootView;
    this.llPartner = llPartner;
    this.rvLimitDialogUsers = rvLimitDialogUsers;
    this.tvLimitDialogTitle = tvLimitDialogTitle;
    this.vLimitDialogBack = vLimitDialogBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLimitUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLimitUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the new root rather than the
    // parent; parent still supplies layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.popup_limit_user, parent, false);
    // parent must be non-null when attachToParent is true, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLimitUserBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its view id in 'id' for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than a missing-view error.
      ConstraintLayout llPartner = (ConstraintLayout) rootView;

      id = R.id.rv_limit_dialog_users;
      RecyclerView rvLimitDialogUsers = ViewUtils.findChildViewById(rootView, id);
      if (rvLimitDialogUsers == null) {
        break missingId;
      }

      id = R.id.tv_limit_dialog_title;
      TextView tvLimitDialogTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvLimitDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_limit_dialog_back;
      ImageView vLimitDialogBack = ViewUtils.findChildViewById(rootView, id);
      if (vLimitDialogBack == null) {
        break missingId;
      }

      return new PopupLimitUserBinding((ConstraintLayout) rootView, llPartner, rvLimitDialogUsers,
          tvLimitDialogTitle, vLimitDialogBack);
    }
    // Turns the numeric id into its resource name, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
