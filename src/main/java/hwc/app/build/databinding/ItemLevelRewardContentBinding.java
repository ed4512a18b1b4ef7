/*
 * Binds the item_level_reward_content layout, whose root is a LinearLayout, to typed references
 * for four child views. inflate creates the tree and passes it to bind. bind finds each child by
 * ID and builds the instance only when all four are present; otherwise it throws an exception that
 * names the missing view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemLevelRewardContentBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  /**
   * Although it is named viewBg, it is looked up as an OvalImageView, so the layout must declare
   * that type for view_bg.
   */
  @NonNull
  public final OvalImageView viewBg;

  private ItemLevelRewardContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull OvalImageView viewBg) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelRewardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelRewardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned root as the LinearLayout, while parent
    // still supplies its layout params; attaching, if requested, happens on the next line, where
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_level_reward_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelRewardContentBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its ID.
    int id;
    // The lookups run in field order, and id is overwritten before each one. When tv_gift_num is
    // the first missing view, the block is left with id equal to tv_gift_num, and view_bg is never
    // checked.
    missingId: {
      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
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

      id = R.id.view_bg;
      OvalImageView viewBg = ViewUtils.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new ItemLevelRewardContentBinding((LinearLayout) rootView, ivGiftIcon, tvGiftName,
          tvGiftNum, viewBg);
    }
    // The name is resolved from the last ID tried, which is the ID of the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
