/*
 * Gives typed access to the single ShapeImageView inside an item_user_detail_post_image layout,
 * whose root is a ConstraintLayout. inflate creates the tree and passes the root to bind. bind
 * requires the shapeImageView child and throws with its resource name when the lookup returns
 * null.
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

public final class ItemUserDetailPostImageBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView shapeImageView;

  private ItemUserDetailPostImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView shapeImageView) {
    this.rootView = rootView;
    this.shapeImageView = shapeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives parent-derived layout
    // params, with attachment only on request; attachToParent true with a null parent is not
    // supported.
    View root = inflater.inflate(R.layout.item_user_detail_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailPostImageBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the only way to reach the throw below is a null shapeImageView, so
    // id there is always R.id.shapeImageView.
    missingId: {
      id = R.id.shapeImageView;
      ShapeImageView shapeImageView = ViewUtils.findChildViewById(rootView, id);
      if (shapeImageView == null) {
        break missingId;
      }

      return new ItemUserDetailPostImageBinding((ConstraintLayout) rootView, shapeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
