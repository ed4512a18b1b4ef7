/*
 * Holds typed references to the thirteen child views of the item_onlice_cp layout, plus its
 * RelativeLayout root, so callers read views through fields instead of repeated ID lookups.
 * Control runs from either inflate overload into bind. bind resolves every child by ID and only
 * then calls the private constructor, so any instance that exists has all fields filled. Fields
 * are final and set once, and the class keeps no other state.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemOnliceCpBinding implements BindingHolder {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * as a RelativeLayout for the BindingHolder contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserPicView itemAvatarIv;

  @NonNull
  public final TextView itemNumOnlineTv;

  @NonNull
  public final TextView itemNumTv;

  @NonNull
  public final ImageView ivCpNumIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final FrameLayout llCpNum;

  @NonNull
  public final LinearLayout llOnlineNum;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final FontTextView tvUserName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ItemOnliceCpBinding(@NonNull RelativeLayout rootView, @NonNull UserPicView itemAvatarIv,
      @NonNull TextView itemNumOnlineTv, @NonNull TextView itemNumTv,
      @NonNull ImageView ivCpNumIcon, @NonNull ImageView ivLock, @NonNull ImageView ivMaster,
      @NonNull FrameLayout llCpNum, @NonNull LinearLayout llOnlineNum,
      @NonNull LinearLayout llRoomName, @NonNull TextView tvCpNum, @NonNull TextView tvIng,
      @NonNull TextView tvRoomName, @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.itemAvatarIv = itemAvatarIv;
    this.itemNumOnlineTv = itemNumOnlineTv;
    this.itemNumTv = itemNumTv;
    this.ivCpNumIcon = ivCpNumIcon;
    this.ivLock = ivLock;
    this.ivMaster = ivMaster;
    this.llCpNum = llCpNum;
    this.llOnlineNum = llOnlineNum;
    this.llRoomName = llRoomName;
    this.tvCpNum = tvCpNum;
    this.tvIng = tvIng;
    this.tvRoomName = tvRoomName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into
   * LayoutParams; use the three-argument form when the row is placed in a container.
   */
  @NonNull
  public static ItemOnliceCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnliceCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent while still
    // returning the layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_onlice_cp, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, such as a root inflated elsewhere; rootView
   * itself must be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemOnliceCpBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so id still holds the ID
    // that was not found. For example, if every earlier view exists but tv_ing is missing, id is
    // left at R.id.tv_ing and the thrown message names that entry.
    missingId: {
      id = R.id.item_avatar_iv;
      UserPicView itemAvatarIv = ViewUtils.findChildViewById(rootView, id);
      if (itemAvatarIv == null) {
        break missingId;
      }

      id = R.id.item_num_online_tv;
      TextView itemNumOnlineTv = ViewUtils.findChildViewById(rootView, id);
      if (itemNumOnlineTv == null) {
        break missingId;
      }

      id = R.id.item_num_tv;
      TextView itemNumTv = ViewUtils.findChildViewById(rootView, id);
      if (itemNumTv == null) {
        break missingId;
      }

      id = R.id.iv_cp_num_icon;
      ImageView ivCpNumIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivCpNumIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewUtils.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_master;
      ImageView ivMaster = ViewUtils.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.ll_cp_num;
      FrameLayout llCpNum = ViewUtils.findChildViewById(rootView, id);
      if (llCpNum == null) {
        break missingId;
      }

      id = R.id.ll_online_num;
      LinearLayout llOnlineNum = ViewUtils.findChildViewById(rootView, id);
      if (llOnlineNum == null) {
        break missingId;
      }

      id = R.id.ll_room_name;
      LinearLayout llRoomName = ViewUtils.findChildViewById(rootView, id);
      if (llRoomName == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = ViewUtils.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tv_ing;
      TextView tvIng = ViewUtils.findChildViewById(rootView, id);
      if (tvIng == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ItemOnliceCpBinding((RelativeLayout) rootView, itemAvatarIv, itemNumOnlineTv,
          itemNumTv, ivCpNumIcon, ivLock, ivMaster, llCpNum, llOnlineNum, llRoomName, tvCpNum,
          tvIng, tvRoomName, tvUserName);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
