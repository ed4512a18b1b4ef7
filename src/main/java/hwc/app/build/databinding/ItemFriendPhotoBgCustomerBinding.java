/*
 * Binds the layout for the custom-background photo item, a ConstraintLayout holding an inner
 * container, an image, a re-upload icon and a label. Callers use inflate, which passes the new
 * view to bind, or call bind on an existing view. bind checks the children in order and either
 * returns a binding with every field filled or throws an exception naming the first missing id.
 * clRoot comes from casting the root, not from a lookup.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemFriendPhotoBgCustomerBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCustom;

  /**
   * Not a child: it is the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final NiceImageView imgCustomBg;

  @NonNull
  public final ImageView ivReUpload;

  @NonNull
  public final TextView textCustom;

  private ItemFriendPhotoBgCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCustom, @NonNull ConstraintLayout clRoot,
      @NonNull NiceImageView imgCustomBg, @NonNull ImageView ivReUpload,
      @NonNull TextView textCustom) {
    this.rootView = rootView;
    this.clCustom = clCustom;
    this.clRoot = clRoot;
    this.imgCustomBg = imgCustomBg;
    this.ivReUpload = ivReUpload;
    this.textCustom = textCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendPhotoBgCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the view is added to it with addView
   * after bind-ready inflation with attachToRoot fixed to false.
   */
  @NonNull
  public static ItemFriendPhotoBgCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_photo_bg_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendPhotoBgCustomerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // clCustom is an inner ConstraintLayout found by id; it is distinct from clRoot, which is
      // the root.
      id = R.id.clCustom;
      ConstraintLayout clCustom = ViewUtils.findChildViewById(rootView, id);
      if (clCustom == null) {
        break missingId;
      }

      // This cast does not change id, so if imgCustomBg is missing next, the message still names
      // that id correctly because id is reassigned before its lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgCustomBg;
      NiceImageView imgCustomBg = ViewUtils.findChildViewById(rootView, id);
      if (imgCustomBg == null) {
        break missingId;
      }

      id = R.id.iv_re_upload;
      ImageView ivReUpload = ViewUtils.findChildViewById(rootView, id);
      if (ivReUpload == null) {
        break missingId;
      }

      id = R.id.textCustom;
      TextView textCustom = ViewUtils.findChildViewById(rootView, id);
      if (textCustom == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, through clRoot, as a public field, so the
      // two references always point to the same view.
      return new ItemFriendPhotoBgCustomerBinding((ConstraintLayout) rootView, clCustom, clRoot,
          imgCustomBg, ivReUpload, textCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
