/*
 * Binds the item_theme_color_category layout, which has the same views as the theme color item
 * plus an ImageView with id image. inflate creates the tree and calls bind. bind takes the root
 * itself as clRoot, then resolves seven children in a fixed order. It returns a binding only if
 * all seven are found; otherwise it throws a NullPointerException naming the first absent id.
 * After construction, every field stays fixed to that one view tree.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemThemeColorCategoryBinding implements BindingHolder {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself rather than to a child, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayoutCompat clRoot;

  @NonNull
  public final FrameLayout flColor;

  /**
   * The ImageView with id image; it is the only view this binding has beyond the theme color
   * item's set, and it is looked up second.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vColor;

  private ItemThemeColorCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clRoot, @NonNull FrameLayout flColor, @NonNull ImageView image,
      @NonNull TextView tvColor, @NonNull TextView tvModify, @NonNull TextView tvReset,
      @NonNull TextView tvTitle, @NonNull View vColor) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flColor = flColor;
    this.image = image;
    this.tvColor = tvColor;
    this.tvModify = tvModify;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeColorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeColorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params while inflating; attachment is done by addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme_color_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeColorCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child is searched.
      LinearLayoutCompat clRoot = (LinearLayoutCompat) rootView;

      // Lookups run in this order, and the first null stops the rest. If both image and vColor are
      // missing, only image is reported, since it is checked first.
      id = R.id.flColor;
      FrameLayout flColor = ViewUtils.findChildViewById(rootView, id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewUtils.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewUtils.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewUtils.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vColor;
      View vColor = ViewUtils.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView and clRoot receive the same
      // object.
      return new ItemThemeColorCategoryBinding((LinearLayoutCompat) rootView, clRoot, flColor,
          image, tvColor, tvModify, tvReset, tvTitle, vColor);
    }
    // Relies on id still holding the failed lookup, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
