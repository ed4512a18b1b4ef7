/*
 * Binds the views of the activity_edit_name layout for editing a name. inflate expands the layout
 * and passes the root to bind. bind resolves an EditText, a clear ImageView, a toolbar and a text
 * view under the root LinearLayout. Lookups stop at the first missing view and throw with its
 * resource name, so a returned instance has all fields set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityEditNameBinding implements BindingHolder {
  /**
   * Exposed through getRoot; typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvInputLimitNum;

  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivClear, @NonNull BaseToolBar toolbar, @NonNull TextView tvInputLimitNum) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClear = ivClear;
    this.toolbar = toolbar;
    this.tvInputLimitNum = tvInputLimitNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the root, so passing
    // attachToParent as true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Before each search, id takes the next view's id, so a break leaves it naming the view that
    // returned null; later views are skipped.
    missingId: {
      id = R.id.et_name;
      EditText etName = (EditText) ViewUtils.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_input_limit_num;
      TextView tvInputLimitNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvInputLimitNum == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, so a root of another
      // class throws ClassCastException here.
      return new ActivityEditNameBinding((LinearLayout) rootView, etName, ivClear, toolbar,
          tvInputLimitNum);
    }
    // Example: if et_name resolves but iv_clear does not, id is R.id.iv_clear and the message ends
    // with package:id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
