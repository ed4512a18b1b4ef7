package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import unnamed.MaybeNull;
import unnamed.NotNullable;
import unnamed.ViewUtils;

/**
 * Binding for item_emoj_list: a RelativeLayout root with an image, a lock icon and a name view,
 * all required.
 */
public final class ItemEmojListBinding implements BindingHolder {
  @NotNullable
  private final RelativeLayout rootView;

  @NotNullable
  public final ImageView idIvEmoj;

  @NotNullable
  public final ImageView ivNobleLock;

  @NotNullable
  public final TextView tvEmojName;

  private ItemEmojListBinding(@NotNullable RelativeLayout rootView, @NotNullable ImageView idIvEmoj,
      @NotNullable ImageView ivNobleLock, @NotNullable TextView tvEmojName) {
    this.rootView = rootView;
    this.idIvEmoj = idIvEmoj;
    this.ivNobleLock = ivNobleLock;
    this.tvEmojName = tvEmojName;
  }

  @Override
  @NotNullable
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNullable
  public static ItemEmojListBinding inflate(@NotNullable LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNullable
  public static ItemEmojListBinding inflate(@NotNullable LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is explicit below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_emoj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNullable
  public static ItemEmojListBinding bind(@NotNullable View rootView) {
    int id;
    // Lookups stop at the first null, and id then identifies that view for the error message.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemEmojListBinding((RelativeLayout) rootView, idIvEmoj, ivNobleLock, tvEmojName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
