/*
 * Binds the dialog_gift_desc layout, a ConstraintLayout with a close icon and four text views, to
 * typed fields. inflate creates the tree and passes its root to bind, which finds each required
 * child by ID in a fixed order and returns a binding only when all of them are present.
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

public final class DialogGiftDescBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llGiftCast;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  private DialogGiftDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llGiftCast, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvDesc4) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llGiftCast = llGiftCast;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the root is added at most once, by addView. Calling with
    // attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_gift_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftDescBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup jumps past the return to the throw, which names that ID; views after
    // it are never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      ConstraintLayout llGiftCast = (ConstraintLayout) rootView;

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc3 = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_4;
      TextView tvDesc4 = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      return new DialogGiftDescBinding((ConstraintLayout) rootView, ivClose, llGiftCast, tvDesc1,
          tvDesc2, tvDesc3, tvDesc4);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
