/*
 * Wraps the dialog_membership_detail layout, whose ConstraintLayout root holds a single
 * MembershipPanelView. inflate produces the root and passes it to bind, and bind returns a binding
 * only if the panel is found. If the panel is missing, bind throws a NullPointerException naming
 * the panel's ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.vip.view.MembershipPanelView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogMembershipDetailBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MembershipPanelView clPanel;

  /**
   * Called only by bind, once the panel lookup has returned non-null.
   */
  private DialogMembershipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MembershipPanelView clPanel) {
    this.rootView = rootView;
    this.clPanel = clPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_membership_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break from this block can only mean cl_panel was missing, so id is
    // always R.id.cl_panel on the error path.
    missingId: {
      id = R.id.cl_panel;
      MembershipPanelView clPanel = ViewUtils.findChildViewById(rootView, id);
      if (clPanel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogMembershipDetailBinding((ConstraintLayout) rootView, clPanel);
    }
    // Turns R.id.cl_panel into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
