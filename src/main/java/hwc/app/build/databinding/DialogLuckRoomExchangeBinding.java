/*
 * Gives typed access to the views of the dialog_luck_room_exchange layout: a root FrameLayout plus
 * twelve child views held in final fields. Callers either use an inflate overload, which inflates
 * the layout and passes its root to bind, or call bind directly on a view that already holds this
 * layout. bind looks up each child ID in a fixed order and either returns a fully populated
 * binding or throws. As a result, a returned instance never has a null view field, and its
 * references never change after construction.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Instances can only come from bind, because the constructor is private; getRoot returns the same
 * view that was passed to bind.
 */
public final class DialogLuckRoomExchangeBinding implements BindingHolder {
  /**
   * The root of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeEditText etExchangeNum;

  @NonNull
  public final ShapeTextView idTvConfirm;

  @NonNull
  public final ImageView ivHeadgearIcon;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final LinearLayout llUnitPrice;

  @NonNull
  public final ShapeRelativeLayout rlIncrease;

  @NonNull
  public final ShapeRelativeLayout rlReduce;

  @NonNull
  public final RelativeLayout rlTopToolbar;

  @NonNull
  public final TextView tvGoodsTypeName;

  @NonNull
  public final TextView tvHeadgearName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Stores the views exactly as bind resolved them; nothing is looked up or checked here, so every
   * argument must already be non-null.
   */
  private DialogLuckRoomExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeEditText etExchangeNum, @NonNull ShapeTextView idTvConfirm,
      @NonNull ImageView ivHeadgearIcon, @NonNull LinearLayout llTotalPrice,
      @NonNull LinearLayout llUnitPrice, @NonNull ShapeRelativeLayout rlIncrease,
      @NonNull ShapeRelativeLayout rlReduce, @NonNull RelativeLayout rlTopToolbar,
      @NonNull TextView tvGoodsTypeName, @NonNull TextView tvHeadgearName,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.etExchangeNum = etExchangeNum;
    this.idTvConfirm = idTvConfirm;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.llTotalPrice = llTotalPrice;
    this.llUnitPrice = llUnitPrice;
    this.rlIncrease = rlIncrease;
    this.rlReduce = rlReduce;
    this.rlTopToolbar = rlTopToolbar;
    this.tvGoodsTypeName = tvGoodsTypeName;
    this.tvHeadgearName = tvHeadgearName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckRoomExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckRoomExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view to it; attaching happens separately just below.
    View root = inflater.inflate(R.layout.dialog_luck_room_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckRoomExchangeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, so reaching
    // the return inside means all twelve views were found. For example, if llUnitPrice is absent,
    // id equals R.id.llUnitPrice when the break happens, and the message names that resource.
    missingId: {
      id = R.id.etExchangeNum;
      ShapeEditText etExchangeNum = ViewUtils.findChildViewById(rootView, id);
      if (etExchangeNum == null) {
        break missingId;
      }

      id = R.id.idTvConfirm;
      ShapeTextView idTvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (idTvConfirm == null) {
        break missingId;
      }

      id = R.id.ivHeadgearIcon;
      ImageView ivHeadgearIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = ViewUtils.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.llUnitPrice;
      LinearLayout llUnitPrice = ViewUtils.findChildViewById(rootView, id);
      if (llUnitPrice == null) {
        break missingId;
      }

      id = R.id.rlIncrease;
      ShapeRelativeLayout rlIncrease = ViewUtils.findChildViewById(rootView, id);
      if (rlIncrease == null) {
        break missingId;
      }

      id = R.id.rlReduce;
      ShapeRelativeLayout rlReduce = ViewUtils.findChildViewById(rootView, id);
      if (rlReduce == null) {
        break missingId;
      }

      id = R.id.rlTopToolbar;
      RelativeLayout rlTopToolbar = ViewUtils.findChildViewById(rootView, id);
      if (rlTopToolbar == null) {
        break missingId;
      }

      id = R.id.tvGoodsTypeName;
      TextView tvGoodsTypeName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsTypeName == null) {
        break missingId;
      }

      id = R.id.tvHeadgearName;
      TextView tvHeadgearName = ViewUtils.findChildViewById(rootView, id);
      if (tvHeadgearName == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so calling bind on a view of another type throws
      // ClassCastException, but only after every lookup has succeeded.
      return new DialogLuckRoomExchangeBinding((FrameLayout) rootView, etExchangeNum, idTvConfirm,
          ivHeadgearIcon, llTotalPrice, llUnitPrice, rlIncrease, rlReduce, rlTopToolbar,
          tvGoodsTypeName, tvHeadgearName, tvTotalPrice, tvUnitPrice);
    }
    // Turns the numeric ID into its resource name, in the package:id/name form, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
