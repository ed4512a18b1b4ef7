/*
 * Binds item_global_notify_high, a layout made of one GlobalNotifyItemView root that is exposed
 * both through getRoot and as notifyView. bind only checks for null and casts, since there are no
 * children to find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.GlobalNotifyItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;

public final class ItemGlobalNotifyHighBinding implements BindingHolder {
  @NonNull
  private final GlobalNotifyItemView rootView;

  @NonNull
  public final GlobalNotifyItemView notifyView;

  private ItemGlobalNotifyHighBinding(@NonNull GlobalNotifyItemView rootView,
      @NonNull GlobalNotifyItemView notifyView) {
    this.rootView = rootView;
    this.notifyView = notifyView;
  }

  @Override
  @NonNull
  public GlobalNotifyItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation. Attaching is left to the addView call,
   * which runs only for attachToParent.
   */
  @NonNull
  public static ItemGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_global_notify_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalNotifyHighBinding bind(@NonNull View rootView) {
    // A null root ends here with NullPointerException("rootView") rather than in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a GlobalNotifyItemView or ClassCastException is thrown. The same reference
    // fills rootView and notifyView.
    GlobalNotifyItemView notifyView = (GlobalNotifyItemView) rootView;

    return new ItemGlobalNotifyHighBinding((GlobalNotifyItemView) rootView, notifyView);
  }
}
