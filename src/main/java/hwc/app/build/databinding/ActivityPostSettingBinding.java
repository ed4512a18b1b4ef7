/*
 * Binds the activity_post_setting layout, a LinearLayout root with two RMSwitch views and a
 * BaseToolBar, to final typed fields. Inflation goes through inflate, which hands the inflated
 * root to bind. bind looks up the three ids in order and constructs the binding only if all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityPostSettingBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RMSwitch switchDonTWatchTa;

  @NonNull
  public final RMSwitch switchDonTaLetHimSee;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Private so that instances come only from bind, after all three lookups have succeeded.
   */
  private ActivityPostSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RMSwitch switchDonTWatchTa, @NonNull RMSwitch switchDonTaLetHimSee,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.switchDonTWatchTa = switchDonTWatchTa;
    this.switchDonTaLetHimSee = switchDonTaLetHimSee;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached by hand below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_post_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits with id still set to the failed lookup; the order is switch_don_t_watch_ta,
    // switch_don_ta_let_him_see, then toolbar.
    missingId: {
      id = R.id.switch_don_t_watch_ta;
      RMSwitch switchDonTWatchTa = ViewUtils.findChildViewById(rootView, id);
      if (switchDonTWatchTa == null) {
        break missingId;
      }

      id = R.id.switch_don_ta_let_him_see;
      RMSwitch switchDonTaLetHimSee = ViewUtils.findChildViewById(rootView, id);
      if (switchDonTaLetHimSee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityPostSettingBinding((LinearLayout) rootView, switchDonTWatchTa,
          switchDonTaLetHimSee, toolbar);
    }
    // The numeric id becomes its package:type/entry name, so a missing toolbar is reported with a
    // message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
