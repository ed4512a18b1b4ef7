/*
 * Binds the template-select item, whose whole layout is a single NiceImageView with no children.
 * inflate creates it and passes it to bind, which casts that view and uses it as both the root and
 * ivPic, so no id lookup or missing-view error exists here.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemFriendTemplateSelectBinding implements BindingHolder {
  @NonNull
  private final NiceImageView rootView;

  /**
   * The same object as rootView; the layout has no separate child for it.
   */
  @NonNull
  public final NiceImageView ivPic;

  private ItemFriendTemplateSelectBinding(@NonNull NiceImageView rootView,
      @NonNull NiceImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public NiceImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendTemplateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendTemplateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_template_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendTemplateSelectBinding bind(@NonNull View rootView) {
    // With no id lookups, this explicit check is the only null handling; it names the rootView
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast, not a search: a view of another type throws ClassCastException.
    NiceImageView ivPic = (NiceImageView) rootView;

    return new ItemFriendTemplateSelectBinding((NiceImageView) rootView, ivPic);
  }
}
