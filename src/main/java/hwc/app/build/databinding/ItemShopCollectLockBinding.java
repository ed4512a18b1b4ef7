/*
 * Binds item_shop_collect_lock, a ConstraintLayout holding an icon and two text views, into one
 * holder object. The root doubles as the flContainer field, and bind looks up the other three
 * children by id before calling the private constructor. A missing child ends in an exception
 * instead of a partly filled object. Callers get the holder from either inflate overload, or by
 * passing an already inflated root to bind.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemShopCollectLockBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same view as rootView, since bind uses the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProgress;

  private ItemShopCollectLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCollectLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCollectLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_collect_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCollectLockBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting first means a wrong root type surfaces as ClassCastException before any child is
      // checked.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewUtils.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemShopCollectLockBinding((ConstraintLayout) rootView, flContainer, ivIcon,
          tvDesc, tvProgress);
    }
    // Reached only through a break, where id names the child that was not found, such as
    // tv_progress when the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
