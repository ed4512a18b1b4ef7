/*
 * Binds the dialog_liar_desc layout, a ConstraintLayout root with two ImageViews and a ViewPager2,
 * to a holder with a final field per child. Either inflate overload creates the tree and passes it
 * to bind. bind yields a holder only when all three ids are found, and otherwise throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogLiarDescBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ViewPager2 pagerLiarDesc;

  private DialogLiarDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView btnRight, @NonNull ViewPager2 pagerLiarDesc) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.pagerLiarDesc = pagerLiarDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiarDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiarDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_liar_desc, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiarDescBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if only pager_liar_desc is missing, btn_left and btn_right are found and the third
    // step breaks with id set to R.id.pager_liar_desc, so that name ends up in the message.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewUtils.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewUtils.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.pager_liar_desc;
      ViewPager2 pagerLiarDesc = ViewUtils.findChildViewById(rootView, id);
      if (pagerLiarDesc == null) {
        break missingId;
      }

      return new DialogLiarDescBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          pagerLiarDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
