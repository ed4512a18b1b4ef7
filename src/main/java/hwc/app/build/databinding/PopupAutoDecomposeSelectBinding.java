package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import unnamed.MaybeNull;
import unnamed.NeverNull;
import unnamed.ViewUtils;

/**
 * Binds popup_auto_decompose_select. Its root must be a ShapeLinearLayout, and all six TextViews
 * are required.
 */
public final class PopupAutoDecomposeSelectBinding implements BindingHolder {
  @NeverNull
  private final ShapeLinearLayout rootView;

  @NeverNull
  public final TextView tvAutoDecomposeFive;

  @NeverNull
  public final TextView tvAutoDecomposeFour;

  @NeverNull
  public final TextView tvAutoDecomposeFull;

  @NeverNull
  public final TextView tvAutoDecomposeNo;

  @NeverNull
  public final TextView tvAutoDecomposeThree;

  @NeverNull
  public final TextView tvAutoDecomposeTwo;

  private PopupAutoDecomposeSelectBinding(@NeverNull ShapeLinearLayout rootView,
      @NeverNull TextView tvAutoDecomposeFive, @NeverNull TextView tvAutoDecomposeFour,
      @NeverNull TextView tvAutoDecomposeFull, @NeverNull TextView tvAutoDecomposeNo,
      @NeverNull TextView tvAutoDecomposeThree, @NeverNull TextView tvAutoDecomposeTwo) {
    this.rootView = rootView;
    this.tvAutoDecomposeFive = tvAutoDecomposeFive;
    this.tvAutoDecomposeFour = tvAutoDecomposeFour;
    this.tvAutoDecomposeFull = tvAutoDecomposeFull;
    this.tvAutoDecomposeNo = tvAutoDecomposeNo;
    this.tvAutoDecomposeThree = tvAutoDecomposeThree;
    this.tvAutoDecomposeTwo = tvAutoDecomposeTwo;
  }

  @Override
  @NeverNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static PopupAutoDecomposeSelectBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static PopupAutoDecomposeSelectBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root is always the layout's top view rather
    // than the parent. It is added below when asked.
    View root = inflater.inflate(R.layout.popup_auto_decompose_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static PopupAutoDecomposeSelectBinding bind(@NeverNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the first missing ID in the
    // order checked below.
    int id;
    missingId: {
      id = R.id.tvAutoDecomposeFive;
      TextView tvAutoDecomposeFive = ViewUtils.findChildViewById(rootView, id);
      if (tvAutoDecomposeFive == null) {
        break missingId;
      }

      id = R.id.tvAutoDecomposeFour;
      TextView tvAutoDecomposeFour = ViewUtils.findChildViewById(rootView, id);
      if (tvAutoDecomposeFour == null) {
        break missingId;
      }

      id = R.id.tvAutoDecomposeFull;
      TextView tvAutoDecomposeFull = ViewUtils.findChildViewById(rootView, id);
      if (tvAutoDecomposeFull == null) {
        break missingId;
      }

      id = R.id.tvAutoDecomposeNo;
      TextView tvAutoDecomposeNo = ViewUtils.findChildViewById(rootView, id);
      if (tvAutoDecomposeNo == null) {
        break missingId;
      }

      id = R.id.tvAutoDecomposeThree;
      TextView tvAutoDecomposeThree = ViewUtils.findChildViewById(rootView, id);
      if (tvAutoDecomposeThree == null) {
        break missingId;
      }

      id = R.id.tvAutoDecomposeTwo;
      TextView tvAutoDecomposeTwo = ViewUtils.findChildViewById(rootView, id);
      if (tvAutoDecomposeTwo == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new PopupAutoDecomposeSelectBinding((ShapeLinearLayout) rootView, tvAutoDecomposeFive,
          tvAutoDecomposeFour, tvAutoDecomposeFull, tvAutoDecomposeNo, tvAutoDecomposeThree,
          tvAutoDecomposeTwo);
    }
    // Only reachable by break, because the normal path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
