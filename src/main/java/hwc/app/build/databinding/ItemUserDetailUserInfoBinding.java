/*
 * Wraps the views of the item_user_detail_user_info layout in one object whose public fields give
 * typed access to each named child, so callers need not look them up one by one. The inflate
 * overloads create the view tree from the layout resource and pass its root to bind. bind looks up
 * every required child by id in a fixed order, builds the nested room binding from the included
 * view, and hands all of them to the private constructor. If any lookup returns null, bind stops
 * at that view and throws a NullPointerException naming its resource, so an instance exists only
 * when every child was found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.UserInfoExtraView;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.TextViewDrawable;
import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once in the private constructor, so a holder always refers to the
 * same view tree for its whole life.
 */
public final class ItemUserDetailUserInfoBinding implements BindingHolder {
  /**
   * The top of the inflated tree; bind casts the root it was given to LinearLayout and stores that
   * same object here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCharm;

  @NonNull
  public final FrameLayout flPagCharm;

  @NonNull
  public final FrameLayout flPagWealth;

  @NonNull
  public final FrameLayout flPraise;

  @NonNull
  public final FrameLayout flRank;

  @NonNull
  public final FrameLayout flUserHeaderContainer;

  @NonNull
  public final FrameLayout flWealth;

  /**
   * Unlike the other fields this is a binding, not a view: it is built by
   * IncludeUserDetailRoomBinding.bind from the view found under include_user_detail_room, and the
   * included subtree is reached through it.
   */
  @NonNull
  public final IncludeUserDetailRoomBinding includeUserDetailRoom;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final ImageView ivUserPicBg;

  @NonNull
  public final LinearLayout llUserTitleBg;

  @NonNull
  public final PAGImageView pagCharm;

  @NonNull
  public final PAGImageView pagWealth;

  @NonNull
  public final RecyclerView postImages;

  @NonNull
  public final SVGAImageView svgaPraise;

  @NonNull
  public final FontTextView tvCharmLevel;

  @NonNull
  public final FontTextView tvCharmScore;

  @NonNull
  public final TextViewDrawable tvLastLoginTime;

  @NonNull
  public final UserNameView tvNickName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTitleRing;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserSurfing;

  @NonNull
  public final FontTextView tvWealthLevel;

  @NonNull
  public final FontTextView tvWealthScore;

  @NonNull
  public final View viewMomentClick;

  @NonNull
  public final View viewPost;

