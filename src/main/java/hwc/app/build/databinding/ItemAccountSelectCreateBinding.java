/*
 * Binds the item_account_select_create layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, an image and two text views. inflate builds the tree from the layout and
 * passes it to bind. bind resolves the four children in order and throws on the first one missing,
 * so the private constructor only ever receives non-null views.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemAccountSelectCreateBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the search bar binding, where the only field is the root itself, this layout is found
   * by its own id under rootView.
   */
  @NonNull
  public final ConstraintLayout clCreateAccount;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textAccountInfo;

  @NonNull
  public final TextView tvDummyPhoneTip;

  private ItemAccountSelectCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateAccount, @NonNull ImageView img,
      @NonNull TextView textAccountInfo, @NonNull TextView tvDummyPhoneTip) {
    this.rootView = rootView;
    this.clCreateAccount = clCreateAccount;
    this.img = img;
    this.textAccountInfo = textAccountInfo;
    this.tvDummyPhoneTip = tvDummyPhoneTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSelectCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSelectCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is the explicit addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_select_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSelectCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only four ids are checked, in the order cl_create_account, img, text_account_info,
    // tv_dummy_phone_tip. The first one that comes back null is the one reported, and the rest are
    // skipped.
    missingId: {
      id = R.id.cl_create_account;
      ConstraintLayout clCreateAccount = ViewUtils.findChildViewById(rootView, id);
      if (clCreateAccount == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewUtils.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_account_info;
      TextView textAccountInfo = ViewUtils.findChildViewById(rootView, id);
      if (textAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_dummy_phone_tip;
      TextView tvDummyPhoneTip = ViewUtils.findChildViewById(rootView, id);
      if (tvDummyPhoneTip == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout but
      // has all four children throws ClassCastException here.
      return new ItemAccountSelectCreateBinding((ConstraintLayout) rootView, clCreateAccount, img,
          textAccountInfo, tvDummyPhoneTip);
    }
    // For example, a missing tv_dummy_phone_tip produces a message ending in
    // :id/tv_dummy_phone_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
