/*
 * Turns the popup_auto_decompose_select layout into a holder of its ShapeLinearLayout root and six
 * TextViews. inflate builds the tree, adds it to a parent if asked, and passes it to bind. bind
 * finds each child by ID in a fixed order. It either returns a fully populated binding or throws,
 * naming the first ID it could not find. All fields are final and set once in the private
 * constructor, so a caller never receives a partly filled binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class PopupAutoDecomposeSelectBinding implements BindingHolder {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvAutoDecomposeFive;

  @NonNull
  public final TextView tvAutoDecomposeFour;

  @NonNull
  public final TextView tvAutoDecomposeFull;

  @NonNull
  public final TextView tvAutoDecomposeNo;

  @NonNull
  public final TextView tvAutoDecomposeThree;

  @NonNull
  public final TextView tvAutoDecomposeTwo;

  /**
   * Private so that instances come only from bind, which has already checked every TextView
   * argument for null.
   */
  private PopupAutoDecomposeSelectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvAutoDecomposeFive, @NonNull TextView tvAutoDecomposeFour,
      @NonNull TextView tvAutoDecomposeFull, @NonNull TextView tvAutoDecomposeNo,
      @NonNull TextView tvAutoDecomposeThree, @NonNull TextView tvAutoDecomposeTwo) {
    this.rootView = rootView;
    this.tvAutoDecomposeFive = tvAutoDecomposeFive;
    this.tvAutoDecomposeFour = tvAutoDecomposeFour;
    this.tvAutoDecomposeFull = tvAutoDecomposeFull;
    this.tvAutoDecomposeNo = tvAutoDecomposeNo;
    this.tvAutoDecomposeThree = tvAutoDecomposeThree;
    this.tvAutoDecomposeTwo = tvAutoDecomposeTwo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAutoDecomposeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoDecomposeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while the parent still supplies layout
    // params; the addView below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_auto_decompose_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAutoDecomposeSelectBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a failed lookup leaves it holding the ID that failed.
    // For example, if tvAutoDecomposeFull is absent, the block exits after two successful checks
    // with id equal to R.id.tvAutoDecomposeFull, and only that name is reported, whatever later
    // IDs are also missing.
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

      // The cast assumes the layout root is a ShapeLinearLayout; a root of another type gives a
      // ClassCastException here instead of the missing-view message.
      return new PopupAutoDecomposeSelectBinding((ShapeLinearLayout) rootView, tvAutoDecomposeFive,
          tvAutoDecomposeFour, tvAutoDecomposeFull, tvAutoDecomposeNo, tvAutoDecomposeThree,
          tvAutoDecomposeTwo);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
