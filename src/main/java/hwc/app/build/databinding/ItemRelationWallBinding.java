/*
 * Gives typed access to the seven child views of the item_relation_wall layout, which sit under a
 * ConstraintLayout root. Three of them are app-specific classes: UserPicView, SDUserNameView and
 * ShapeTextView. inflate creates the tree and bind resolves each child by id in a fixed sequence,
 * so holders come only from bind. The first missing id aborts binding with a NullPointerException
 * that carries the resource name. A view found under one of these ids but of another class fails
 * where the lookup result is assigned to its typed local.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.SDUserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRelationWallBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final SDUserNameView tvUserName;

  @NonNull
  public final TextView tvUserSurfing;

  @NonNull
  public final TextView tvUserTitle;

  private ItemRelationWallBinding(@NonNull ConstraintLayout rootView, @NonNull UserPicView ivPic,
      @NonNull ImageView ivSelect, @NonNull ImageView ivUserState, @NonNull ShapeTextView tvSend,
      @NonNull SDUserNameView tvUserName, @NonNull TextView tvUserSurfing,
      @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.ivUserState = ivUserState;
    this.tvSend = tvSend;
    this.tvUserName = tvUserName;
    this.tvUserSurfing = tvUserSurfing;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_relation_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewUtils.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewUtils.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      // The ids in this method mix camelCase (tvSend, tvUserSurfing) with snake_case. Each must
      // match the layout's id exactly, or the lookup yields null and binding stops here.
      id = R.id.tvSend;
      ShapeTextView tvSend = ViewUtils.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      SDUserNameView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSurfing;
      TextView tvUserSurfing = ViewUtils.findChildViewById(rootView, id);
      if (tvUserSurfing == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, because getRoot returns that
      // type.
      return new ItemRelationWallBinding((ConstraintLayout) rootView, ivPic, ivSelect, ivUserState,
          tvSend, tvUserName, tvUserSurfing, tvUserTitle);
    }
    // Because each step assigns id before its lookup, the name resolved here always matches the
    // first view that came back null. If iv_pic is present but iv_select is not, the exception
    // reads with iv_select's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
