/*
 * Binds the tree from R.layout.view_float_notify_room_invite to the same fields, IDs and lookup
 * order as ViewFloatFriendNotifyBinding; only the inflated layout differs. The root is a
 * ConstraintLayout, also exposed as flContainer. Its children are a join button, an OvalImageView,
 * a LinearLayout group and four text views. inflate always ends in bind, which returns a holder
 * only when all seven children are found and otherwise throws, naming the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewFloatNotifyRoomInviteBinding implements BindingHolder {
  /**
   * Private and reached through getRoot; it holds the same object as flContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnJoin;

  /**
   * bind sets this to the root itself instead of looking up an ID, so it is never reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final OvalImageView ivPic;

  /**
   * Required like the other children: a layout without ll_group_has_friend makes bind throw.
   */
  @NonNull
  public final LinearLayout llGroupHasFriend;

  @NonNull
  public final TextView textRoomFriend;

  @NonNull
  public final TextView textRoomNameHasFriend;

  @NonNull
  public final TextView textRoomNameNoFriend;

  @NonNull
  public final TextView textUserName;

  /**
   * Private; bind supplies every view after its null check, with the root passed twice.
   */
  private ViewFloatNotifyRoomInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnJoin, @NonNull ConstraintLayout flContainer,
      @NonNull OvalImageView ivPic, @NonNull LinearLayout llGroupHasFriend,
      @NonNull TextView textRoomFriend, @NonNull TextView textRoomNameHasFriend,
      @NonNull TextView textRoomNameNoFriend, @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.flContainer = flContainer;
    this.ivPic = ivPic;
    this.llGroupHasFriend = llGroupHasFriend;
    this.textRoomFriend = textRoomFriend;
    this.textRoomNameHasFriend = textRoomNameHasFriend;
    this.textRoomNameNoFriend = textRoomNameNoFriend;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatNotifyRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatNotifyRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.view_float_notify_room_invite, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatNotifyRoomInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // btn_join is looked up before the root cast, so a missing btn_join is reported even when
      // the root's type is wrong.
      id = R.id.btn_join;
      ShapeTextView btnJoin = ViewUtils.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, once btn_join has been
      // found.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      // Later lookups follow field order. If text_room_name_no_friend is absent, five lookups have
      // passed, text_user_name is skipped, and the message names text_room_name_no_friend.
      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_group_has_friend;
      LinearLayout llGroupHasFriend = ViewUtils.findChildViewById(rootView, id);
      if (llGroupHasFriend == null) {
        break missingId;
      }

      id = R.id.text_room_friend;
      TextView textRoomFriend = ViewUtils.findChildViewById(rootView, id);
      if (textRoomFriend == null) {
        break missingId;
      }

      id = R.id.text_room_name_has_friend;
      TextView textRoomNameHasFriend = ViewUtils.findChildViewById(rootView, id);
      if (textRoomNameHasFriend == null) {
        break missingId;
      }

      id = R.id.text_room_name_no_friend;
      TextView textRoomNameNoFriend = ViewUtils.findChildViewById(rootView, id);
      if (textRoomNameNoFriend == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewUtils.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // rootView is cast again and passed together with flContainer, so the holder stores the root
      // twice.
      return new ViewFloatNotifyRoomInviteBinding((ConstraintLayout) rootView, btnJoin,
          flContainer, ivPic, llGroupHasFriend, textRoomFriend, textRoomNameHasFriend,
          textRoomNameNoFriend, textUserName);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
