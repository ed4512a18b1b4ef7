/*
 * Holds the ConstraintLayout root of R.layout.dialog_war_order_get_success and four of its
 * children: an image, a RecyclerView and two text views. inflate builds the tree, attaches it only
 * on request, and passes it to bind. bind looks each child up by id and either returns a new
 * holder or throws with the first missing id's name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogWarOrderGetSuccessBinding implements BindingHolder {
  /**
   * Private, returned through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCloseTip;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind with views already checked for null.
   */
  private DialogWarOrderGetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCloseTip, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.tvCloseTip = tvCloseTip;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarOrderGetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarOrderGetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params and is attached to only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_war_order_get_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarOrderGetSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The four lookups run in order. If iv_title and recycler_view are found but tv_close_tip is
      // not, id ends as R.id.tv_close_tip and that name is reported.
      id = R.id.iv_title;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_close_tip;
      TextView tvCloseTip = ViewUtils.findChildViewById(rootView, id);
      if (tvCloseTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new DialogWarOrderGetSuccessBinding((ConstraintLayout) rootView, ivTitle, recyclerView,
          tvCloseTip, tvDesc);
    }
    // Converts the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
