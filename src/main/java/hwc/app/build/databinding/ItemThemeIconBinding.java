/*
 * Holds direct references to the views of the item_theme_icon layout: a ConstraintLayout root, two
 * ImageViews and three TextViews. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing root to bind. Both paths end in bind, which looks up each child by
 * id and constructs the holder only if every lookup succeeds. The first failed lookup stops the
 * search and raises a NullPointerException naming that id's resource. getRoot returns the root so
 * the holder can be used wherever a BindingHolder is expected.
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
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemThemeIconBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ItemThemeIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView image, @NonNull ImageView ivClose,
      @NonNull TextView tvModify, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.image = image;
    this.ivClose = ivClose;
    this.tvModify = tvModify;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes that need a parent's LayoutParams are not
    // applied and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching LayoutParams
    // without adding the view. The inflater then returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_theme_icon, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id at the
    // view that was not found. For example, if image is found but ivClose is not, the error names
    // ivClose and the three TextViews are never looked up.
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewUtils.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewUtils.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemThemeIconBinding((ConstraintLayout) rootView, clRoot, image, ivClose,
          tvModify, tvSize, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
