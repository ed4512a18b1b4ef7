/*
 * Binds an item layout whose ShapeConstraintLayout root also serves as llContainer, with an image,
 * a shaped text view and two text views found by ID. inflate inflates without attaching, adds the
 * root to the parent only on request, and then calls bind. bind checks the children in a fixed
 * order and throws a NullPointerException that names the first ID it cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemBachDecompositionBinding implements BindingHolder {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadgearIcon;

  @NonNull
  public final ShapeConstraintLayout llContainer;

  @NonNull
  public final ShapeTextView tvGoodDay;

  @NonNull
  public final TextView tvHeadgearCount;

  @NonNull
  public final TextView tvIconName;

  private ItemBachDecompositionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivHeadgearIcon, @NonNull ShapeConstraintLayout llContainer,
      @NonNull ShapeTextView tvGoodDay, @NonNull TextView tvHeadgearCount,
      @NonNull TextView tvIconName) {
    this.rootView = rootView;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.llContainer = llContainer;
    this.tvGoodDay = tvGoodDay;
    this.tvHeadgearCount = tvHeadgearCount;
    this.tvIconName = tvIconName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBachDecompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBachDecompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. Adding
    // the root to it is done separately below.
    View root = inflater.inflate(R.layout.item_bach_decomposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBachDecompositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_headgear_icon;
      // This is the first lookup, so if the icon is absent the message names iv_headgear_icon and
      // no later ID is checked.
      ImageView ivHeadgearIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      // This view is taken from the root between lookups rather than found by ID, so it cannot
      // trigger the missing-ID path. A root that is not a ShapeConstraintLayout throws a
      // ClassCastException here.
      ShapeConstraintLayout llContainer = (ShapeConstraintLayout) rootView;

      id = R.id.tv_good_day;
      // The cast needs the view under this ID to be a ShapeTextView, not just any TextView.
      ShapeTextView tvGoodDay = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_headgear_count;
      TextView tvHeadgearCount = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvHeadgearCount == null) {
        break missingId;
      }

      id = R.id.tv_icon_name;
      TextView tvIconName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvIconName == null) {
        break missingId;
      }

      // rootView and llContainer are passed in as the same object.
      return new ItemBachDecompositionBinding((ShapeConstraintLayout) rootView, ivHeadgearIcon,
          llContainer, tvGoodDay, tvHeadgearCount, tvIconName);
    }
    // id holds whatever the last assignment set, for example R.id.tv_icon_name when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
