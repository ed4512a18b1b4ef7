/*
 * Binds a list item whose ConstraintLayout root holds a Guideline, an oval avatar image, a shape
 * text view and two plain text views. The inflate overloads inflate the layout and pass it to
 * bind. bind requires all five children, checks them in declaration order, and throws naming the
 * first missing ID instead of returning a partial binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * A view binding class for a layout.
 */
public final class ItemQuietlyAccessSettingBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like the visible children, so a layout without guideLine cannot be
   * bound.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final OvalImageView ivAvatar;

  @NonNull
  public final ShapeTextView tvRemove;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSurfing;

  private ItemQuietlyAccessSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull OvalImageView ivAvatar,
      @NonNull ShapeTextView tvRemove, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSurfing) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivAvatar = ivAvatar;
    this.tvRemove = tvRemove;
    this.tvUserName = tvUserName;
    this.tvUserSurfing = tvUserSurfing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuietlyAccessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuietlyAccessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView call below does it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_quietly_access_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuietlyAccessSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Checks run guideLine, ivAvatar, tvRemove, tvUserName, tvUserSurfing. If guideLine is found
    // but ivAvatar is not, id still equals R.id.ivAvatar when the block is left, and that name
    // appears in the exception.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewUtils.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      OvalImageView ivAvatar = ViewUtils.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      ShapeTextView tvRemove = ViewUtils.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSurfing;
      TextView tvUserSurfing = ViewUtils.findChildViewById(rootView, id);
      if (tvUserSurfing == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemQuietlyAccessSettingBinding((ConstraintLayout) rootView, guideLine, ivAvatar,
          tvRemove, tvUserName, tvUserSurfing);
    }
    // Reached only via a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
