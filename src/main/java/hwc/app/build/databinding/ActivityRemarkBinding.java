/*
 * Binds the three required children of the activity_remark layout, an EditText, an ImageView and
 * the toolbar, under a LinearLayout root. Both inflate overloads build the tree and call bind.
 * bind checks et_remark, iv_clear and toolbar in that order and either constructs the holder or
 * throws for the first one missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityRemarkBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Only bind calls this, after all three views have passed their null checks.
   */
  private ActivityRemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivClear, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivClear = ivClear;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is a separate step, so bind
    // always gets the layout root, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewUtils.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewUtils.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityRemarkBinding((LinearLayout) rootView, etRemark, ivClear, toolbar);
    }
    // If et_remark is missing, iv_clear and toolbar are never looked up and the message names
    // et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
