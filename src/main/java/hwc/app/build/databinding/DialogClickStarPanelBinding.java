/*
 * Binds the dialog_click_star_panel layout, giving typed access to an ImageView, two
 * LinearLayouts, a RecyclerView and a TextView under a ConstraintLayout root. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and constructs the holder
 * only when all five are present. Otherwise bind throws a NullPointerException carrying the first
 * missing view's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogClickStarPanelBinding implements BindingHolder {
  /**
   * The inflated root, returned by getRoot and searched by bind for the five children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotalGoldNum;

  private DialogClickStarPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDesc,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTotalGoldNum) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llConfirm = llConfirm;
    this.llDesc = llDesc;
    this.recyclerView = recyclerView;
    this.tvTotalGoldNum = tvTotalGoldNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickStarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickStarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_click_star_panel, parent, false);
    // A true flag with a null parent fails at addView, so callers that want the root attached must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickStarPanelBinding bind(@NonNull View rootView) {
    int id;
    // The only way to reach the throw below is to break out of this block on a null lookup; a
    // block that completes always returns.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewUtils.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewUtils.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_total_gold_num;
      TextView tvTotalGoldNum = ViewUtils.findChildViewById(rootView, id);
      if (tvTotalGoldNum == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, which is checked only
      // after all five lookups succeed.
      return new DialogClickStarPanelBinding((ConstraintLayout) rootView, ivTitle, llConfirm,
          llDesc, recyclerView, tvTotalGoldNum);
    }
    // For example, if ll_desc is absent, id holds R.id.ll_desc here and the message ends with that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