  /**
   * Private so that bind is the only way to build an instance; bind calls it only after every
   * lookup has returned a non-null view, which is what the NonNull marks on the fields rely on.
   */
  private ItemUserDetailUserInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCharm,
      @NonNull FrameLayout flPagCharm, @NonNull FrameLayout flPagWealth,
      @NonNull FrameLayout flPraise, @NonNull FrameLayout flRank,
      @NonNull FrameLayout flUserHeaderContainer, @NonNull FrameLayout flWealth,
      @NonNull IncludeUserDetailRoomBinding includeUserDetailRoom, @NonNull UserPicView ivPic,
      @NonNull ImageView ivPraise, @NonNull ImageView ivRight, @NonNull SexImageView ivSex,
      @NonNull ImageView ivUserPicBg, @NonNull LinearLayout llUserTitleBg,
      @NonNull PAGImageView pagCharm, @NonNull PAGImageView pagWealth,
      @NonNull RecyclerView postImages, @NonNull SVGAImageView svgaPraise,
      @NonNull FontTextView tvCharmLevel, @NonNull FontTextView tvCharmScore,
      @NonNull TextViewDrawable tvLastLoginTime, @NonNull UserNameView tvNickName,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvTitleRing, @NonNull TextView tvUserDesc,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserSurfing,
      @NonNull FontTextView tvWealthLevel, @NonNull FontTextView tvWealthScore,
      @NonNull View viewMomentClick, @NonNull View viewPost) {
    this.rootView = rootView;
    this.flCharm = flCharm;
    this.flPagCharm = flPagCharm;
    this.flPagWealth = flPagWealth;
    this.flPraise = flPraise;
    this.flRank = flRank;
    this.flUserHeaderContainer = flUserHeaderContainer;
    this.flWealth = flWealth;
    this.includeUserDetailRoom = includeUserDetailRoom;
    this.ivPic = ivPic;
    this.ivPraise = ivPraise;
    this.ivRight = ivRight;
    this.ivSex = ivSex;
    this.ivUserPicBg = ivUserPicBg;
    this.llUserTitleBg = llUserTitleBg;
    this.pagCharm = pagCharm;
    this.pagWealth = pagWealth;
    this.postImages = postImages;
    this.svgaPraise = svgaPraise;
    this.tvCharmLevel = tvCharmLevel;
    this.tvCharmScore = tvCharmScore;
    this.tvLastLoginTime = tvLastLoginTime;
    this.tvNickName = tvNickName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTitleRing = tvTitleRing;
    this.tvUserDesc = tvUserDesc;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserSurfing = tvUserSurfing;
    this.tvWealthLevel = tvWealthLevel;
    this.tvWealthScore = tvWealthScore;
    this.viewMomentClick = viewMomentClick;
    this.viewPost = viewPost;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout rather than View through a
   * covariant override of the BindingHolder method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument form when the item will sit in a known ViewGroup.
   */
  @NonNull
  public static ItemUserDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; a parent may be given with
   * attachToParent false so that layout params are taken from it while the caller adds the view
   * itself later.
   */
  @NonNull
  public static ItemUserDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps inflate returning the layout's own root rather
    // than parent, which is what bind needs; the add is done in the next step instead.
    View root = inflater.inflate(R.layout.item_user_detail_user_info, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in the order below, and stops at the first one
   * that comes back null; rootView must be the root of this layout, because it is cast to
   * LinearLayout at the end.
   */
  @NonNull
  public static ItemUserDetailUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, with id still
    // holding the view that was not found; only a full pass reaches the return inside.
    missingId: {
      id = R.id.fl_charm;
      FrameLayout flCharm = ViewUtils.findChildViewById(rootView, id);
      if (flCharm == null) {
        break missingId;
      }

      id = R.id.fl_pag_charm;
      FrameLayout flPagCharm = ViewUtils.findChildViewById(rootView, id);
      if (flPagCharm == null) {
        break missingId;
      }

      id = R.id.fl_pag_wealth;
      FrameLayout flPagWealth = ViewUtils.findChildViewById(rootView, id);
      if (flPagWealth == null) {
        break missingId;
      }

      id = R.id.fl_praise;
      FrameLayout flPraise = ViewUtils.findChildViewById(rootView, id);
      if (flPraise == null) {
        break missingId;
      }

      id = R.id.fl_rank;
      FrameLayout flRank = ViewUtils.findChildViewById(rootView, id);
      if (flRank == null) {
        break missingId;
      }

      id = R.id.fl_user_header_container;
      FrameLayout flUserHeaderContainer = ViewUtils.findChildViewById(rootView, id);
      if (flUserHeaderContainer == null) {
        break missingId;
      }

      id = R.id.fl_wealth;
      FrameLayout flWealth = ViewUtils.findChildViewById(rootView, id);
      if (flWealth == null) {
        break missingId;
      }

      // The include's root is looked up as a plain View, because the nested binding class, not
      // this one, is what gives it a type and fields.
      id = R.id.include_user_detail_room;
      View includeUserDetailRoom = ViewUtils.findChildViewById(rootView, id);
      if (includeUserDetailRoom == null) {
        break missingId;
      }
      // Built from the include root only after it is known to be non-null, so the nested bind
      // never receives null.
      IncludeUserDetailRoomBinding binding_includeUserDetailRoom = IncludeUserDetailRoomBinding.bind(includeUserDetailRoom);

      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewUtils.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewUtils.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      SexImageView ivSex = ViewUtils.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_pic_bg;
      ImageView ivUserPicBg = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPicBg == null) {
        break missingId;
      }

      id = R.id.ll_user_title_bg;
      LinearLayout llUserTitleBg = ViewUtils.findChildViewById(rootView, id);
      if (llUserTitleBg == null) {
        break missingId;
      }

      id = R.id.pag_charm;
      PAGImageView pagCharm = ViewUtils.findChildViewById(rootView, id);
      if (pagCharm == null) {
        break missingId;
      }

      id = R.id.pag_wealth;
      PAGImageView pagWealth = ViewUtils.findChildViewById(rootView, id);
      if (pagWealth == null) {
        break missingId;
      }

      id = R.id.postImages;
      RecyclerView postImages = ViewUtils.findChildViewById(rootView, id);
      if (postImages == null) {
        break missingId;
      }

      id = R.id.svga_praise;
      SVGAImageView svgaPraise = ViewUtils.findChildViewById(rootView, id);
      if (svgaPraise == null) {
        break missingId;
      }

      id = R.id.tv_charm_level;
      FontTextView tvCharmLevel = ViewUtils.findChildViewById(rootView, id);
      if (tvCharmLevel == null) {
        break missingId;
      }

      id = R.id.tv_charm_score;
      FontTextView tvCharmScore = ViewUtils.findChildViewById(rootView, id);
      if (tvCharmScore == null) {
        break missingId;
      }

      id = R.id.tv_last_login_time;
      TextViewDrawable tvLastLoginTime = ViewUtils.findChildViewById(rootView, id);
      if (tvLastLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      UserNameView tvNickName = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewUtils.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tvTitleRing;
      TextView tvTitleRing = ViewUtils.findChildViewById(rootView, id);
      if (tvTitleRing == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewUtils.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tv_user_surfing;
      TextView tvUserSurfing = ViewUtils.findChildViewById(rootView, id);
      if (tvUserSurfing == null) {
        break missingId;
      }

      id = R.id.tv_wealth_level;
      FontTextView tvWealthLevel = ViewUtils.findChildViewById(rootView, id);
      if (tvWealthLevel == null) {
        break missingId;
      }

      id = R.id.tv_wealth_score;
      FontTextView tvWealthScore = ViewUtils.findChildViewById(rootView, id);
      if (tvWealthScore == null) {
        break missingId;
      }

      id = R.id.view_moment_click;
      View viewMomentClick = ViewUtils.findChildViewById(rootView, id);
      if (viewMomentClick == null) {
        break missingId;
      }

      id = R.id.viewPost;
      View viewPost = ViewUtils.findChildViewById(rootView, id);
      if (viewPost == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type would
      // fail here with ClassCastException even after all lookups passed.
      return new ItemUserDetailUserInfoBinding((LinearLayout) rootView, flCharm, flPagCharm,
          flPagWealth, flPraise, flRank, flUserHeaderContainer, flWealth,
          binding_includeUserDetailRoom, ivPic, ivPraise, ivRight, ivSex, ivUserPicBg,
          llUserTitleBg, pagCharm, pagWealth, postImages, svgaPraise, tvCharmLevel, tvCharmScore,
          tvLastLoginTime, tvNickName, tvPraiseNum, tvTitleRing, tvUserDesc, tvUserInfoExtra,
          tvUserSurfing, tvWealthLevel, tvWealthScore, viewMomentClick, viewPost);
    }
    // Reached only through a break. For example, if tv_nick_name is absent, id still equals
    // R.id.tv_nick_name, getResourceName returns its full name ending in id/tv_nick_name, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never have to check
    // the result of bind or inflate for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
