/*
 * Wraps item_contribution_ranking in a holder of typed references to its ten required child views
 * under a RelativeLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves every child in a fixed order and stops at the first one it cannot find; if
 * all are found, it calls the private constructor with all ten. Callers then read the public final
 * fields, which hold the same views for the life of the holder, while getRoot returns the outer
 * RelativeLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemContributionRankingBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flPic;

  @NonNull
  public final LinearLayout idLlWealth;

  @NonNull
  public final TextView idTvLocation;

  @NonNull
  public final FontTextView idTvName;

  @NonNull
  public final TextView idTvWealth;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final ImageView ivPositionImg;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final RelativeLayout rlLable;

  @NonNull
  public final TextView tvPositionText;

  /**
   * Arguments go in by position. flPic and rlLable are both RelativeLayout and three others are
   * TextView, so any order change here must be mirrored exactly in bind's constructor call, or
   * views would be swapped without a compile error.
   */
  private ItemContributionRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flPic, @NonNull LinearLayout idLlWealth,
      @NonNull TextView idTvLocation, @NonNull FontTextView idTvName, @NonNull TextView idTvWealth,
      @NonNull OvalImageView ivPic, @NonNull ImageView ivPositionImg, @NonNull SexImageView ivSex,
      @NonNull RelativeLayout rlLable, @NonNull TextView tvPositionText) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.idLlWealth = idLlWealth;
    this.idTvLocation = idTvLocation;
    this.idTvName = idTvName;
    this.idTvWealth = idTvWealth;
    this.ivPic = ivPic;
    this.ivPositionImg = ivPositionImg;
    this.ivSex = ivSex;
    this.rlLable = rlLable;
    this.tvPositionText = tvPositionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemContributionRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here. The inflater uses parent only for layout params,
    // and attaching is done below by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contribution_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributionRankingBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order, fl_pic first and tv_position_text last. If two views are
    // missing, say id_tv_name and iv_sex, only id_tv_name is reported, because the break leaves id
    // at the first failure.
    missingId: {
      id = R.id.fl_pic;
      RelativeLayout flPic = ViewUtils.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.id_ll_wealth;
      LinearLayout idLlWealth = ViewUtils.findChildViewById(rootView, id);
      if (idLlWealth == null) {
        break missingId;
      }

      id = R.id.id_tv_location;
      TextView idTvLocation = ViewUtils.findChildViewById(rootView, id);
      if (idTvLocation == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      FontTextView idTvName = ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_wealth;
      TextView idTvWealth = ViewUtils.findChildViewById(rootView, id);
      if (idTvWealth == null) {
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

      id = R.id.iv_sex;
      SexImageView ivSex = ViewUtils.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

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

      // The cast assumes the view passed in is a RelativeLayout. Any other type raises
      // ClassCastException after all ten lookups succeed.
      return new ItemContributionRankingBinding((RelativeLayout) rootView, flPic, idLlWealth,
          idTvLocation, idTvName, idTvWealth, ivPic, ivPositionImg, ivSex, rlLable, tvPositionText);
    }
    // Only the break path reaches this line, so id is the id whose lookup returned null.
    // getResourceName throws Resources.NotFoundException if the view's resources do not know that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
