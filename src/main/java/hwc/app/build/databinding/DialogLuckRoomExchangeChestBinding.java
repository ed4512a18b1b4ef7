/*
 * Gives typed access to the views of the dialog_luck_room_exchange_chest layout: a root
 * FrameLayout plus eleven children, including a GridView and a tip text. Both inflate overloads
 * end in bind, which resolves each child in declaration order and builds the binding only once all
 * of them exist. The first missing child ends binding with a NullPointerException that names its
 * resource. Apart from these fixed view references, the class keeps no other state.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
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
 * A private constructor means bind is the only place instances are created, so each public field
 * is guaranteed non-null.
 */
public final class DialogLuckRoomExchangeChestBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeEditText etExchangeNum;

  /**
   * The grid's contents are not set up by this class; whoever holds the binding must attach an
   * adapter.
   */
  @NonNull
  public final GridView grid;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final ShapeRelativeLayout rlIncrease;

  @NonNull
  public final ShapeRelativeLayout rlReduce;

  @NonNull
  public final RelativeLayout rlTopToolbar;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvGoodsTypeName;

  @NonNull
  public final TextView tvHeadgearName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Receives already-validated views from bind and only assigns them; the argument order must
   * match the call in bind.
   */
  private DialogLuckRoomExchangeChestBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeEditText etExchangeNum, @NonNull GridView grid,
      @NonNull LinearLayout llTotalPrice, @NonNull ShapeRelativeLayout rlIncrease,
      @NonNull ShapeRelativeLayout rlReduce, @NonNull RelativeLayout rlTopToolbar,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvGoodsTypeName,
      @NonNull TextView tvHeadgearName, @NonNull TextView tvTip, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.etExchangeNum = etExchangeNum;
    this.grid = grid;
    this.llTotalPrice = llTotalPrice;
    this.rlIncrease = rlIncrease;
    this.rlReduce = rlReduce;
    this.rlTopToolbar = rlTopToolbar;
    this.tvConfirm = tvConfirm;
    this.tvGoodsTypeName = tvGoodsTypeName;
    this.tvHeadgearName = tvHeadgearName;
    this.tvTip = tvTip;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckRoomExchangeChestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a standalone root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckRoomExchangeChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that adding the view is decided only by attachToParent
    // in the next step.
    View root = inflater.inflate(R.layout.dialog_luck_room_exchange_chest, parent, false);
    // A true attachToParent with a null parent would fail in addView, so parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckRoomExchangeChestBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still holds the ID that could not be
    // found.
    int id;
    // Any null result jumps past the return to the error path; for instance, a layout without
    // tvTip fails on the tenth lookup, with id set to R.id.tvTip.
    missingId: {
      id = R.id.etExchangeNum;
      ShapeEditText etExchangeNum = ViewUtils.findChildViewById(rootView, id);
      if (etExchangeNum == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewUtils.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = ViewUtils.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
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

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      id = R.id.tvTip;
      TextView tvTip = ViewUtils.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException at this point.
      return new DialogLuckRoomExchangeChestBinding((FrameLayout) rootView, etExchangeNum, grid,
          llTotalPrice, rlIncrease, rlReduce, rlTopToolbar, tvConfirm, tvGoodsTypeName,
          tvHeadgearName, tvTip, tvTotalPrice);
    }
    // Resolves the failing ID to its resource name so the exception shows which view is absent,
    // not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
