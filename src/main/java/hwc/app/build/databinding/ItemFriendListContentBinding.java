/*
 * Gives typed access to the views of the friend-list row layout, so callers never search the view
 * tree themselves. A caller gets an instance from inflate, which builds the layout and passes the
 * result to bind, or calls bind directly on a view that already holds this layout, such as a
 * reused row. bind looks up each required id in a fixed order. It either returns a binding with
 * every field filled or throws an exception that names the first id it could not find. Each field
 * is final and set once in the private constructor.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.TextViewDrawable;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemFriendListContentBinding implements BindingHolder {
  /**
   * Backing field for getRoot; it holds the same ConstraintLayout object that rlContainer holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCpNumIcon;

  @NonNull
  public final ImageView ivFirstMeetTag;

  @NonNull
  public final ImageView ivMessageState;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout llCpNum;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llRoomInfo;

  /**
   * bind does not look this up by id: it casts the root view, so this is the row's root itself and
   * not one of its children.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextViewDrawable tvActiveTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final UserNameView tvName;

  @NonNull
  public final TextView tvReadState;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Private, so instances come only from bind, which null-checks each view before passing it.
   * Several parameters share a type, so a swapped argument in the call from bind would still
   * compile; the order there must match this list.
   */
  private ItemFriendListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCpNumIcon, @NonNull ImageView ivFirstMeetTag,
      @NonNull ImageView ivMessageState, @NonNull UserPicView ivPic,
      @NonNull ImageView ivUserState, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull FrameLayout llCpNum, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llRoomInfo, @NonNull ConstraintLayout rlContainer,
      @NonNull TextViewDrawable tvActiveTime, @NonNull TextView tvContent,
      @NonNull TextView tvCpNum, @NonNull TextView tvMessageNum, @NonNull TextView tvMessageTime,
      @NonNull UserNameView tvName, @NonNull TextView tvReadState, @NonNull TextView tvRoomName,
      @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.ivCpNumIcon = ivCpNumIcon;
    this.ivFirstMeetTag = ivFirstMeetTag;
    this.ivMessageState = ivMessageState;
    this.ivPic = ivPic;
    this.ivUserState = ivUserState;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llCpNum = llCpNum;
    this.llEnd = llEnd;
    this.llRoomInfo = llRoomInfo;
    this.rlContainer = rlContainer;
    this.tvActiveTime = tvActiveTime;
    this.tvContent = tvContent;
    this.tvCpNum = tvCpNum;
    this.tvMessageNum = tvMessageNum;
    this.tvMessageTime = tvMessageTime;
    this.tvName = tvName;
    this.tvReadState = tvReadState;
    this.tvRoomName = tvRoomName;
    this.tvUserTitle = tvUserTitle;
  }

  /**
   * Returns the root already narrowed to ConstraintLayout; this is the view a caller adds to the
   * screen or hands to a list.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to build layout
   * params from until the view is added somewhere.
   */
  @NonNull
  public static ItemFriendListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static ItemFriendListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while fixing attachToRoot to false lets the inflater build layout params that
    // match the parent's type without adding the view yet. The add, when requested, happens on the
    // next lines instead.
    View root = inflater.inflate(R.layout.item_friend_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains this layout's ids. Lookups are scoped to rootView, so ids
   * that other layouts also use, such as iv_pic, resolve only within this row.
   */
  @NonNull
  public static ItemFriendListContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed check jump straight to the error path, with id still
    // holding the id of that lookup; only a full pass reaches the return inside it. For example,
    // if every view through ll_end is found but llRoomInfo is absent, the break leaves id equal to
    // R.id.llRoomInfo, and the message names that resource.
    missingId: {
      id = R.id.iv_cp_num_icon;
      ImageView ivCpNumIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivCpNumIcon == null) {
        break missingId;
      }

      id = R.id.iv_first_meet_tag;
      ImageView ivFirstMeetTag = ViewUtils.findChildViewById(rootView, id);
      if (ivFirstMeetTag == null) {
        break missingId;
      }

      id = R.id.iv_message_state;
      ImageView ivMessageState = ViewUtils.findChildViewById(rootView, id);
      if (ivMessageState == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewUtils.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewUtils.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewUtils.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_cp_num;
      FrameLayout llCpNum = ViewUtils.findChildViewById(rootView, id);
      if (llCpNum == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewUtils.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.llRoomInfo;
      LinearLayout llRoomInfo = ViewUtils.findChildViewById(rootView, id);
      if (llRoomInfo == null) {
        break missingId;
      }

      // A cast, not a lookup: it throws ClassCastException if the layout root is not a
      // ConstraintLayout. id is not updated here, so this step never shows up in the missing-view
      // message.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.tv_active_time;
      TextViewDrawable tvActiveTime = ViewUtils.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = ViewUtils.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewUtils.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewUtils.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      UserNameView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_state;
      TextView tvReadState = ViewUtils.findChildViewById(rootView, id);
      if (tvReadState == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private rootView and once as the public
      // rlContainer.
      return new ItemFriendListContentBinding((ConstraintLayout) rootView, ivCpNumIcon,
          ivFirstMeetTag, ivMessageState, ivPic, ivUserState, llBottom, llContent, llCpNum, llEnd,
          llRoomInfo, rlContainer, tvActiveTime, tvContent, tvCpNum, tvMessageNum, tvMessageTime,
          tvName, tvReadState, tvRoomName, tvUserTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a readable name such as id/tv_name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partly filled binding, means a caller either gets
    // every view or gets none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
