/*
 * Wraps one inflated list-item layout and holds typed references to its root and ten named views,
 * so callers can reach them without repeated lookups. Both inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and pass the root to bind. bind fetches each child by
 * ID in a fixed order and builds the instance through the private constructor. An absent child
 * stops binding with an exception that names the first absent ID. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.UserNameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemActivityStarRankBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so the root is exposed both here and through getRoot.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPicBorder;

  @NonNull
  public final ImageView ivRankNum;

  @NonNull
  public final ImageView ivStarTag;

  @NonNull
  public final OvalImageView ivUserPic;

  @NonNull
  public final TextView tvDistanceDesc;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvSendNum;

  @NonNull
  public final UserNameView userNameView;

  private ItemActivityStarRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivBg,
      @NonNull ImageView ivPicBorder, @NonNull ImageView ivRankNum, @NonNull ImageView ivStarTag,
      @NonNull OvalImageView ivUserPic, @NonNull TextView tvDistanceDesc,
      @NonNull TextView tvNickName, @NonNull TextView tvRankNum, @NonNull TextView tvSendNum,
      @NonNull UserNameView userNameView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivBg = ivBg;
    this.ivPicBorder = ivPicBorder;
    this.ivRankNum = ivRankNum;
    this.ivStarTag = ivStarTag;
    this.ivUserPic = ivUserPic;
    this.tvDistanceDesc = tvDistanceDesc;
    this.tvNickName = tvNickName;
    this.tvRankNum = tvRankNum;
    this.tvSendNum = tvSendNum;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityStarRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityStarRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind needs that root. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_activity_star_rank, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityStarRankBinding bind(@NonNull View rootView) {
    // The root itself is the container, so no lookup is needed. A root that is not a
    // ConstraintLayout throws a ClassCastException here.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's ID,
    // and only a full pass reaches the return.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_pic_border;
      ImageView ivPicBorder = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPicBorder == null) {
        break missingId;
      }

      id = R.id.iv_rank_num;
      ImageView ivRankNum = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivRankNum == null) {
        break missingId;
      }

      id = R.id.iv_star_tag;
      ImageView ivStarTag = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivStarTag == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      OvalImageView ivUserPic = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.tv_distance_desc;
      TextView tvDistanceDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvDistanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      TextView tvSendNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      UserNameView userNameView = (UserNameView) ViewUtils.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      return new ItemActivityStarRankBinding((ConstraintLayout) rootView, clContainer, ivBg,
          ivPicBorder, ivRankNum, ivStarTag, ivUserPic, tvDistanceDesc, tvNickName, tvRankNum,
          tvSendNum, userNameView);
    }
    // getResourceName gives the full package:type/name form. For example, if iv_bg is found but
    // iv_pic_border is not, the break leaves id at R.id.iv_pic_border and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
