/*
 * Binds the item_relation_header layout to a holder with final references to its icon, its
 * ivVipLock image, its llContainer row and its tvFriendNum and tvTitle texts. The inflate
 * overloads create the view tree and forward it to bind. bind looks up the five children in a
 * fixed order and stops at the first one that is missing. It then raises an exception naming that
 * id, so a constructed holder never has an absent view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRelationHeaderBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVipLock;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final TextView tvTitle;

  private ItemRelationHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivVipLock, @NonNull LinearLayout llContainer,
      @NonNull TextView tvFriendNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivVipLock = ivVipLock;
    this.llContainer = llContainer;
    this.tvFriendNum = tvFriendNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets matching layout params; attaching is done by hand
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_relation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_lock;
      ImageView ivVipLock = ViewUtils.findChildViewById(rootView, id);
      if (ivVipLock == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewUtils.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_friend_num;
      TextView tvFriendNum = ViewUtils.findChildViewById(rootView, id);
      if (tvFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, and it runs only after all five
      // lookups have succeeded; a root of any other type raises ClassCastException here.
      return new ItemRelationHeaderBinding((FrameLayout) rootView, ivIcon, ivVipLock, llContainer,
          tvFriendNum, tvTitle);
    }
    // id is the last value assigned before the break. A layout that has iv_icon and iv_vip_lock
    // but lacks ll_container therefore reports ll_container, even if tv_friend_num or tv_title are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
