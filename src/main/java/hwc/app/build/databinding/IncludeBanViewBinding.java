/*
 * Binds the include_ban_view layout, a FrameLayout root holding a back image and a right image.
 * inflate builds the tree and bind fills the holder. The root does double duty as flUserBanDesc,
 * so only the two images are looked up by ID. A missing image throws a NullPointerException that
 * names it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class IncludeBanViewBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through this field also apply to the view
   * returned by getRoot.
   */
  @NonNull
  public final FrameLayout flUserBanDesc;

  @NonNull
  public final ImageView ivBanBack;

  @NonNull
  public final ImageView ivBanRight;

  private IncludeBanViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUserBanDesc,
      @NonNull ImageView ivBanBack, @NonNull ImageView ivBanRight) {
    this.rootView = rootView;
    this.flUserBanDesc = flUserBanDesc;
    this.ivBanBack = ivBanBack;
    this.ivBanRight = ivBanRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_ban_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBanViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is flUserBanDesc.
      FrameLayout flUserBanDesc = (FrameLayout) rootView;

      // The root is never looked up by ID, so it can never be named in the missing-view message.
      // The first possible failure is this back image, then the right image.
      id = R.id.iv_ban_back;
      ImageView ivBanBack = ViewUtils.findChildViewById(rootView, id);
      if (ivBanBack == null) {
        break missingId;
      }

      id = R.id.iv_ban_right;
      ImageView ivBanRight = ViewUtils.findChildViewById(rootView, id);
      if (ivBanRight == null) {
        break missingId;
      }

      // rootView and flUserBanDesc are passed as one object cast twice; a root that is not a
      // FrameLayout has already failed at the first cast.
      return new IncludeBanViewBinding((FrameLayout) rootView, flUserBanDesc, ivBanBack,
          ivBanRight);
    }
    // id holds whichever of the two image IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
