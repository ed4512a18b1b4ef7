/*
 * Binds the dialog_offline_gift_total layout to typed fields. Either inflate overload builds the
 * tree from that layout and passes its root to bind, which looks up nine views by id in a fixed
 * order. Only when all nine are found does bind pass them, with the root, to the private
 * constructor. The resulting holder exposes each view as a public final field and the root through
 * getRoot, and no field is reassigned after construction.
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

public final class DialogOfflineGiftTotalBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleSystem;

  @NonNull
  public final ImageView ivTitleUser;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerViewSystem;

  @NonNull
  public final RecyclerView recyclerViewUser;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReceiveTotal;

  /**
   * Reached only from bind, so no field here is ever null.
   */
  private DialogOfflineGiftTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTitleSystem, @NonNull ImageView ivTitleUser, @NonNull ImageView ivTop,
      @NonNull RecyclerView recyclerViewSystem, @NonNull RecyclerView recyclerViewUser,
      @NonNull TextView tvOk, @NonNull TextView tvReceiveTotal) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivTitle = ivTitle;
    this.ivTitleSystem = ivTitleSystem;
    this.ivTitleUser = ivTitleUser;
    this.ivTop = ivTop;
    this.recyclerViewSystem = recyclerViewSystem;
    this.recyclerViewUser = recyclerViewUser;
    this.tvOk = tvOk;
    this.tvReceiveTotal = tvReceiveTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineGiftTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineGiftTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns this layout's root rather than parent;
    // attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.dialog_offline_gift_total, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineGiftTotalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Lookups run from cl_container to tv_receive_total, and the first one that yields null ends
    // the block, so when several views are absent only the earliest in this order is reported; if
    // iv_top and tv_ok are both absent, the message names iv_top.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_system;
      ImageView ivTitleSystem = ViewUtils.findChildViewById(rootView, id);
      if (ivTitleSystem == null) {
        break missingId;
      }

      id = R.id.iv_title_user;
      ImageView ivTitleUser = ViewUtils.findChildViewById(rootView, id);
      if (ivTitleUser == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewUtils.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recycler_view_system;
      RecyclerView recyclerViewSystem = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewSystem == null) {
        break missingId;
      }

      id = R.id.recycler_view_user;
      RecyclerView recyclerViewUser = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewUser == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewUtils.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_receive_total;
      TextView tvReceiveTotal = ViewUtils.findChildViewById(rootView, id);
      if (tvReceiveTotal == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogOfflineGiftTotalBinding((ConstraintLayout) rootView, clContainer, ivTitle,
          ivTitleSystem, ivTitleUser, ivTop, recyclerViewSystem, recyclerViewUser, tvOk,
          tvReceiveTotal);
    }
    // getResourceName returns the full package-qualified name, for example one ending in
    // id/cl_container, and throws Resources.NotFoundException if id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
