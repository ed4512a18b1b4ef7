/*
 * Binds item_package_mall_content, a ConstraintLayout with a NiceImageView picture and four
 * TextViews. inflate creates the view tree, optionally adds it to a parent, and passes it to bind.
 * bind looks up the five children in a fixed order and constructs the instance only when none is
 * missing. The fields are final and public, so holders read them directly after creation.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemPackageMallContentBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final TextView tvCoinStart;

  @NonNull
  public final TextView tvHas;

  @NonNull
  public final TextView tvPriceStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, with all five views already checked.
   */
  private ItemPackageMallContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivPic, @NonNull TextView tvCoinStart, @NonNull TextView tvHas,
      @NonNull TextView tvPriceStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvCoinStart = tvCoinStart;
    this.tvHas = tvHas;
    this.tvPriceStart = tvPriceStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageMallContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned on its own with no LayoutParams
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageMallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_mall_content, parent, false);
    // Adding after a detached inflate places the same tree in parent as an attached inflate would,
    // but keeps the return value as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageMallContentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Order matters only for the error. For example, if both tvHas and tvTitle are missing, the
    // block stops at tvHas, the earlier lookup, and only that ID appears in the message.
    missingId: {
      id = R.id.ivPic;
      NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvCoinStart;
      TextView tvCoinStart = ViewUtils.findChildViewById(rootView, id);
      if (tvCoinStart == null) {
        break missingId;
      }

      id = R.id.tvHas;
      TextView tvHas = ViewUtils.findChildViewById(rootView, id);
      if (tvHas == null) {
        break missingId;
      }

      id = R.id.tvPriceStart;
      TextView tvPriceStart = ViewUtils.findChildViewById(rootView, id);
      if (tvPriceStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPackageMallContentBinding((ConstraintLayout) rootView, ivPic, tvCoinStart,
          tvHas, tvPriceStart, tvTitle);
    }
    // Resolving the name needs rootView's Resources to hold this ID; otherwise getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
