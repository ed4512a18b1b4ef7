/*
 * Binds item_global_notify, whose root is itself a GlobalNotifyItemNormalView. The binding holds
 * that one view twice: as the root returned by getRoot and as notifyView. No child lookup is done.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.GlobalNotifyItemNormalView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;

public final class ItemGlobalNotifyBinding implements BindingHolder {
  @NonNull
  private final GlobalNotifyItemNormalView rootView;

  @NonNull
  public final GlobalNotifyItemNormalView notifyView;

  private ItemGlobalNotifyBinding(@NonNull GlobalNotifyItemNormalView rootView,
      @NonNull GlobalNotifyItemNormalView notifyView) {
    this.rootView = rootView;
    this.notifyView = notifyView;
  }

  @Override
  @NonNull
  public GlobalNotifyItemNormalView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true. The
   * new view is bound in both cases.
   */
  @NonNull
  public static ItemGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_global_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalNotifyBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" for a null argument, before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is another view class. The single cast view is
    // used for both fields.
    GlobalNotifyItemNormalView notifyView = (GlobalNotifyItemNormalView) rootView;

    return new ItemGlobalNotifyBinding((GlobalNotifyItemNormalView) rootView, notifyView);
  }
}
