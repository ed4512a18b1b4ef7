/*
 * Binds the views of the activity_edit_desc layout for editing a description. inflate expands the
 * layout and passes the root to bind. bind resolves an ExtendEditText, a toolbar and two text
 * views under the root LinearLayout, and it stores them only if all four are found. The lookups
 * run in a fixed order and stop at the first missing view, which the thrown exception names.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.userCenter.view.ExtendEditText;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityEditDescBinding implements BindingHolder {
  /**
   * Exposed through getRoot; typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendEditText etDesc;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAtFriend;

  @NonNull
  public final TextView tvInputLimitNum;

  private ActivityEditDescBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendEditText etDesc, @NonNull BaseToolBar toolbar, @NonNull TextView tvAtFriend,
      @NonNull TextView tvInputLimitNum) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.toolbar = toolbar;
    this.tvAtFriend = tvAtFriend;
    this.tvInputLimitNum = tvInputLimitNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater size the root from the parent's
    // layout params; attachToParent true then adds it explicitly, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDescBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so at any break it holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.et_desc;
      ExtendEditText etDesc = (ExtendEditText) ViewUtils.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_at_friend;
      TextView tvAtFriend = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvAtFriend == null) {
        break missingId;
      }

      id = R.id.tv_input_limit_num;
      TextView tvInputLimitNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvInputLimitNum == null) {
        break missingId;
      }

      // The root cast comes only after all four lookups succeed, so a root of another class fails
      // here with ClassCastException and not with the missing-view message.
      return new ActivityEditDescBinding((LinearLayout) rootView, etDesc, toolbar, tvAtFriend,
          tvInputLimitNum);
    }
    // Example: if et_desc and toolbar resolve but tv_at_friend does not, tv_input_limit_num is
    // never searched, and the exception names tv_at_friend in package:id/tv_at_friend form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
