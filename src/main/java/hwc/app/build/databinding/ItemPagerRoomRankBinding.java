/*
 * Holds typed references to the views of the item_pager_room_rank layout: two ConstraintLayout
 * blocks, a head image, name and nameplate views, several text views, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout, a RelativeLayout and a ShapeTextView. A caller gets an
 * instance from one of the inflate overloads, which inflate the layout and pass its root to bind,
 * or calls bind directly on a root it already has. bind looks up the eighteen child ids in a fixed
 * order and builds the holder only when every lookup returns a view. Otherwise it throws, naming
 * the first id that was not found. Every reference is final, so a holder stays tied to the one
 * view tree it was built from.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.SDUserNameView;
import com.callerex.skwy.userCenter.view.SDUserNameplateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Implements BindingHolder so code that holds any binding can reach the root through getRoot; here
 * getRoot returns the narrower ConstraintLayout type.
 */
public final class ItemPagerRoomRankBinding implements BindingHolder {
  /**
   * Root of the inflated tree, stored as the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final OvalImageView idIvHead;

  @NonNull
  public final SDUserNameView idTvName;

  @NonNull
  public final SDUserNameplateView idTvNameplate;

  @NonNull
  public final TextView idTvRank;

  @NonNull
  public final TextView idTvWealth;

  @NonNull
  public final TextView idTvWealthLabel;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final LinearLayout lRankGap;

  /**
   * listView and refresh are found by separate ids and stored independently; the holder attaches
   * no adapter, layout manager or refresh listener, so the caller must set those up.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlSelfData;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvRankGapLabel;

  @NonNull
  public final TextView tvRankGapValue;

  @NonNull
  public final ShapeTextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes a value here only
   * after its lookup returned non-null.
   */
  private ItemPagerRoomRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTop,
      @NonNull OvalImageView idIvHead, @NonNull SDUserNameView idTvName,
      @NonNull SDUserNameplateView idTvNameplate, @NonNull TextView idTvRank,
      @NonNull TextView idTvWealth, @NonNull TextView idTvWealthLabel,
      @NonNull ImageView ivEmptyIcon, @NonNull LinearLayout lRankGap,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlSelfData, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvRankGapLabel, @NonNull TextView tvRankGapValue,
      @NonNull ShapeTextView tvRule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clTop = clTop;
    this.idIvHead = idIvHead;
    this.idTvName = idTvName;
    this.idTvNameplate = idTvNameplate;
    this.idTvRank = idTvRank;
    this.idTvWealth = idTvWealth;
    this.idTvWealthLabel = idTvWealthLabel;
    this.ivEmptyIcon = ivEmptyIcon;
    this.lRankGap = lRankGap;
    this.listView = listView;
    this.refresh = refresh;
    this.rlSelfData = rlSelfData;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvRankGapLabel = tvRankGapLabel;
    this.tvRankGapValue = tvRankGapValue;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root captured at construction; it cannot be null because bind constructs only
   * after a successful cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not added to any parent.
   */
  @NonNull
  public static ItemPagerRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent instead of
    // the new view when it attaches itself. Adding by hand keeps root equal to the layout's own
    // top view, which bind casts and keeps.
    View root = inflater.inflate(R.layout.item_pager_room_rank, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerRoomRankBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup either continues or breaks out of this block, and the return inside it is
    // reached only when all eighteen views were found. For example, if clTop is absent, the
    // clEmpty check passes, id becomes R.id.clTop, the lookup returns null, and the break skips
    // every later lookup.
    missingId: {
      id = R.id.clEmpty;
      // Each result is cast to the declared field type, so an id that belongs to a different view
      // class in the layout raises ClassCastException rather than the missing-view error.
      ConstraintLayout clEmpty = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      OvalImageView idIvHead = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      SDUserNameView idTvName = (SDUserNameView) ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_nameplate;
      SDUserNameplateView idTvNameplate = (SDUserNameplateView) ViewUtils.findChildViewById(rootView, id);
      if (idTvNameplate == null) {
        break missingId;
      }

      id = R.id.id_tv_rank;
      TextView idTvRank = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvRank == null) {
        break missingId;
      }

      id = R.id.id_tv_wealth;
      TextView idTvWealth = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvWealth == null) {
        break missingId;
      }

      id = R.id.id_tv_wealth_label;
      TextView idTvWealthLabel = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvWealthLabel == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.lRankGap;
      LinearLayout lRankGap = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (lRankGap == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewUtils.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlSelfData;
      RelativeLayout rlSelfData = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlSelfData == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvRankGapLabel;
      TextView tvRankGapLabel = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRankGapLabel == null) {
        break missingId;
      }

      id = R.id.tvRankGapValue;
      TextView tvRankGapValue = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRankGapValue == null) {
        break missingId;
      }

      id = R.id.tvRule;
      ShapeTextView tvRule = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here even when every child exists.
      return new ItemPagerRoomRankBinding((ConstraintLayout) rootView, clEmpty, clTop, idIvHead,
          idTvName, idTvNameplate, idTvRank, idTvWealth, idTvWealthLabel, ivEmptyIcon, lRankGap,
          listView, refresh, rlSelfData, tvEmptyDesc, tvRankGapLabel, tvRankGapValue, tvRule,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name, and that name is thrown inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
