/*
 * Turns the item_shop_room_door layout, whose root is a FrameLayout, into a holder of typed
 * references to its child views. The inflate overloads create the view tree and call bind. bind
 * resolves eleven child ids in turn and either returns a fully populated holder or throws a
 * NullPointerException for the first id it cannot find. The holder keeps these references for its
 * whole lifetime, and getRoot returns the same FrameLayout that was bound.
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
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemShopRoomDoorBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind never searches for this view by id; it reuses the root view, so flContainer and getRoot()
   * are one object.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDoorPic;

  @NonNull
  public final ImageView ivGoodsTag;

  @NonNull
  public final NiceImageView ivUserPic;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final RelativeLayout rlRightContainer;

  @NonNull
  public final FontTextView tvDoorName;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final FontTextView tvGoodDay;

  @NonNull
  public final TextView tvSend;

  /**
   * The private constructor leaves bind as the only way to create an instance, and bind passes
   * only views it has already found.
   */
  private ItemShopRoomDoorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivDoorPic,
      @NonNull ImageView ivGoodsTag, @NonNull NiceImageView ivUserPic,
      @NonNull LinearLayout llFragment, @NonNull RelativeLayout rlRightContainer,
      @NonNull FontTextView tvDoorName, @NonNull TextView tvExchange,
      @NonNull FontTextView tvFragmentNum, @NonNull TextView tvGet,
      @NonNull FontTextView tvGoodDay, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivDoorPic = ivDoorPic;
    this.ivGoodsTag = ivGoodsTag;
    this.ivUserPic = ivUserPic;
    this.llFragment = llFragment;
    this.rlRightContainer = rlRightContainer;
    this.tvDoorName = tvDoorName;
    this.tvExchange = tvExchange;
    this.tvFragmentNum = tvFragmentNum;
    this.tvGet = tvGet;
    this.tvGoodDay = tvGoodDay;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopRoomDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopRoomDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The false flag means the inflater does not
    // attach the root, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_shop_room_door, parent, false);
    // Attaching needs a non-null parent; a null one throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopRoomDoorBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here, before any child is
    // searched.
    FrameLayout rootView1 = (FrameLayout) rootView;
    int id;
    // The lookups run in declaration order and the first null breaks to the error path. For
    // example, if tv_get is missing, the eight views before it have been found, id holds
    // R.id.tv_get, and tv_good_day and tv_send are never searched.
    missingId: {
      id = R.id.iv_door_pic;
      ImageView ivDoorPic = ViewUtils.findChildViewById(rootView, id);
      if (ivDoorPic == null) {
        break missingId;
      }

      id = R.id.iv_goods_tag;
      ImageView ivGoodsTag = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsTag == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      NiceImageView ivUserPic = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewUtils.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.rl_right_container;
      RelativeLayout rlRightContainer = ViewUtils.findChildViewById(rootView, id);
      if (rlRightContainer == null) {
        break missingId;
      }

      id = R.id.tv_door_name;
      FontTextView tvDoorName = ViewUtils.findChildViewById(rootView, id);
      if (tvDoorName == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewUtils.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      FontTextView tvFragmentNum = ViewUtils.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewUtils.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // In this layout the tv_good_day view is typed as FontTextView, and it is searched for under
      // this root only.
      id = R.id.tv_good_day;
      FontTextView tvGoodDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewUtils.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This line runs only when all eleven views were found. The root is supplied both as
      // rootView and as flContainer.
      return new ItemShopRoomDoorBinding((FrameLayout) rootView, rootView1, ivDoorPic, ivGoodsTag,
          ivUserPic, llFragment, rlRightContainer, tvDoorName, tvExchange, tvFragmentNum, tvGet,
          tvGoodDay, tvSend);
    }
    // The numeric id that failed is turned into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
