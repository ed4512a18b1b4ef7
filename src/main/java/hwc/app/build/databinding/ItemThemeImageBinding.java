/*
 * Binds the item_theme_image layout: a ConstraintLayout root with a NiceImageView picture, a name
 * TextView and two plain Views. inflate creates the layout and delegates to bind, which finds the
 * four children by id in a fixed order. It builds the holder only after all four are found. A
 * missing child ends the lookup at once with a NullPointerException that names its id. The fields
 * are final, so a holder always refers to the views of one inflated layout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemThemeImageBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vFirst;

  @NonNull
  public final View vSelector;

  private ItemThemeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull NiceImageView ivPic, @NonNull TextView tvName,
      @NonNull View vFirst, @NonNull View vSelector) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.vFirst = vFirst;
    this.vSelector = vSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_theme_image, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. After a break, id holds the id that returned null; for example,
    // it is R.id.v_selector when only the selector is absent.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_pic;
      NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vFirst;
      View vFirst = ViewUtils.findChildViewById(rootView, id);
      if (vFirst == null) {
        break missingId;
      }

      id = R.id.v_selector;
      View vSelector = ViewUtils.findChildViewById(rootView, id);
      if (vSelector == null) {
        break missingId;
      }

      return new ItemThemeImageBinding((ConstraintLayout) rootView, clRoot, ivPic, tvName, vFirst,
          vSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
