package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import unnamed.MaybeNull;
import unnamed.NotNullable;
import unnamed.ViewUtils;

/**
 * Binding for item_dealings_detail: a RelativeLayout root with a user picture and three text
 * views, all required.
 */
public final class ItemDealingsDetailBinding implements BindingHolder {
  @NotNullable
  private final RelativeLayout rootView;

  @NotNullable
  public final OvalImageView ivUserPic;

  @NotNullable
  public final TextView tvReceiveGiftNum;

  @NotNullable
  public final TextView tvSendGiftNum;

  @NotNullable
  public final TextView tvUserName;

  private ItemDealingsDetailBinding(@NotNullable RelativeLayout rootView,
      @NotNullable OvalImageView ivUserPic, @NotNullable TextView tvReceiveGiftNum,
      @NotNullable TextView tvSendGiftNum, @NotNullable TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.tvReceiveGiftNum = tvReceiveGiftNum;
    this.tvSendGiftNum = tvSendGiftNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NotNullable
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNullable
  public static ItemDealingsDetailBinding inflate(@NotNullable LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNullable
  public static ItemDealingsDetailBinding inflate(@NotNullable LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The explicit addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dealings_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNullable
  public static ItemDealingsDetailBinding bind(@NotNullable View rootView) {
    // Set before each lookup, so after a break it names the first missing view.
    int id;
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

      // Unchecked cast: the layout root must be a RelativeLayout.
      return new ItemDealingsDetailBinding((RelativeLayout) rootView, ivUserPic,
          tvReceiveGiftNum, tvSendGiftNum, tvUserName);
    }
    // A missing view is reported as NullPointerException carrying the resource name rather than
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
