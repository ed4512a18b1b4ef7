/*
 * Gives typed access to the child views of the item_user_detail_top_user_info layout, so callers
 * do not have to look each one up themselves. Calls run from either inflate overload into the
 * LayoutInflater, then optionally into parent.addView, then into bind. bind finds all 33 child IDs
 * in a fixed order and passes them, with the root, to the private constructor. The only state is
 * these final references, set once, so one instance stays tied to one inflated view tree for its
 * whole life.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.callerex.skwy.R;
import com.callerex.skwy.base.view.UserDescView;
import com.callerex.skwy.common.views.BubbleLayout;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.UserInfoExtraView;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.TextViewDrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Instances come only from inflate or bind, because the constructor is private. getRoot below
 * fulfils the BindingHolder contract.
 */
public final class ItemUserDetailTopUserInfoBinding implements BindingHolder {
  /**
   * Not found by ID: this is the view handed to bind, cast to ConstraintLayout there, and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null once the object exists, because bind throws
   * before construction if any single lookup returns null.
   */
  @NonNull
  public final BubbleLayout bubbleInRoom;

  @NonNull
  public final ShapeConstraintLayout clUserInfoBottom;

  @NonNull
  public final FrameLayout flPraise;

  @NonNull
  public final TagFlowLayout flRankCert;

  @NonNull
  public final ImageView ivCharmNameplate;

