/*
 * Binds the item_post_detail_like layout and exposes its likeHeader child, a ShapeImageView, as a
 * typed field next to the root ConstraintLayout. Both inflate methods create the view tree and
 * hand it to bind, which can also be called directly on a view inflated elsewhere. bind looks the
 * child up once and throws instead of returning, so any instance that exists holds a non-null
 * likeHeader for the life of the root.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.view.ShapeImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemPostDetailLikeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView likeHeader;

  private ItemPostDetailLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView likeHeader) {
    this.rootView = rootView;
    this.likeHeader = likeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent, while
    // the add itself waits for the attachToParent check.
    View root = inflater.inflate(R.layout.item_post_detail_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.likeHeader;
      ShapeImageView likeHeader = ViewUtils.findChildViewById(rootView, id);
      if (likeHeader == null) {
        break missingId;
      }

      return new ItemPostDetailLikeBinding((ConstraintLayout) rootView, likeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
