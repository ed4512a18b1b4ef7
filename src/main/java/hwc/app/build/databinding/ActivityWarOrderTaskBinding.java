/*
 * Turns the activity_war_order_task layout into a holder of typed view references. Both inflate
 * overloads build the view tree and hand its root to bind, which looks up ivBgBackground,
 * recyclerViewContent, toolbar and tvTaskTime by ID in that order. It either constructs the holder
 * or throws on the first ID it cannot find. The root is kept privately and returned by getRoot.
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
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityWarOrderTaskBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgBackground;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvTaskTime;

  private ActivityWarOrderTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgBackground, @NonNull RecyclerView recyclerViewContent,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvTaskTime) {
    this.rootView = rootView;
    this.ivBgBackground = ivBgBackground;
    this.recyclerViewContent = recyclerViewContent;
    this.toolbar = toolbar;
    this.tvTaskTime = tvTaskTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarOrderTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view: with no parent there is no container to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarOrderTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root.
    // Attaching is left to the branch below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_war_order_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarOrderTaskBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, so the
    // return is skipped. For example, a layout without the toolbar leaves id equal to R.id.toolbar
    // for the message below.
    missingId: {
      id = R.id.iv_bg_background;
      ImageView ivBgBackground = ViewUtils.findChildViewById(rootView, id);
      if (ivBgBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view_content;
      RecyclerView recyclerViewContent = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException instead
      // of returning.
      return new ActivityWarOrderTaskBinding((ConstraintLayout) rootView, ivBgBackground,
          recyclerViewContent, toolbar, tvTaskTime);
    }
    // Reached only through a break. getResourceName turns the integer ID into its readable
    // resource name, so the exception names the view that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