  /**
   * The declared type is enforced by a cast in bind, so a view with this ID of another class makes
   * bind fail with ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final OvalImageView ivRoomAvatar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivWealthNameplate;

  @NonNull
  public final ShapeLinearLayout llCharmContainer;

  @NonNull
  public final ShapeLinearLayout llPraise;

  @NonNull
  public final ShapeLinearLayout llWealthContainer;

  @NonNull
  public final SVGAImageView svgaPraise;

  @NonNull
  public final TextView tvCharmOffset;

  @NonNull
  public final TextView tvCharmValue;

  @NonNull
  public final ShapeTextView tvFootRoom;

  @NonNull
  public final ShapeTextView tvHeartRank;

  @NonNull
  public final TextViewDrawable tvLastLoginTime;

  @NonNull
  public final UserNameView tvNickName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final ShapeTextView tvQuietlyAccessSetting;

  @NonNull
  public final TextView tvRoomDesc;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final UserDescView tvUserDesc;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final LinearLayout tvUserInfoLine;

  @NonNull
  public final TextView tvUserSurfing;

  @NonNull
  public final TextView tvWealthOffset;

  @NonNull
  public final TextView tvWealthValue;

  @NonNull
  public final ShapeView viewPicOnLine;

  /**
   * Parameters follow the same order as the fields and as the argument list in bind. Many share a
   * type (TextView, ImageView, ShapeTextView), so swapping two of them would still compile but
   * would wire a field to the wrong view.
   */
  private ItemUserDetailTopUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout bubbleInRoom, @NonNull ShapeConstraintLayout clUserInfoBottom,
      @NonNull FrameLayout flPraise, @NonNull TagFlowLayout flRankCert,
      @NonNull ImageView ivCharmNameplate, @NonNull UserPicView ivPic,
      @NonNull ImageView ivPraise, @NonNull OvalImageView ivRoomAvatar, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivWealthNameplate, @NonNull ShapeLinearLayout llCharmContainer,
      @NonNull ShapeLinearLayout llPraise, @NonNull ShapeLinearLayout llWealthContainer,
      @NonNull SVGAImageView svgaPraise, @NonNull TextView tvCharmOffset,
      @NonNull TextView tvCharmValue, @NonNull ShapeTextView tvFootRoom,
      @NonNull ShapeTextView tvHeartRank, @NonNull TextViewDrawable tvLastLoginTime,
      @NonNull UserNameView tvNickName, @NonNull TextView tvPraise,
      @NonNull ShapeTextView tvQuietlyAccessSetting, @NonNull TextView tvRoomDesc,
      @NonNull TextView tvRoomTitle, @NonNull TextView tvSex, @NonNull TextView tvUid,
      @NonNull UserDescView tvUserDesc, @NonNull UserInfoExtraView tvUserInfoExtra,
      @NonNull LinearLayout tvUserInfoLine, @NonNull TextView tvUserSurfing,
      @NonNull TextView tvWealthOffset, @NonNull TextView tvWealthValue,
      @NonNull ShapeView viewPicOnLine) {
    this.rootView = rootView;
    this.bubbleInRoom = bubbleInRoom;
    this.clUserInfoBottom = clUserInfoBottom;
    this.flPraise = flPraise;
    this.flRankCert = flRankCert;
    this.ivCharmNameplate = ivCharmNameplate;
    this.ivPic = ivPic;
    this.ivPraise = ivPraise;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivTopBg = ivTopBg;
    this.ivWealthNameplate = ivWealthNameplate;
    this.llCharmContainer = llCharmContainer;
    this.llPraise = llPraise;
    this.llWealthContainer = llWealthContainer;
    this.svgaPraise = svgaPraise;
    this.tvCharmOffset = tvCharmOffset;
    this.tvCharmValue = tvCharmValue;
    this.tvFootRoom = tvFootRoom;
    this.tvHeartRank = tvHeartRank;
    this.tvLastLoginTime = tvLastLoginTime;
    this.tvNickName = tvNickName;
    this.tvPraise = tvPraise;
    this.tvQuietlyAccessSetting = tvQuietlyAccessSetting;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomTitle = tvRoomTitle;
    this.tvSex = tvSex;
    this.tvUid = tvUid;
    this.tvUserDesc = tvUserDesc;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserInfoLine = tvUserInfoLine;
    this.tvUserSurfing = tvUserSurfing;
    this.tvWealthOffset = tvWealthOffset;
    this.tvWealthValue = tvWealthValue;
    this.viewPicOnLine = viewPicOnLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup happens here; every call returns the same root instance captured at construction.
    return rootView;
  }

  @NonNull
  public static ItemUserDetailTopUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout_ attributes then have no parent to generate
    // LayoutParams from, so whoever later adds getRoot() to a container must supply suitable
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailTopUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is wanted. A non-null parent still
    // supplies LayoutParams from the layout's attributes, and the add is done explicitly below so
    // the returned view is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_user_detail_top_user_info, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, parent.addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailTopUserInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one aborts with its resource name.
    int id;
    // Labelled block: every failed lookup breaks out to the code after the block. The success path
    // returns from inside, so that trailing code runs only when some view is missing.
    missingId: {
      // id is assigned before each lookup so that, when a break happens, it still holds the ID
      // that failed. The checks run alphabetically by name, so only the first missing one in that
      // order is reported.
      id = R.id.bubbleInRoom;
      // Each result is cast straight to its declared type before the null check. A null passes the
      // cast, while a wrong class throws at this point.
      BubbleLayout bubbleInRoom = (BubbleLayout) ViewUtils.findChildViewById(rootView, id);
      if (bubbleInRoom == null) {
        break missingId;
      }

      id = R.id.clUserInfoBottom;
      ShapeConstraintLayout clUserInfoBottom = (ShapeConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clUserInfoBottom == null) {
        break missingId;
      }

      id = R.id.flPraise;
      FrameLayout flPraise = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flPraise == null) {
        break missingId;
      }

      id = R.id.flRankCert;
      TagFlowLayout flRankCert = (TagFlowLayout) ViewUtils.findChildViewById(rootView, id);
      if (flRankCert == null) {
        break missingId;
      }

      id = R.id.ivCharmNameplate;
      ImageView ivCharmNameplate = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivCharmNameplate == null) {
        break missingId;
      }

      id = R.id.ivPic;
      UserPicView ivPic = (UserPicView) ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivRoomAvatar;
      OvalImageView ivRoomAvatar = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivWealthNameplate;
      ImageView ivWealthNameplate = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivWealthNameplate == null) {
        break missingId;
      }

      id = R.id.llCharmContainer;
      ShapeLinearLayout llCharmContainer = (ShapeLinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llCharmContainer == null) {
        break missingId;
      }

      id = R.id.llPraise;
      ShapeLinearLayout llPraise = (ShapeLinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.llWealthContainer;
      ShapeLinearLayout llWealthContainer = (ShapeLinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llWealthContainer == null) {
        break missingId;
      }

      id = R.id.svgaPraise;
      SVGAImageView svgaPraise = (SVGAImageView) ViewUtils.findChildViewById(rootView, id);
      if (svgaPraise == null) {
        break missingId;
      }

      id = R.id.tvCharmOffset;
      TextView tvCharmOffset = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCharmOffset == null) {
        break missingId;
      }

      id = R.id.tvCharmValue;
      TextView tvCharmValue = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCharmValue == null) {
        break missingId;
      }

      id = R.id.tvFootRoom;
      ShapeTextView tvFootRoom = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFootRoom == null) {
        break missingId;
      }

      id = R.id.tvHeartRank;
      ShapeTextView tvHeartRank = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvHeartRank == null) {
        break missingId;
      }

      id = R.id.tvLastLoginTime;
      TextViewDrawable tvLastLoginTime = (TextViewDrawable) ViewUtils.findChildViewById(rootView, id);
      if (tvLastLoginTime == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      UserNameView tvNickName = (UserNameView) ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvQuietlyAccessSetting;
      ShapeTextView tvQuietlyAccessSetting = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvQuietlyAccessSetting == null) {
        break missingId;
      }

      id = R.id.tvRoomDesc;
      TextView tvRoomDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = R.id.tvRoomTitle;
      TextView tvRoomTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      UserDescView tvUserDesc = (UserDescView) ViewUtils.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tvUserInfoExtra;
      UserInfoExtraView tvUserInfoExtra = (UserInfoExtraView) ViewUtils.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tvUserInfoLine;
      LinearLayout tvUserInfoLine = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (tvUserInfoLine == null) {
        break missingId;
      }

      id = R.id.tvUserSurfing;
      TextView tvUserSurfing = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUserSurfing == null) {
        break missingId;
      }

      id = R.id.tvWealthOffset;
      TextView tvWealthOffset = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWealthOffset == null) {
        break missingId;
      }

      id = R.id.tvWealthValue;
      TextView tvWealthValue = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWealthValue == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all 33 children were found.
      id = R.id.viewPicOnLine;
      ShapeView viewPicOnLine = (ShapeView) ViewUtils.findChildViewById(rootView, id);
      if (viewPicOnLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded.
      // The arguments must stay in the constructor's parameter order.
      return new ItemUserDetailTopUserInfoBinding((ConstraintLayout) rootView, bubbleInRoom,
          clUserInfoBottom, flPraise, flRankCert, ivCharmNameplate, ivPic, ivPraise, ivRoomAvatar,
          ivTopBg, ivWealthNameplate, llCharmContainer, llPraise, llWealthContainer, svgaPraise,
          tvCharmOffset, tvCharmValue, tvFootRoom, tvHeartRank, tvLastLoginTime, tvNickName, tvPraise,
          tvQuietlyAccessSetting, tvRoomDesc, tvRoomTitle, tvSex, tvUid, tvUserDesc, tvUserInfoExtra,
          tvUserInfoLine, tvUserSurfing, tvWealthOffset, tvWealthValue, viewPicOnLine);
    }
    // The statement label and this local variable may share the name missingId, because Java keeps
    // labels and variables in separate namespaces. getResourceName yields the "package:type/entry"
    // form. For example, if tvSex is absent, id holds R.id.tvSex and the string ends in
    // ":id/tvSex".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child is signalled as NullPointerException. The message is the fixed prefix
    // followed by the full resource name from above, so callers see which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
