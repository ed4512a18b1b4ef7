/*
 * Maps the item_gift_list layout, which has a RelativeLayout root, to ten final child fields:
 * three ImageViews, one LinearLayout and six TextViews. Callers get an instance from either
 * inflate overload, or by calling bind on a view that is already inflated. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then call bind.
 * bind resolves the children by ID in declaration order, then either returns a binding whose
 * fields are all non-null or throws a NullPointerException carrying the resource name of the first
 * ID it could not find.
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

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemGiftListBinding implements BindingHolder {
  /**
   * The root view passed to bind, narrowed to RelativeLayout; getRoot returns it without further
   * checks.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivGiftTag;

  @NonNull
  public final ImageView ivNobleLock;

  @NonNull
  public final LinearLayout llVipLock;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftLimit;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvVipLockDesc;

  private ItemGiftListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftIcon,
      @NonNull ImageView ivGiftTag, @NonNull ImageView ivNobleLock,
      @NonNull LinearLayout llVipLock, @NonNull TextView tvGiftDesc,
      @NonNull TextView tvGiftLimit, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull TextView tvGiftPrice, @NonNull TextView tvVipLockDesc) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.ivGiftTag = ivGiftTag;
    this.ivNobleLock = ivNobleLock;
    this.llVipLock = llVipLock;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftLimit = tvGiftLimit;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvVipLockDesc = tvVipLockDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller decides where getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent, when non-null,
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_gift_list, parent, false);
    // When true, this requires a non-null parent; a null parent throws NullPointerException here,
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labeled block knows which view was
    // absent.
    int id;
    // Any null result jumps past the return to the exception. The ten lookups run in order, so if
    // both tv_gift_name and tv_gift_price are missing, only tv_gift_name is reported.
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

      id = R.id.ll_vip_lock;
      LinearLayout llVipLock = ViewUtils.findChildViewById(rootView, id);
      if (llVipLock == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_limit;
      TextView tvGiftLimit = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftLimit == null) {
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

      id = R.id.tv_vip_lock_desc;
      TextView tvVipLockDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvVipLockDesc == null) {
        break missingId;
      }

      // The cast occurs after all ten children are found, so a root of another type then throws
      // ClassCastException rather than NullPointerException.
      return new ItemGiftListBinding((RelativeLayout) rootView, ivGiftIcon, ivGiftTag, ivNobleLock,
          llVipLock, tvGiftDesc, tvGiftLimit, tvGiftName, tvGiftNum, tvGiftPrice, tvVipLockDesc);
    }
    // getResourceName resolves the numeric ID through the root's Resources to a full
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
