/*
 * Binds the nameplate layout view_user_nameplate: a LinearLayout root holding a frame, four image
 * views and a PAG image view. The inflate overloads inflate the layout and delegate to bind, the
 * single path that builds an instance. bind finds all six children by id in order and throws a
 * NullPointerException naming the first one it cannot find. A returned binding therefore always
 * holds every view non-null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

import org.libpag.PAGImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewUserNameplateBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNobleNameplate;

  @NonNull
  public final ImageView ivCharmNameplate;

  @NonNull
  public final ImageView ivNobleNameplate;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivWealthNameplate;

  @NonNull
  public final PAGImageView pagView;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ViewUserNameplateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNobleNameplate, @NonNull ImageView ivCharmNameplate,
      @NonNull ImageView ivNobleNameplate, @NonNull ImageView ivVipIcon,
      @NonNull ImageView ivWealthNameplate, @NonNull PAGImageView pagView) {
    this.rootView = rootView;
    this.flNobleNameplate = flNobleNameplate;
    this.ivCharmNameplate = ivCharmNameplate;
    this.ivNobleNameplate = ivNobleNameplate;
    this.ivVipIcon = ivVipIcon;
    this.ivWealthNameplate = ivWealthNameplate;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by the explicit addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_nameplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserNameplateBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    // The fixed order decides the reported id: with iv_vip_icon and pag_view both absent,
    // iv_vip_icon is named because it is checked first.
    missingId: {
      id = R.id.fl_noble_nameplate;
      FrameLayout flNobleNameplate = ViewUtils.findChildViewById(rootView, id);
      if (flNobleNameplate == null) {
        break missingId;
      }

      id = R.id.iv_charm_nameplate;
      ImageView ivCharmNameplate = ViewUtils.findChildViewById(rootView, id);
      if (ivCharmNameplate == null) {
        break missingId;
      }

      id = R.id.iv_noble_nameplate;
      ImageView ivNobleNameplate = ViewUtils.findChildViewById(rootView, id);
      if (ivNobleNameplate == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_wealth_nameplate;
      ImageView ivWealthNameplate = ViewUtils.findChildViewById(rootView, id);
      if (ivWealthNameplate == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewUtils.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, matching the rootView field and the
      // getRoot return type.
      return new ViewUserNameplateBinding((LinearLayout) rootView, flNobleNameplate,
          ivCharmNameplate, ivNobleNameplate, ivVipIcon, ivWealthNameplate, pagView);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
