/*
 * Wraps the switch_view layout: a RelativeLayout root that also serves as the container, with a
 * background ImageView and a SquareImageView toggle as children. bind resolves the background,
 * casts the root, then resolves the toggle; the first missing child breaks out of a labeled block
 * with its id and is reported through a NullPointerException naming that resource.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.swtich.SquareImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SwitchViewBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rmSwitchViewBkg;

  /**
   * Same object as rootView; bind casts the root once for this field and again for rootView.
   */
  @NonNull
  public final RelativeLayout rmSwitchViewContainer;

  @NonNull
  public final SquareImageView rmSwitchViewToggle;

  private SwitchViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rmSwitchViewBkg,
      @NonNull RelativeLayout rmSwitchViewContainer,
      @NonNull SquareImageView rmSwitchViewToggle) {
    this.rootView = rootView;
    this.rmSwitchViewBkg = rmSwitchViewBkg;
    this.rmSwitchViewContainer = rmSwitchViewContainer;
    this.rmSwitchViewToggle = rmSwitchViewToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent gives only layout parameters; addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView rmSwitchViewBkg = ViewUtils.findChildViewById(rootView, R.id.rm_switch_view_bkg);
      if (rmSwitchViewBkg == null) {
        id = R.id.rm_switch_view_bkg;
        break missingId;
      }

      // The cast sits between the two lookups, so a missing rm_switch_view_bkg is reported before
      // a non-RelativeLayout root throws ClassCastException, while a missing toggle is reported
      // only after the cast succeeds.
      RelativeLayout rmSwitchViewContainer = (RelativeLayout) rootView;

      SquareImageView rmSwitchViewToggle = ViewUtils.findChildViewById(rootView, R.id.rm_switch_view_toggle);
      if (rmSwitchViewToggle == null) {
        id = R.id.rm_switch_view_toggle;
        break missingId;
      }

      return new SwitchViewBinding((RelativeLayout) rootView, rmSwitchViewBkg,
          rmSwitchViewContainer, rmSwitchViewToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
