/*
 * Binds the layout_gift_container layout, whose LinearLayout root holds a FontTextView for the
 * gift number. inflate builds the tree and hands its root to bind. bind checks for the one
 * required child and throws a NullPointerException naming its id if that child is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class LayoutGiftContainerBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView ftvGiftNum;

  /**
   * Holds the root itself rather than a child: bind passes the same cast root for both constructor
   * arguments, so this field and getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout llGiftContainer;

  private LayoutGiftContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView ftvGiftNum, @NonNull LinearLayout llGiftContainer) {
    this.rootView = rootView;
    this.ftvGiftNum = ftvGiftNum;
    this.llGiftContainer = llGiftContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_gift_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ftv_gift_num;
      FontTextView ftvGiftNum = ViewUtils.findChildViewById(rootView, id);
      if (ftvGiftNum == null) {
        break missingId;
      }

      // The root is cast twice to LinearLayout, once for rootView and once for llGiftContainer, so
      // a root of another type throws ClassCastException after the text view was found.
      return new LayoutGiftContainerBinding(((LinearLayout) rootView), ftvGiftNum,
          (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
