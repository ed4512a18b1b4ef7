/*
 * Binds the item_sky_luck_list layout, whose root is a LinearLayout, to three typed child
 * references: an OvalImageView and two TextViews. bind looks them up in order and returns a
 * binding only when all three exist. Otherwise it throws a NullPointerException that names the
 * first missing id by its resource name. Both inflate overloads end in bind.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemSkyLuckListBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OvalImageView ivUserPic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ItemSkyLuckListBinding(@NonNull LinearLayout rootView,
      @NonNull OvalImageView ivUserPic, @NonNull TextView tvNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.tvNum = tvNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkyLuckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkyLuckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand only when asked; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_sky_luck_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkyLuckListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order iv_user_pic, tv_num, tv_user_name, so when several are absent
      // the earliest of these is the one reported.
      id = R.id.iv_user_pic;
      OvalImageView ivUserPic = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewUtils.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; getRoot returns this same object.
      return new ItemSkyLuckListBinding((LinearLayout) rootView, ivUserPic, tvNum, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
