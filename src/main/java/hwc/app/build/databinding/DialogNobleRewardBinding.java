/*
 * Binds the dialog_noble_reward layout to typed fields: inflate builds the view tree from that
 * layout and passes its root to bind, which finds five child views by id and hands them, with the
 * root, to the private constructor. Callers then use the public final fields and getRoot. If any
 * of the five views is absent, binding fails with a NullPointerException naming that view's
 * resource.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.level.view.MaxHeightRecyclerView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogNobleRewardBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDataContainer;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private DialogNobleRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDataContainer, @NonNull ImageView ivConfirm,
      @NonNull LinearLayout llTitle, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.flDataContainer = flDataContainer;
    this.ivConfirm = ivConfirm;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply the root's layout
    // params while inflate still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_noble_reward, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleRewardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out to the throw below with id still set to that view's id; for
    // example, if fl_data_container is found but iv_confirm is absent, id is R.id.iv_confirm when
    // the throw runs.
    missingId: {
      id = R.id.fl_data_container;
      FrameLayout flDataContainer = ViewUtils.findChildViewById(rootView, id);
      if (flDataContainer == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewUtils.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewUtils.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new DialogNobleRewardBinding((ConstraintLayout) rootView, flDataContainer, ivConfirm,
          llTitle, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
