/*
 * Binds the item_dealings_detail layout: a RelativeLayout root holding one OvalImageView and three
 * TextViews, all required. inflate builds the tree and hands it to bind. bind looks up each child
 * by ID in turn and returns a binding only if none is missing; otherwise it throws naming the
 * first absent ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ItemDealingsDetailBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OvalImageView ivUserPic;

  @NonNull
  public final TextView tvReceiveGiftNum;

  @NonNull
  public final TextView tvSendGiftNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind, after all four children were found, so no field is ever null.
   */
  private ItemDealingsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull OvalImageView ivUserPic, @NonNull TextView tvReceiveGiftNum,
      @NonNull TextView tvSendGiftNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.tvReceiveGiftNum = tvReceiveGiftNum;
    this.tvSendGiftNum = tvSendGiftNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealingsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dealings_detail, parent, false);
    // A true attachToParent needs a non-null parent. The root is added after inflation so this
    // method still returns the item root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealingsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left at that view's ID. For example, with
    // tv_send_gift_num absent, the first two lookups succeed, id ends as R.id.tv_send_gift_num,
    // and tv_user_name is never checked.
    missingId: {
      id = R.id.iv_user_pic;
      OvalImageView ivUserPic = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.tv_receive_gift_num;
      TextView tvReceiveGiftNum = ViewUtils.findChildViewById(rootView, id);
      if (tvReceiveGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_num;
      TextView tvSendGiftNum = ViewUtils.findChildViewById(rootView, id);
      if (tvSendGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemDealingsDetailBinding((RelativeLayout) rootView, ivUserPic,
          tvReceiveGiftNum, tvSendGiftNum, tvUserName);
    }
    // Converts the numeric ID to its resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
