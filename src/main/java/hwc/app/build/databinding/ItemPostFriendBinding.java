/*
 * Binds the item_post_friend layout, a FrameLayout root holding six required children, to one
 * object with a typed public field per child. Each inflate method creates the tree and hands it to
 * bind, the single place where instances are built, so the fields are filled once and never
 * change. bind checks the children in a fixed order and stops at the first absent one, turning its
 * ID into a readable name for the exception.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.TextViewDrawable;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemPostFriendBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextViewDrawable tvActiveTime;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final UserNameView tvUserName;

  /**
   * Private so every instance comes from bind, after all six lookups have returned a view.
   */
  private ItemPostFriendBinding(@NonNull FrameLayout rootView, @NonNull UserPicView ivPic,
      @NonNull ImageView ivSelect, @NonNull TextViewDrawable tvActiveTime,
      @NonNull TextView tvCpNum, @NonNull TextView tvOnline, @NonNull UserNameView tvUserName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.tvActiveTime = tvActiveTime;
    this.tvCpNum = tvCpNum;
    this.tvOnline = tvOnline;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_friend, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate passes null and
    // false, so it never reaches this add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if tv_cp_num is absent, the first three lookups succeed and id still holds
    // R.id.tv_cp_num when the block is left. tv_online and tv_user_name are never looked up, and
    // the message names tv_cp_num.
    missingId: {
      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewUtils.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextViewDrawable tvActiveTime = ViewUtils.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = ViewUtils.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewUtils.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      UserNameView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, and only after all
      // children were found.
      return new ItemPostFriendBinding((FrameLayout) rootView, ivPic, ivSelect, tvActiveTime,
          tvCpNum, tvOnline, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
