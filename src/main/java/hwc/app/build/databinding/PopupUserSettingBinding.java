/*
 * Binds the popup_user_setting layout to typed fields: the LinearLayout root, exposed both
 * privately and as llPartner, and two TextViews. inflate creates the view tree and hands the root
 * to bind. bind casts the root, then finds tv_moments_permissions and tv_report, throwing on the
 * first one absent. After construction the binding does nothing beyond returning its views.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class PopupUserSettingBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, set from the cast in bind.
   */
  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final TextView tvMomentsPermissions;

  @NonNull
  public final TextView tvReport;

  private PopupUserSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPartner,
      @NonNull TextView tvMomentsPermissions, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.llPartner = llPartner;
    this.tvMomentsPermissions = tvMomentsPermissions;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_user_setting, parent, false);
    // The view is added only after inflation so bind always gets the inflated root; parent must
    // not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserSettingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its view id in 'id' for the error below.
    int id;
    missingId: {
      LinearLayout llPartner = (LinearLayout) rootView;

      id = R.id.tv_moments_permissions;
      TextView tvMomentsPermissions = ViewUtils.findChildViewById(rootView, id);
      if (tvMomentsPermissions == null) {
        break missingId;
      }

      id = R.id.tv_report;
      // Reached only when tv_moments_permissions was found, since a miss above leaves the block.
      TextView tvReport = ViewUtils.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new PopupUserSettingBinding((LinearLayout) rootView, llPartner, tvMomentsPermissions,
          tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
