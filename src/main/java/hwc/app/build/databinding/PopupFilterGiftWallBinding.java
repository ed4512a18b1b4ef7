/*
 * Inflates popup_filter_gift_wall and binds its LinearLayout root with five TextViews. The inflate
 * overloads feed bind, which finds tvAllGift, tvAlreadyStar, tvCanStar, tvNowHaveGift and
 * tvOutOfPrint in that order. It stops at the first one missing and throws with its resource name.
 * Otherwise it returns a binding whose fields are all non-null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class PopupFilterGiftWallBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllGift;

  @NonNull
  public final TextView tvAlreadyStar;

  @NonNull
  public final TextView tvCanStar;

  @NonNull
  public final TextView tvNowHaveGift;

  @NonNull
  public final TextView tvOutOfPrint;

  private PopupFilterGiftWallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllGift,
      @NonNull TextView tvAlreadyStar, @NonNull TextView tvCanStar,
      @NonNull TextView tvNowHaveGift, @NonNull TextView tvOutOfPrint) {
    this.rootView = rootView;
    this.tvAllGift = tvAllGift;
    this.tvAlreadyStar = tvAlreadyStar;
    this.tvCanStar = tvCanStar;
    this.tvNowHaveGift = tvNowHaveGift;
    this.tvOutOfPrint = tvOutOfPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is available to build layout params for the root, and
   * nothing is attached; the caller adds the root where needed.
   */
  @NonNull
  public static PopupFilterGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_filter_gift_wall, parent, false);
    // Attaching happens by hand after inflating with attach set to false; parent must be non-null
    // here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterGiftWallBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this labeled block jumps to the error path with id still set to the lookup that
    // failed. For example, a layout without tvCanStar exits at that check after tvAllGift and
    // tvAlreadyStar succeed, and the exception names tvCanStar.
    missingId: {
      id = R.id.tvAllGift;
      TextView tvAllGift = ViewUtils.findChildViewById(rootView, id);
      if (tvAllGift == null) {
        break missingId;
      }

      id = R.id.tvAlreadyStar;
      TextView tvAlreadyStar = ViewUtils.findChildViewById(rootView, id);
      if (tvAlreadyStar == null) {
        break missingId;
      }

      id = R.id.tvCanStar;
      TextView tvCanStar = ViewUtils.findChildViewById(rootView, id);
      if (tvCanStar == null) {
        break missingId;
      }

      id = R.id.tvNowHaveGift;
      TextView tvNowHaveGift = ViewUtils.findChildViewById(rootView, id);
      if (tvNowHaveGift == null) {
        break missingId;
      }

      id = R.id.tvOutOfPrint;
      TextView tvOutOfPrint = ViewUtils.findChildViewById(rootView, id);
      if (tvOutOfPrint == null) {
        break missingId;
      }

      return new PopupFilterGiftWallBinding((LinearLayout) rootView, tvAllGift, tvAlreadyStar,
          tvCanStar, tvNowHaveGift, tvOutOfPrint);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
