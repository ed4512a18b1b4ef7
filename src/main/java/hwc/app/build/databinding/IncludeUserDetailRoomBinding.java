/*
 * Holds typed references to the views of include_user_detail_room, a layout with a LinearLayout
 * root and two parallel groups of room views, one with Self in the names and one without. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each of the 24 children
 * by id and only then calls the private constructor. If any child is absent, bind throws, so an
 * instance never holds a null view field. getRoot returns the same root that bind received.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class IncludeUserDetailRoomBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The door views come in pairs for each group: an animated SVGAImageView (doorDynamic,
   * doorSelfDynamic) and a plain ImageView (doorStatic, doorSelfStatic).
   */
  @NonNull
  public final SVGAImageView doorDynamic;

  @NonNull
  public final SVGAImageView doorSelfDynamic;

  @NonNull
  public final ImageView doorSelfStatic;

  @NonNull
  public final ImageView doorStatic;

  @NonNull
  public final ImageView ivDefaultRoomBg;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final NiceImageView ivRoomPic;

  /**
   * This field is declared as a TextView despite its iv prefix, so callers must use the TextView
   * API on it. tvRoomState and tvSelfRoomState are the reverse case: ImageViews behind tv names.
   */
  @NonNull
  public final TextView ivRoomType;

  @NonNull
  public final ImageView ivSelfDefaultRoomBg;

  @NonNull
  public final ImageView ivSelfRoomLock;

  @NonNull
  public final NiceImageView ivSelfRoomPic;

  @NonNull
  public final LinearLayout llOnlineNum;

  @NonNull
  public final LinearLayout llSelfOnlineNum;

  @NonNull
  public final LinearLayout llSelfRoom;

  @NonNull
  public final LinearLayout llVoiceRoomInfo;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final FontTextView tvRoomName;

  @NonNull
  public final TextView tvRoomSex;

  @NonNull
  public final ImageView tvRoomState;

  @NonNull
  public final TextView tvSelfOnlineNum;

  @NonNull
  public final FontTextView tvSelfRoomName;

  @NonNull
  public final TextView tvSelfRoomSex;

  @NonNull
  public final ImageView tvSelfRoomState;

  @NonNull
  public final TextView tvSelfRoomType;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. Many parameters share a
   * type, so the argument order in bind must match this list exactly. Swapping two TextViews would
   * compile and bind the wrong views without any error.
   */
  private IncludeUserDetailRoomBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView doorDynamic, @NonNull SVGAImageView doorSelfDynamic,
      @NonNull ImageView doorSelfStatic, @NonNull ImageView doorStatic,
      @NonNull ImageView ivDefaultRoomBg, @NonNull ImageView ivRoomLock,
      @NonNull NiceImageView ivRoomPic, @NonNull TextView ivRoomType,
      @NonNull ImageView ivSelfDefaultRoomBg, @NonNull ImageView ivSelfRoomLock,
      @NonNull NiceImageView ivSelfRoomPic, @NonNull LinearLayout llOnlineNum,
      @NonNull LinearLayout llSelfOnlineNum, @NonNull LinearLayout llSelfRoom,
      @NonNull LinearLayout llVoiceRoomInfo, @NonNull TextView tvOnlineNum,
      @NonNull FontTextView tvRoomName, @NonNull TextView tvRoomSex, @NonNull ImageView tvRoomState,
      @NonNull TextView tvSelfOnlineNum, @NonNull FontTextView tvSelfRoomName,
      @NonNull TextView tvSelfRoomSex, @NonNull ImageView tvSelfRoomState,
      @NonNull TextView tvSelfRoomType) {
    this.rootView = rootView;
    this.doorDynamic = doorDynamic;
    this.doorSelfDynamic = doorSelfDynamic;
    this.doorSelfStatic = doorSelfStatic;
    this.doorStatic = doorStatic;
    this.ivDefaultRoomBg = ivDefaultRoomBg;
    this.ivRoomLock = ivRoomLock;
    this.ivRoomPic = ivRoomPic;
    this.ivRoomType = ivRoomType;
    this.ivSelfDefaultRoomBg = ivSelfDefaultRoomBg;
    this.ivSelfRoomLock = ivSelfRoomLock;
    this.ivSelfRoomPic = ivSelfRoomPic;
    this.llOnlineNum = llOnlineNum;
    this.llSelfOnlineNum = llSelfOnlineNum;
    this.llSelfRoom = llSelfRoom;
    this.llVoiceRoomInfo = llVoiceRoomInfo;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
    this.tvRoomSex = tvRoomSex;
    this.tvRoomState = tvRoomState;
    this.tvSelfOnlineNum = tvSelfOnlineNum;
    this.tvSelfRoomName = tvSelfRoomName;
    this.tvSelfRoomSex = tvSelfRoomSex;
    this.tvSelfRoomState = tvSelfRoomState;
    this.tvSelfRoomType = tvSelfRoomType;
  }

  /**
   * Returns the LinearLayout that bind received. When attachToParent was true, this is the same
   * view that inflate added to the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserDetailRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a parent are not turned into
    // layout params, and the view is not attached anywhere. The caller is responsible for placing
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserDetailRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can produce layout params. Attachment is done
    // explicitly by addView below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.include_user_detail_room, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 24 children in a fixed order. Each step first assigns id, so after a break id names
   * the view that came back null, and later children are never looked up. For example, if both
   * door_dynamic and tv_room_name are absent, only door_dynamic is reported.
   */
  @NonNull
  public static IncludeUserDetailRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.door_dynamic;
      // A null result counts as missing. The result is assigned to a typed local, so a view of an
      // unrelated class at this id fails with ClassCastException rather than at this check.
      SVGAImageView doorDynamic = ViewUtils.findChildViewById(rootView, id);
      if (doorDynamic == null) {
        break missingId;
      }

      id = R.id.door_self_dynamic;
      SVGAImageView doorSelfDynamic = ViewUtils.findChildViewById(rootView, id);
      if (doorSelfDynamic == null) {
        break missingId;
      }

      id = R.id.door_self_static;
      ImageView doorSelfStatic = ViewUtils.findChildViewById(rootView, id);
      if (doorSelfStatic == null) {
        break missingId;
      }

      id = R.id.door_static;
      ImageView doorStatic = ViewUtils.findChildViewById(rootView, id);
      if (doorStatic == null) {
        break missingId;
      }

      id = R.id.iv_default_room_bg;
      ImageView ivDefaultRoomBg = ViewUtils.findChildViewById(rootView, id);
      if (ivDefaultRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_room_lock;
      ImageView ivRoomLock = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_room_pic;
      NiceImageView ivRoomPic = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomPic == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      TextView ivRoomType = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.iv_self_default_room_bg;
      ImageView ivSelfDefaultRoomBg = ViewUtils.findChildViewById(rootView, id);
      if (ivSelfDefaultRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_self_room_lock;
      ImageView ivSelfRoomLock = ViewUtils.findChildViewById(rootView, id);
      if (ivSelfRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_self_room_pic;
      NiceImageView ivSelfRoomPic = ViewUtils.findChildViewById(rootView, id);
      if (ivSelfRoomPic == null) {
        break missingId;
      }

      id = R.id.ll_online_num;
      LinearLayout llOnlineNum = ViewUtils.findChildViewById(rootView, id);
      if (llOnlineNum == null) {
        break missingId;
      }

      id = R.id.ll_self_online_num;
      LinearLayout llSelfOnlineNum = ViewUtils.findChildViewById(rootView, id);
      if (llSelfOnlineNum == null) {
        break missingId;
      }

      // llSelfRoom is looked up like every other child. Its presence is required even though it is
      // a container of other views.
      id = R.id.ll_self_room;
      LinearLayout llSelfRoom = ViewUtils.findChildViewById(rootView, id);
      if (llSelfRoom == null) {
        break missingId;
      }

      id = R.id.ll_voice_room_info;
      LinearLayout llVoiceRoomInfo = ViewUtils.findChildViewById(rootView, id);
      if (llVoiceRoomInfo == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      FontTextView tvRoomName = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_sex;
      TextView tvRoomSex = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomSex == null) {
        break missingId;
      }

      id = R.id.tv_room_state;
      ImageView tvRoomState = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomState == null) {
        break missingId;
      }

      id = R.id.tv_self_online_num;
      TextView tvSelfOnlineNum = ViewUtils.findChildViewById(rootView, id);
      if (tvSelfOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_self_room_name;
      FontTextView tvSelfRoomName = ViewUtils.findChildViewById(rootView, id);
      if (tvSelfRoomName == null) {
        break missingId;
      }

      id = R.id.tv_self_room_sex;
      TextView tvSelfRoomSex = ViewUtils.findChildViewById(rootView, id);
      if (tvSelfRoomSex == null) {
        break missingId;
      }

      id = R.id.tv_self_room_state;
      ImageView tvSelfRoomState = ViewUtils.findChildViewById(rootView, id);
      if (tvSelfRoomState == null) {
        break missingId;
      }

      id = R.id.tv_self_room_type;
      TextView tvSelfRoomType = ViewUtils.findChildViewById(rootView, id);
      if (tvSelfRoomType == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a LinearLayout but
      // has a missing child reports the missing id; one with all children present throws
      // ClassCastException here.
      return new IncludeUserDetailRoomBinding((LinearLayout) rootView, doorDynamic, doorSelfDynamic,
          doorSelfStatic, doorStatic, ivDefaultRoomBg, ivRoomLock, ivRoomPic, ivRoomType,
          ivSelfDefaultRoomBg, ivSelfRoomLock, ivSelfRoomPic, llOnlineNum, llSelfOnlineNum,
          llSelfRoom, llVoiceRoomInfo, tvOnlineNum, tvRoomName, tvRoomSex, tvRoomState,
          tvSelfOnlineNum, tvSelfRoomName, tvSelfRoomSex, tvSelfRoomState, tvSelfRoomType);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing
    // tv_self_room_type yields a message ending in :id/tv_self_room_type.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so bind declares no throws clause. It surfaces as a
    // NullPointerException at whichever inflate or bind call reached it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
