/*
 * Binds the activity_host_search_all_user layout, a search screen with a toolbar container, a text
 * field, clear and search icons, a cancel label and an EmptyView. It also nests the binding of an
 * included user-info layout. inflate produces the view tree and passes its root to bind. bind
 * resolves seven children in a fixed order and wraps the included one in its own
 * IncludeHostSearchUserBinding. Every child is required: the first missing ID stops binding with a
 * NullPointerException carrying that ID's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityHostSearchAllUserBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final IncludeHostSearchUserBinding includeUserInfo;

  @NonNull
  public final ImageView ivClearContent;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView tvCancel;

  private ActivityHostSearchAllUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull EditText etSearchContent,
      @NonNull EmptyView failedView, @NonNull IncludeHostSearchUserBinding includeUserInfo,
      @NonNull ImageView ivClearContent, @NonNull ImageView ivSearchIcon,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.etSearchContent = etSearchContent;
    this.failedView = failedView;
    this.includeUserInfo = includeUserInfo;
    this.ivClearContent = ivClearContent;
    this.ivSearchIcon = ivSearchIcon;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostSearchAllUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostSearchAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_host_search_all_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostSearchAllUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Checks run top to bottom. If etSearchContent and tvCancel are both missing, the lookup never
    // reaches tvCancel and the error names etSearchContent.
    missingId: {
      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewUtils.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.etSearchContent;
      EditText etSearchContent = ViewUtils.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.failedView;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.includeUserInfo;
      // The included layout is fetched as a plain View because this class exposes it only through
      // the nested binding built next, not as a typed view.
      View includeUserInfo = ViewUtils.findChildViewById(rootView, id);
      if (includeUserInfo == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Its bind therefore runs even
      // when a later view such as tvCancel turns out to be missing. Any exception it throws
      // propagates from that call instead of producing this method's missing-ID message.
      IncludeHostSearchUserBinding binding_includeUserInfo = IncludeHostSearchUserBinding.bind(includeUserInfo);

      id = R.id.ivClearContent;
      ImageView ivClearContent = ViewUtils.findChildViewById(rootView, id);
      if (ivClearContent == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The holder keeps the nested binding object, not the raw included View, so callers reach
      // the user-info views through includeUserInfo's own fields.
      return new ActivityHostSearchAllUserBinding((ConstraintLayout) rootView, clToolBar,
          etSearchContent, failedView, binding_includeUserInfo, ivClearContent, ivSearchIcon,
          tvCancel);
    }
    // id still holds the ID of the lookup that returned null. Its resource name is appended to the
    // fixed prefix to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
