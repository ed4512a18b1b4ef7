/*
 * Binds an item_user_detail_title_gift_wall layout to typed fields: two shape-styled linear
 * layouts, a shape text view for the filter label and three plain text views. inflate builds the
 * view tree from a ConstraintLayout root and passes it to bind. bind looks up all six children by
 * ID in declaration order. The binding is created only when none are null; otherwise bind throws
 * with the resource name of the first missing view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemUserDetailTitleGiftWallBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout llFilter;

  @NonNull
  public final ShapeLinearLayout llStar;

  @NonNull
  public final ShapeTextView tvFilterText;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  private ItemUserDetailTitleGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout llFilter, @NonNull ShapeLinearLayout llStar,
      @NonNull ShapeTextView tvFilterText, @NonNull TextView tvReceiveNum,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.llStar = llStar;
    this.tvFilterText = tvFilterText;
    this.tvReceiveNum = tvReceiveNum;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailTitleGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailTitleGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets the inflater use parent for layout params while leaving attachment to the
    // addView call below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_detail_title_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailTitleGiftWallBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups stop at the first null. For example, if llFilter, llStar and tvFilterText
    // are found but tvReceiveNum is not, id is R.id.tvReceiveNum, the last two lookups are skipped
    // and the thrown message ends with that resource's name.
    missingId: {
      id = R.id.llFilter;
      ShapeLinearLayout llFilter = ViewUtils.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llStar;
      ShapeLinearLayout llStar = ViewUtils.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.tvFilterText;
      ShapeTextView tvFilterText = ViewUtils.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.tvReceiveNum;
      TextView tvReceiveNum = ViewUtils.findChildViewById(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewUtils.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a root of
      // another type throws ClassCastException here and not the missing-view NullPointerException.
      return new ItemUserDetailTitleGiftWallBinding((ConstraintLayout) rootView, llFilter, llStar,
          tvFilterText, tvReceiveNum, tvTitle, tvTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
