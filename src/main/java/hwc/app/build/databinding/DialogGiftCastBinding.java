/*
 * Binds the dialog_gift_cast layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by ID and passes them all to the private
 * constructor. Callers then reach the views through the public final fields or getRoot. If any
 * required ID is absent, bind throws instead of returning a partly filled binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * getRoot overrides the BindingHolder method and returns the LinearLayout at the top of the
 * inflated layout.
 */
public final class DialogGiftCastBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivNewGift;

  @NonNull
  public final NiceImageView ivOldGift;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an ID lookup.
   */
  @NonNull
  public final LinearLayout llGiftCast;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNewGiftName;

  @NonNull
  public final TextView tvNoCast;

  @NonNull
  public final TextView tvOldGiftName;

  private DialogGiftCastBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivNewGift,
      @NonNull NiceImageView ivOldGift, @NonNull LinearLayout llGiftCast, @NonNull TextView tvCast,
      @NonNull TextView tvDesc, @NonNull TextView tvNewGiftName, @NonNull TextView tvNoCast,
      @NonNull TextView tvOldGiftName) {
    this.rootView = rootView;
    this.ivNewGift = ivNewGift;
    this.ivOldGift = ivOldGift;
    this.llGiftCast = llGiftCast;
    this.tvCast = tvCast;
    this.tvDesc = tvDesc;
    this.tvNewGiftName = tvNewGiftName;
    this.tvNoCast = tvNoCast;
    this.tvOldGiftName = tvOldGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so calling with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below, so the first
    // missing ID in this order is the one reported. For example, with both tv_cast and tv_desc
    // absent, the message names tv_cast.
    missingId: {
      id = R.id.iv_new_gift;
      NiceImageView ivNewGift = ViewUtils.findChildViewById(rootView, id);
      if (ivNewGift == null) {
        break missingId;
      }

      id = R.id.iv_old_gift;
      NiceImageView ivOldGift = ViewUtils.findChildViewById(rootView, id);
      if (ivOldGift == null) {
        break missingId;
      }

      // Nothing is looked up here, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout llGiftCast = (LinearLayout) rootView;

      id = R.id.tv_cast;
      TextView tvCast = ViewUtils.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_new_gift_name;
      TextView tvNewGiftName = ViewUtils.findChildViewById(rootView, id);
      if (tvNewGiftName == null) {
        break missingId;
      }

      id = R.id.tv_no_cast;
      TextView tvNoCast = ViewUtils.findChildViewById(rootView, id);
      if (tvNoCast == null) {
        break missingId;
      }

      id = R.id.tv_old_gift_name;
      TextView tvOldGiftName = ViewUtils.findChildViewById(rootView, id);
      if (tvOldGiftName == null) {
        break missingId;
      }

      return new DialogGiftCastBinding((LinearLayout) rootView, ivNewGift, ivOldGift, llGiftCast,
          tvCast, tvDesc, tvNewGiftName, tvNoCast, tvOldGiftName);
    }
    // This line is reached only by a break; getResourceName turns the numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
