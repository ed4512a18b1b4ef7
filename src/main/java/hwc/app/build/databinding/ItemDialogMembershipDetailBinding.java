package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import unnamed.MaybeNull;
import unnamed.NotNullable;
import unnamed.ViewUtils;

/**
 * Binding for item_dialog_membership_detail: a ConstraintLayout root with a background image, a
 * description and a title, all required.
 */
public final class ItemDialogMembershipDetailBinding implements BindingHolder {
  @NotNullable
  private final ConstraintLayout rootView;

  @NotNullable
  public final ImageView ivVipBg;

  @NotNullable
  public final TextView tvDes;

  @NotNullable
  public final ShapeTextView tvTitle;

  private ItemDialogMembershipDetailBinding(@NotNullable ConstraintLayout rootView,
      @NotNullable ImageView ivVipBg, @NotNullable TextView tvDes, @NotNullable ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivVipBg = ivVipBg;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NotNullable
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNullable
  public static ItemDialogMembershipDetailBinding inflate(@NotNullable LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNullable
  public static ItemDialogMembershipDetailBinding inflate(@NotNullable LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_dialog_membership_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNullable
  public static ItemDialogMembershipDetailBinding bind(@NotNullable View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id pointing at the first
    // missing view.
    missingId: {
      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewUtils.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewUtils.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unchecked cast: the layout root must be a ConstraintLayout.
      return new ItemDialogMembershipDetailBinding((ConstraintLayout) rootView, ivVipBg, tvDes,
          tvTitle);
    }
    // Reports the resource name of the missing view instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
