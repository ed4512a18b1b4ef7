/*
 * Wraps the item_gift_marking_user layout so callers get its views as typed fields instead of
 * looking them up. Both inflate methods build the view tree from the layout and pass it to bind.
 * bind finds the five child views by ID and keeps them next to the ShapeConstraintLayout root. A
 * missing view therefore fails when the binding is created, not later when a field is read.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemGiftMarkingUserBinding implements BindingHolder {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemGiftMarkingUserBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull OvalImageView ivPic, @NonNull TextView tvSecondTitle, @NonNull TextView tvShow,
      @NonNull ShapeTextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvSecondTitle = tvSecondTitle;
    this.tvShow = tvShow;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMarkingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout parameters
   * sized for the parent without being added to it. It is added by hand only when attachToParent
   * is true, and bind runs in both cases.
   */
  @NonNull
  public static ItemGiftMarkingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_marking_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMarkingUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a null result that breaks out of the
    // labeled block leaves id naming the first missing view in lookup order. For example, if
    // tvShow and tvTag are both absent, only tvShow is reported.
    missingId: {
      id = R.id.ivPic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewUtils.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeTextView tvTag = ViewUtils.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ShapeConstraintLayout.
      return new ItemGiftMarkingUserBinding((ShapeConstraintLayout) rootView, ivPic, tvSecondTitle,
          tvShow, tvTag, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
