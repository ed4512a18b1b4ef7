/*
 * Wraps the inflated R.layout.item_chat_system_notify layout and exposes a typed field for each
 * named child view, with the root ConstraintLayout reached through getRoot. inflate creates the
 * view tree and hands it to bind. bind looks up each child in a fixed order and builds an instance
 * only when all of them are present; otherwise it throws on the first missing id. Some ids, such
 * as iv_pic and tv_message_time, also appear in the self-message binding, but each binding
 * searches only its own root. Here iv_pic is typed as OvalImageView, not UserPicView.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemChatSystemNotifyBinding implements BindingHolder {
  /**
   * Private and exposed through getRoot. It is typed as ConstraintLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstMeetAll;

  @NonNull
  public final ImageView ivDdTitle;

  @NonNull
  public final ImageView ivFirstHeart;

  @NonNull
  public final ImageView ivMailImg;

  @NonNull
  public final OvalImageView ivOtherPic;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final OvalImageView ivSelfPic;

  @NonNull
  public final NiceImageView ivStationMessage;

  @NonNull
  public final ImageView ivWingLeft;

  @NonNull
  public final ImageView ivWingRight;

  /**
   * A plain View, so only View-level members are available through this field without a cast.
   */
  @NonNull
  public final View lineCenter;

  @NonNull
  public final LinearLayout llStationMessage;

  @NonNull
  public final RecyclerView recyclerViewSafeTip;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvStationMessage;

  @NonNull
  public final TextView tvSystemNotify;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a constructed instance
   * is null.
   */
  private ItemChatSystemNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstMeetAll, @NonNull ImageView ivDdTitle,
      @NonNull ImageView ivFirstHeart, @NonNull ImageView ivMailImg,
      @NonNull OvalImageView ivOtherPic, @NonNull OvalImageView ivPic,
      @NonNull OvalImageView ivSelfPic, @NonNull NiceImageView ivStationMessage,
      @NonNull ImageView ivWingLeft, @NonNull ImageView ivWingRight, @NonNull View lineCenter,
      @NonNull LinearLayout llStationMessage, @NonNull RecyclerView recyclerViewSafeTip,
      @NonNull TextView tvMessageTime, @NonNull TextView tvStationMessage,
      @NonNull TextView tvSystemNotify) {
    this.rootView = rootView;
    this.clFirstMeetAll = clFirstMeetAll;
    this.ivDdTitle = ivDdTitle;
    this.ivFirstHeart = ivFirstHeart;
    this.ivMailImg = ivMailImg;
    this.ivOtherPic = ivOtherPic;
    this.ivPic = ivPic;
    this.ivSelfPic = ivSelfPic;
    this.ivStationMessage = ivStationMessage;
    this.ivWingLeft = ivWingLeft;
    this.ivWingRight = ivWingRight;
    this.lineCenter = lineCenter;
    this.llStationMessage = llStationMessage;
    this.recyclerViewSafeTip = recyclerViewSafeTip;
    this.tvMessageTime = tvMessageTime;
    this.tvStationMessage = tvStationMessage;
    this.tvSystemNotify = tvSystemNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, so whoever adds this view
    // to a container must give it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root itself. The parent, when
    // present, only supplies LayoutParams, and attaching happens through addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_system_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw below, while id still names the view
    // that was not found. The first miss ends the lookups.
    missingId: {
      id = R.id.cl_first_meet_all;
      ConstraintLayout clFirstMeetAll = ViewUtils.findChildViewById(rootView, id);
      if (clFirstMeetAll == null) {
        break missingId;
      }

      id = R.id.iv_dd_title;
      ImageView ivDdTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivDdTitle == null) {
        break missingId;
      }

      id = R.id.iv_first_heart;
      ImageView ivFirstHeart = ViewUtils.findChildViewById(rootView, id);
      if (ivFirstHeart == null) {
        break missingId;
      }

      id = R.id.iv_mail_img;
      ImageView ivMailImg = ViewUtils.findChildViewById(rootView, id);
      if (ivMailImg == null) {
        break missingId;
      }

      id = R.id.iv_other_pic;
      OvalImageView ivOtherPic = ViewUtils.findChildViewById(rootView, id);
      if (ivOtherPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_self_pic;
      OvalImageView ivSelfPic = ViewUtils.findChildViewById(rootView, id);
      if (ivSelfPic == null) {
        break missingId;
      }

      id = R.id.iv_station_message;
      NiceImageView ivStationMessage = ViewUtils.findChildViewById(rootView, id);
      if (ivStationMessage == null) {
        break missingId;
      }

      id = R.id.iv_wing_left;
      ImageView ivWingLeft = ViewUtils.findChildViewById(rootView, id);
      if (ivWingLeft == null) {
        break missingId;
      }

      id = R.id.iv_wing_right;
      ImageView ivWingRight = ViewUtils.findChildViewById(rootView, id);
      if (ivWingRight == null) {
        break missingId;
      }

      id = R.id.line_center;
      View lineCenter = ViewUtils.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.ll_station_message;
      LinearLayout llStationMessage = ViewUtils.findChildViewById(rootView, id);
      if (llStationMessage == null) {
        break missingId;
      }

      // Example: if recycler_view_safe_tip were absent, the lookups from cl_first_meet_all through
      // ll_station_message would pass. The exception would name recycler_view_safe_tip, and
      // tv_message_time and the ids after it would go unchecked.
      id = R.id.recycler_view_safe_tip;
      RecyclerView recyclerViewSafeTip = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewSafeTip == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewUtils.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_station_message;
      TextView tvStationMessage = ViewUtils.findChildViewById(rootView, id);
      if (tvStationMessage == null) {
        break missingId;
      }

      id = R.id.tv_system_notify;
      TextView tvSystemNotify = ViewUtils.findChildViewById(rootView, id);
      if (tvSystemNotify == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root class fails here
      // with ClassCastException after all the child lookups pass.
      return new ItemChatSystemNotifyBinding((ConstraintLayout) rootView, clFirstMeetAll, ivDdTitle,
          ivFirstHeart, ivMailImg, ivOtherPic, ivPic, ivSelfPic, ivStationMessage, ivWingLeft,
          ivWingRight, lineCenter, llStationMessage, recyclerViewSafeTip, tvMessageTime,
          tvStationMessage, tvSystemNotify);
    }
    // Resolves the numeric id to its package:type/entry name for the exception message, so the
    // report names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
