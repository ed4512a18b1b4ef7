/*
 * Holds direct references to the views of the item_rank_list_first layout so callers can reach
 * each child without searching the tree again. Both inflate overloads end in bind, which looks up
 * every required child under the root and either returns a fully filled instance or throws with
 * the name of the first id it could not find. The root is a ConstraintLayout and is stored twice:
 * as the private rootView that getRoot returns, and as the public itemCl field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.SDUserNameView;
import com.callerex.skwy.userCenter.view.SDUserNameplateView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Instances come only from bind, so once an object exists every field is set and none can be
 * reassigned.
 */
public final class ItemRankListFirstBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout at once.
   */
  @NonNull
  public final Group groupUserInfo;

  @NonNull
  public final SDUserNameView idTvName;

  @NonNull
  public final SDUserNameplateView idTvNameplate;

  @NonNull
  public final ImageView image;

  /**
   * The same object as the root: bind casts the root itself and does no lookup, so changes made
   * through itemCl also affect what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final ImageView ivNowRank;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final ImageView ivRankTime;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final RelativeLayout rlBottomItem;

  @NonNull
  public final ShapeView shapeGradientBg;

  @NonNull
  public final ShapeTextView tvRankTextBottomRight;

  /**
   * Private, so the all-present guarantee from bind cannot be bypassed; the arguments are stored
   * as given, with no further checks.
   */
  private ItemRankListFirstBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupUserInfo,
      @NonNull SDUserNameView idTvName, @NonNull SDUserNameplateView idTvNameplate,
      @NonNull ImageView image, @NonNull ConstraintLayout itemCl, @NonNull ImageView ivNowRank,
      @NonNull OvalImageView ivPic, @NonNull ImageView ivRankTime, @NonNull ImageView ivUserState,
      @NonNull RelativeLayout rlBottomItem, @NonNull ShapeView shapeGradientBg,
      @NonNull ShapeTextView tvRankTextBottomRight) {
    this.rootView = rootView;
    this.groupUserInfo = groupUserInfo;
    this.idTvName = idTvName;
    this.idTvNameplate = idTvNameplate;
    this.image = image;
    this.itemCl = itemCl;
    this.ivNowRank = ivNowRank;
    this.ivPic = ivPic;
    this.ivRankTime = ivRankTime;
    this.ivUserState = ivUserState;
    this.rlBottomItem = rlBottomItem;
    this.shapeGradientBg = shapeGradientBg;
    this.tvRankTextBottomRight = tvRankTextBottomRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes resolve against it, and attachment
    // is always false here, so the returned view is the layout root and not the parent; when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_rank_list_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out past the return and leaves id holding the failing id; lookups run
    // top to bottom, so if both id_tv_name and image are missing, the message names id_tv_name.
    missingId: {
      id = R.id.groupUserInfo;
      Group groupUserInfo = ViewUtils.findChildViewById(rootView, id);
      if (groupUserInfo == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      SDUserNameView idTvName = ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_nameplate;
      SDUserNameplateView idTvNameplate = ViewUtils.findChildViewById(rootView, id);
      if (idTvNameplate == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout itemCl = (ConstraintLayout) rootView;

      id = R.id.iv_now_rank;
      ImageView ivNowRank = ViewUtils.findChildViewById(rootView, id);
      if (ivNowRank == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_rank_time;
      ImageView ivRankTime = ViewUtils.findChildViewById(rootView, id);
      if (ivRankTime == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewUtils.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.rlBottomItem;
      RelativeLayout rlBottomItem = ViewUtils.findChildViewById(rootView, id);
      if (rlBottomItem == null) {
        break missingId;
      }

      id = R.id.shapeGradientBg;
      ShapeView shapeGradientBg = ViewUtils.findChildViewById(rootView, id);
      if (shapeGradientBg == null) {
        break missingId;
      }

      id = R.id.tvRankTextBottomRight;
      ShapeTextView tvRankTextBottomRight = ViewUtils.findChildViewById(rootView, id);
      if (tvRankTextBottomRight == null) {
        break missingId;
      }

      return new ItemRankListFirstBinding((ConstraintLayout) rootView, groupUserInfo, idTvName,
          idTvNameplate, image, itemCl, ivNowRank, ivPic, ivRankTime, ivUserState, rlBottomItem,
          shapeGradientBg, tvRankTextBottomRight);
    }
    // Reached only through a break; getResourceName gives the id's full package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
