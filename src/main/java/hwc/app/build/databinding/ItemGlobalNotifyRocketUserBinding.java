/*
 * Binds item_global_notify_rocket_user, a ConstraintLayout root with an OvalImageView avatar and a
 * name TextView. inflate builds the tree and passes it to bind. bind resolves both children by ID
 * and throws NullPointerException naming the first one not found. Instances exist only through
 * bind, so both fields are never null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemGlobalNotifyRocketUserBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so a binding is never built with views that bind has not checked.
   */
  private ItemGlobalNotifyRocketUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalNotifyRocketUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout parameters but does not attach. addView runs only when
   * attachToParent is true, and bind follows either way.
   */
  @NonNull
  public static ItemGlobalNotifyRocketUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_global_notify_rocket_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalNotifyRocketUserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the failing view. If ivAvatar is
    // missing, tvName is never looked up.
    missingId: {
      id = R.id.ivAvatar;
      OvalImageView ivAvatar = ViewUtils.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, and throws
      // ClassCastException for any other root type.
      return new ItemGlobalNotifyRocketUserBinding((ConstraintLayout) rootView, ivAvatar, tvName);
    }
    // The missing ID is turned into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
