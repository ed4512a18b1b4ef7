/*
 * Binds the item_emoj_list layout: a RelativeLayout root with two ImageViews and a TextView, all
 * required. inflate produces the tree and passes it to bind. bind looks up the three children by
 * ID and returns a binding only when each one is found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ItemEmojListBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIvEmoj;

  @NonNull
  public final ImageView ivNobleLock;

  @NonNull
  public final TextView tvEmojName;

  /**
   * Only bind calls this, after confirming all three children exist.
   */
  private ItemEmojListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvEmoj,
      @NonNull ImageView ivNobleLock, @NonNull TextView tvEmojName) {
    this.rootView = rootView;
    this.idIvEmoj = idIvEmoj;
    this.ivNobleLock = ivNobleLock;
    this.tvEmojName = tvEmojName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added manually when attachToParent is true, so a
    // null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.item_emoj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojListBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child ends the block with id set to it. If iv_noble_lock is absent, id is
    // R.id.iv_noble_lock and tv_emoj_name is not looked up.
    missingId: {
      id = R.id.id_iv_emoj;
      ImageView idIvEmoj = ViewUtils.findChildViewById(rootView, id);
      if (idIvEmoj == null) {
        break missingId;
      }

      id = R.id.iv_noble_lock;
      ImageView ivNobleLock = ViewUtils.findChildViewById(rootView, id);
      if (ivNobleLock == null) {
        break missingId;
      }

      id = R.id.tv_emoj_name;
      TextView tvEmojName = ViewUtils.findChildViewById(rootView, id);
      if (tvEmojName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise it throws ClassCastException.
      return new ItemEmojListBinding((RelativeLayout) rootView, idIvEmoj, ivNobleLock, tvEmojName);
    }
    // Reports the missing view by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
