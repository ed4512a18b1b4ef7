/*
 * Gives typed access to the views of item_account_select, a layout with a FrameLayout root holding
 * an OvalImageView picture, a register-type image, a state row and several text views. inflate
 * creates the tree from the layout, and bind resolves eight children by id in a fixed order,
 * throwing on the first one that is absent. Only after every lookup succeeds does the private
 * constructor run, so each field of an instance is non-null. bind can also be called directly on a
 * view already inflated from this layout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemAccountSelectBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final ImageView ivRegisterType;

  @NonNull
  public final LinearLayout llAccountState;

  @NonNull
  public final TextView tvAccountState;

  @NonNull
  public final TextView tvAccountStateTime;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Five parameters are TextViews in adjacent positions. The argument order in bind must match
   * this list, because swapping tvId and tvName would compile and silently bind the wrong views.
   */
  private ItemAccountSelectBinding(@NonNull FrameLayout rootView, @NonNull OvalImageView ivPic,
      @NonNull ImageView ivRegisterType, @NonNull LinearLayout llAccountState,
      @NonNull TextView tvAccountState, @NonNull TextView tvAccountStateTime,
      @NonNull TextView tvCurrentAccount, @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivRegisterType = ivRegisterType;
    this.llAccountState = llAccountState;
    this.tvAccountState = tvAccountState;
    this.tvAccountStateTime = tvAccountStateTime;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. A true attachToParent with a null parent
    // throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.item_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id still holds the last id assigned, which is the child that came back null.
    // For example, if tv_account_state is absent, tv_account_state_time through tv_name are never
    // looked up, and the message names tv_account_state.
    missingId: {
      id = R.id.iv_pic;
      // The typed local means a view of another class at iv_pic fails with ClassCastException
      // rather than at the null check.
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_register_type;
      ImageView ivRegisterType = ViewUtils.findChildViewById(rootView, id);
      if (ivRegisterType == null) {
        break missingId;
      }

      id = R.id.ll_account_state;
      LinearLayout llAccountState = ViewUtils.findChildViewById(rootView, id);
      if (llAccountState == null) {
        break missingId;
      }

      id = R.id.tv_account_state;
      TextView tvAccountState = ViewUtils.findChildViewById(rootView, id);
      if (tvAccountState == null) {
        break missingId;
      }

      id = R.id.tv_account_state_time;
      TextView tvAccountStateTime = ViewUtils.findChildViewById(rootView, id);
      if (tvAccountStateTime == null) {
        break missingId;
      }

      id = R.id.tv_current_account;
      TextView tvCurrentAccount = ViewUtils.findChildViewById(rootView, id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewUtils.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a wrongly typed root with all children
      // present fails here with ClassCastException.
      return new ItemAccountSelectBinding((FrameLayout) rootView, ivPic, ivRegisterType,
          llAccountState, tvAccountState, tvAccountStateTime, tvCurrentAccount, tvId, tvName);
    }
    // The resource name has the form package:id/entry. For example, a missing tv_name gives a
    // message ending in :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
