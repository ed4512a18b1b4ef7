/*
 * Gives typed access to the item_graffiti_panel_data layout: a RelativeLayout root holding three
 * images, a nested RelativeLayout and four texts. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks up all eight children in a fixed order and, at the first one
 * absent, throws a NullPointerException naming that id's resource. A returned binding therefore
 * always has all eight fields set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemGraffitiPanelDataBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivGiftTag;

  @NonNull
  public final ImageView ivNobleLock;

  @NonNull
  public final RelativeLayout rlGiftPic;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  private ItemGraffitiPanelDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiftIcon, @NonNull ImageView ivGiftTag, @NonNull ImageView ivNobleLock,
      @NonNull RelativeLayout rlGiftPic, @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.ivGiftTag = ivGiftTag;
    this.ivNobleLock = ivNobleLock;
    this.rlGiftPic = rlGiftPic;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraffitiPanelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraffitiPanelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets the root take layout params that match that
    // parent, while the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_graffiti_panel_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraffitiPanelDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the failed one, and
    // the lookups after it are never made. For example, with the first four children present and
    // tv_gift_desc absent, the message names tv_gift_desc and tv_gift_name through tv_gift_price
    // are not searched.
    missingId: {
      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_tag;
      ImageView ivGiftTag = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftTag == null) {
        break missingId;
      }

      id = R.id.iv_noble_lock;
      ImageView ivNobleLock = ViewUtils.findChildViewById(rootView, id);
      if (ivNobleLock == null) {
        break missingId;
      }

      id = R.id.rl_gift_pic;
      // rlGiftPic must be a RelativeLayout in the layout; it is looked up by its own id like the
      // other children, and the root is not used in its place.
      RelativeLayout rlGiftPic = ViewUtils.findChildViewById(rootView, id);
      if (rlGiftPic == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout gets through all eight
      // lookups and then fails with ClassCastException.
      return new ItemGraffitiPanelDataBinding((RelativeLayout) rootView, ivGiftIcon, ivGiftTag,
          ivNobleLock, rlGiftPic, tvGiftDesc, tvGiftName, tvGiftNum, tvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
