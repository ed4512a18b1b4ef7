/*
 * Holds typed references to the views of the dialog_batch_decompose layout: two shape-styled text
 * views for cancel and confirm, a RecyclerView, and a FontTextView for a count. The root is a
 * ShapeLinearLayout from the com.hjq.shape library. inflate creates the views and passes the root
 * to bind, and bind finds the four children by id. bind throws a NullPointerException naming the
 * first missing id, or builds the instance when all four are present.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogBatchDecomposeBinding implements BindingHolder {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView idTvCancel;

  @NonNull
  public final ShapeTextView idTvConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvIdCountFragment;

  /**
   * Private so that each instance carries four children that bind has already found.
   */
  private DialogBatchDecomposeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView idTvCancel, @NonNull ShapeTextView idTvConfirm,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView tvIdCountFragment) {
    this.rootView = rootView;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.recyclerView = recyclerView;
    this.tvIdCountFragment = tvIdCountFragment;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchDecomposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchDecomposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root, which bind casts
    // to ShapeLinearLayout.
    View root = inflater.inflate(R.layout.dialog_batch_decompose, parent, false);
    // parent is dereferenced only on this path, so it may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchDecomposeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order id_tv_cancel, id_tv_confirm, recycler_view and
    // tv_id_count_fragment, and the first one that returns null decides the error message.
    missingId: {
      id = R.id.id_tv_cancel;
      ShapeTextView idTvCancel = ViewUtils.findChildViewById(rootView, id);
      if (idTvCancel == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      ShapeTextView idTvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (idTvConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_id_count_fragment;
      FontTextView tvIdCountFragment = ViewUtils.findChildViewById(rootView, id);
      if (tvIdCountFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ShapeLinearLayout.
      return new DialogBatchDecomposeBinding((ShapeLinearLayout) rootView, idTvCancel, idTvConfirm,
          recyclerView, tvIdCountFragment);
    }
    // getResourceName gives the full name of the id that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
