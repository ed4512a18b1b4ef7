/*
 * Holds direct references to the views of the item_rank_list_info layout, whose root is a
 * RelativeLayout. Callers use inflate, or bind on a view they already inflated, and then read the
 * public fields to fill one ranking row. bind checks thirteen children in a fixed order and treats
 * the first one absent under the root as fatal, throwing with that id's resource name. The root
 * itself is not looked up: it is cast and kept both as rootView for getRoot and as the public
 * rlContainer.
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
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.UserNameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Every field is final and checked in bind before the constructor runs, so code holding an
 * instance never needs null checks on these views.
 */
public final class ItemRankListInfoBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final UserNameView idTvName;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final ImageView ivPositionImg;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final LinearLayout llOtherData;

  @NonNull
  public final LinearLayout llSelfData;

  /**
   * The same view as the root, so setting a background or padding here changes the whole row that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlLable;

  @NonNull
  public final TextView tvPositionText;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankNumTips;

  @NonNull
  public final TextView tvRankScore;

  @NonNull
  public final TextView tvRankType;

  /**
   * Callers go through bind, which supplies the root twice: once as rootView and once as
   * rlContainer.
   */
  private ItemRankListInfoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPic,
      @NonNull UserNameView idTvName, @NonNull OvalImageView ivPic,
      @NonNull ImageView ivPositionImg, @NonNull ImageView ivUserState,
      @NonNull LinearLayout llOtherData, @NonNull LinearLayout llSelfData,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlLable,
      @NonNull TextView tvPositionText, @NonNull TextView tvRankNum, @NonNull TextView tvRankNumTips,
      @NonNull TextView tvRankScore, @NonNull TextView tvRankType) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.idTvName = idTvName;
    this.ivPic = ivPic;
    this.ivPositionImg = ivPositionImg;
    this.ivUserState = ivUserState;
    this.llOtherData = llOtherData;
    this.llSelfData = llSelfData;
    this.rlContainer = rlContainer;
    this.rlLable = rlLable;
    this.tvPositionText = tvPositionText;
    this.tvRankNum = tvRankNum;
    this.tvRankNumTips = tvRankNumTips;
    this.tvRankScore = tvRankScore;
    this.tvRankType = tvRankType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root gets no layout parameters from its XML
    // layout_ attributes; a list adapter usually needs the three-argument overload with
    // attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs;
    // attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rank_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null result breaks to the code after the block with id still set to that lookup, so the
    // error names exactly one view, the first missing in source order.
    missingId: {
      id = R.id.fl_pic;
      FrameLayout flPic = ViewUtils.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      UserNameView idTvName = ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_position_img;
      ImageView ivPositionImg = ViewUtils.findChildViewById(rootView, id);
      if (ivPositionImg == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewUtils.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.llOtherData;
      LinearLayout llOtherData = ViewUtils.findChildViewById(rootView, id);
      if (llOtherData == null) {
        break missingId;
      }

      id = R.id.llSelfData;
      LinearLayout llSelfData = ViewUtils.findChildViewById(rootView, id);
      if (llSelfData == null) {
        break missingId;
      }

      // Cast instead of looked up, and not null-checked: a root of another type throws
      // ClassCastException here, after the seven earlier lookups have already passed.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_lable;
      RelativeLayout rlLable = ViewUtils.findChildViewById(rootView, id);
      if (rlLable == null) {
        break missingId;
      }

      id = R.id.tv_position_text;
      TextView tvPositionText = ViewUtils.findChildViewById(rootView, id);
      if (tvPositionText == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewUtils.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvRankNumTips;
      TextView tvRankNumTips = ViewUtils.findChildViewById(rootView, id);
      if (tvRankNumTips == null) {
        break missingId;
      }

      id = R.id.tvRankScore;
      TextView tvRankScore = ViewUtils.findChildViewById(rootView, id);
      if (tvRankScore == null) {
        break missingId;
      }

      id = R.id.tvRankType;
      TextView tvRankType = ViewUtils.findChildViewById(rootView, id);
      if (tvRankType == null) {
        break missingId;
      }

      // The second cast repeats the one above, so rootView and rlContainer refer to the same
      // object.
      return new ItemRankListInfoBinding((RelativeLayout) rootView, flPic, idTvName, ivPic,
          ivPositionImg, ivUserState, llOtherData, llSelfData, rlContainer, rlLable, tvPositionText,
          tvRankNum, tvRankNumTips, tvRankScore, tvRankType);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
