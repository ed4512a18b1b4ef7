/*
 * Binds item_pag_test, a FrameLayout root with one DynamicSizePagView child. inflate creates the
 * view and hands it to bind. bind returns a filled instance when the child is found and otherwise
 * throws NullPointerException with the child's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.DynamicSizePagView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemPagTestBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference; bind guarantees that it is non-null.
   */
  @NonNull
  public final DynamicSizePagView pagViewName;

  private ItemPagTestBinding(@NonNull FrameLayout rootView,
      @NonNull DynamicSizePagView pagViewName) {
    this.rootView = rootView;
    this.pagViewName = pagViewName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout root itself; parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_pag_test, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagTestBinding bind(@NonNull View rootView) {
    // Look up the required child view; if it is missing, report its ID.
    int id;
    missingId: {
      id = R.id.pagViewName;
      DynamicSizePagView pagViewName = ViewUtils.findChildViewById(rootView, id);
      if (pagViewName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new ItemPagTestBinding((FrameLayout) rootView, pagViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
