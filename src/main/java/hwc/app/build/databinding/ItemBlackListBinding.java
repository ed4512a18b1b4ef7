/*
 * Binds a list-item layout with a RelativeLayout root, an OvalImageView and three text views.
 * inflate inflates without attaching and optionally adds the root to a parent. bind looks up the
 * four children by ID in order and builds the binding only if all are present. Otherwise it throws
 * a NullPointerException that names the first absent ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemBlackListBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUserSurfing;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child for null.
   */
  private ItemBlackListBinding(@NonNull RelativeLayout rootView, @NonNull OvalImageView ivPic,
      @NonNull TextView tvName, @NonNull TextView tvRemove, @NonNull TextView tvUserSurfing) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
    this.tvUserSurfing = tvUserSurfing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. An attach request adds the
    // root to parent afterwards.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if tv_name and tv_remove are both absent, only
    // tv_name is named.
    missingId: {
      id = R.id.iv_pic;
      OvalImageView ivPic = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_user_surfing;
      TextView tvUserSurfing = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUserSurfing == null) {
        break missingId;
      }

      // All four lookups succeeded, and the cast requires the root to be a RelativeLayout.
      return new ItemBlackListBinding((RelativeLayout) rootView, ivPic, tvName, tvRemove,
          tvUserSurfing);
    }
    // The resource name, not the raw integer, goes into the message, so a failure reads as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
