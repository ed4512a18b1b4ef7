/*
 * Binds the switch_view_slim layout with the same field names and child ids as SwitchViewBinding,
 * but inflates its own layout resource. The root RelativeLayout doubles as the container; bind
 * looks up the background ImageView, casts the root, then looks up the SquareImageView toggle, and
 * on the first missing child leaves the labeled block with that id so the trailing code can throw
 * with its resource name.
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

public final class SwitchViewSlimBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rmSwitchViewBkg;

  /**
   * Holds the root itself, not a child; bind assigns it from the same cast that feeds rootView.
   */
  @NonNull
  public final RelativeLayout rmSwitchViewContainer;

  @NonNull
  public final SquareImageView rmSwitchViewToggle;

  private SwitchViewSlimBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rmSwitchViewBkg, @NonNull RelativeLayout rmSwitchViewContainer,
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
  public static SwitchViewSlimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchViewSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only sets layout parameters; attaching is left to
    // addView, which needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.switch_view_slim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchViewSlimBinding bind(@NonNull View rootView) {
    // Always assigned right before a break, so it is definitely set when the throw after the block
    // reads it.
    int id;
    missingId: {
      ImageView rmSwitchViewBkg = ViewUtils.findChildViewById(rootView, R.id.rm_switch_view_bkg);
      if (rmSwitchViewBkg == null) {
        id = R.id.rm_switch_view_bkg;
        break missingId;
      }

      RelativeLayout rmSwitchViewContainer = (RelativeLayout) rootView;

      SquareImageView rmSwitchViewToggle = ViewUtils.findChildViewById(rootView, R.id.rm_switch_view_toggle);
      if (rmSwitchViewToggle == null) {
        id = R.id.rm_switch_view_toggle;
        break missingId;
      }

      return new SwitchViewSlimBinding((RelativeLayout) rootView, rmSwitchViewBkg,
          rmSwitchViewContainer, rmSwitchViewToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
