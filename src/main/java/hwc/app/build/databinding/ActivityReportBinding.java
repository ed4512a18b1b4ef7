/*
 * Binds the five required children of the activity_report layout, under a ConstraintLayout root,
 * to public final fields. Both inflate overloads build the tree and call bind. bind checks
 * btn_submit, recycler_view, status_bar_holder, title and toolbar in that order. It builds the
 * holder only when all are found, and otherwise throws for the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.view.StatusBarHolderView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityReportBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the btn_submit element must be a TextView or a subclass, such as
   * Button.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarHolderView statusBarHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Only bind calls this, so no field is ever null.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarHolderView statusBarHolder,
      @NonNull TextView title, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields layout params for that container while bind still
    // gets the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewUtils.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      StatusBarHolderView statusBarHolder = ViewUtils.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewUtils.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other root types throw ClassCastException.
      return new ActivityReportBinding((ConstraintLayout) rootView, btnSubmit, recyclerView,
          statusBarHolder, title, toolbar);
    }
    // Example: if status_bar_holder is absent, btn_submit and recycler_view were already found,
    // and the message carries the status_bar_holder resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
