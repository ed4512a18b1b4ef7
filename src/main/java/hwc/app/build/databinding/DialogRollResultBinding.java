/*
 * Binds the dialog_roll_result layout to typed final fields. The tree is a ConstraintLayout root
 * whose children include a nested ConstraintLayout, two LinearLayouts, a RecyclerView and five
 * text views. inflate creates the tree and delegates to bind. bind checks every child in a fixed
 * order and returns the binding only if all nine are present; otherwise it throws with the name of
 * the first id not found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogRollResultBinding implements BindingHolder {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAutoDecomposeResult;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final LinearLayout llDecomposeDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDecompose;

  @NonNull
  public final TextView tvDecomposeDesc;

  @NonNull
  public final TextView tvDecomposeFragmentNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is the only caller, and it passes only views it has already checked for null.
   */
  private DialogRollResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAutoDecomposeResult, @NonNull LinearLayout llBt,
      @NonNull LinearLayout llDecomposeDesc, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConfirm, @NonNull TextView tvDecompose, @NonNull TextView tvDecomposeDesc,
      @NonNull TextView tvDecomposeFragmentNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAutoDecomposeResult = clAutoDecomposeResult;
    this.llBt = llBt;
    this.llDecomposeDesc = llDecomposeDesc;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvDecompose = tvDecompose;
    this.tvDecomposeDesc = tvDecomposeDesc;
    this.tvDecomposeFragmentNum = tvDecomposeFragmentNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static DialogRollResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so attaching is a separate addView call made only when
   * attachToParent is true. A true flag needs a non-null parent.
   */
  @NonNull
  public static DialogRollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_roll_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in the order below. The root itself is not looked up; it is cast to
   * ConstraintLayout for the constructor, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static DialogRollResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup. For example, if the first three views resolve and recycler_view
    // does not, the break leaves id equal to R.id.recycler_view and the message names it.
    int id;
    missingId: {
      id = R.id.cl_auto_decompose_result;
      ConstraintLayout clAutoDecomposeResult =
          (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clAutoDecomposeResult == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.ll_decompose_desc;
      LinearLayout llDecomposeDesc = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llDecomposeDesc == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_decompose;
      TextView tvDecompose = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvDecompose == null) {
        break missingId;
      }

      id = R.id.tv_decompose_desc;
      TextView tvDecomposeDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvDecomposeDesc == null) {
        break missingId;
      }

      id = R.id.tv_decompose_fragment_num;
      TextView tvDecomposeFragmentNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvDecomposeFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups returned null.
      return new DialogRollResultBinding((ConstraintLayout) rootView, clAutoDecomposeResult, llBt,
          llDecomposeDesc, recyclerView, tvConfirm, tvDecompose, tvDecomposeDesc,
          tvDecomposeFragmentNum, tvTitle);
    }
    // The numeric id is turned into its resource name through the root's own resources, so the
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
