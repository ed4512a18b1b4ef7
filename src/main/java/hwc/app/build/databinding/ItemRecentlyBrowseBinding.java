/*
 * Turns the item_recently_browse layout into one object holding typed references to its root
 * RelativeLayout and eight child views. Both inflate methods and any caller with an existing view
 * end in bind. bind looks up each child by ID and builds the instance only after every lookup
 * returns a view, so a holder can read the public fields without null checks.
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
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRecentlyBrowseBinding implements BindingHolder {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLabelTv;

  @NonNull
  public final TextView itemNumOnlineTv;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRoomOnlineNumState;

  @NonNull
  public final NiceImageView ivRoomPic;

  @NonNull
  public final LinearLayout llOnlineNum;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final FontTextView tvRoomName;

  /**
   * Private, so instances come only from bind, and only after all eight lookups have returned
   * non-null views.
   */
  private ItemRecentlyBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLabelTv, @NonNull TextView itemNumOnlineTv, @NonNull ImageView ivLock,
      @NonNull ImageView ivRoomOnlineNumState, @NonNull NiceImageView ivRoomPic,
      @NonNull LinearLayout llOnlineNum, @NonNull TextView tvOnlineNum,
      @NonNull FontTextView tvRoomName) {
    this.rootView = rootView;
    this.itemLabelTv = itemLabelTv;
    this.itemNumOnlineTv = itemNumOnlineTv;
    this.ivLock = ivLock;
    this.ivRoomOnlineNumState = ivRoomOnlineNumState;
    this.ivRoomPic = ivRoomPic;
    this.llOnlineNum = llOnlineNum;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params for the root and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the parent still supplies the root's
    // layout params. Attaching happens separately below, and only when asked, so parent is only
    // touched when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recently_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyBrowseBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this block, skips the return and falls through to the
    // exception below. Lookups run in a fixed order, so the first missing ID is the one reported.
    missingId: {
      id = R.id.item_label_tv;
      TextView itemLabelTv = ViewUtils.findChildViewById(rootView, id);
      if (itemLabelTv == null) {
        break missingId;
      }

      id = R.id.item_num_online_tv;
      TextView itemNumOnlineTv = ViewUtils.findChildViewById(rootView, id);
      if (itemNumOnlineTv == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewUtils.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_room_online_num_state;
      ImageView ivRoomOnlineNumState = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomOnlineNumState == null) {
        break missingId;
      }

      id = R.id.iv_room_pic;
      NiceImageView ivRoomPic = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomPic == null) {
        break missingId;
      }

      id = R.id.ll_online_num;
      LinearLayout llOnlineNum = ViewUtils.findChildViewById(rootView, id);
      if (llOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      FontTextView tvRoomName = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemRecentlyBrowseBinding((RelativeLayout) rootView, itemLabelTv, itemNumOnlineTv,
          ivLock, ivRoomOnlineNumState, ivRoomPic, llOnlineNum, tvOnlineNum, tvRoomName);
    }
    // Example: if item_label_tv and item_num_online_tv are found but iv_lock is not, id holds
    // R.id.iv_lock and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
