/*
 * Wraps the fragment_package_headgear layout, whose root is a FrameLayout, and exposes its list, a
 * linear layout and a text view as final fields. inflate builds the tree and forwards it to bind.
 * bind resolves recycler_view, tv_failedView and tv_give_dress in that order, and either returns
 * the holder or throws with the first missing resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentPackageHeadgearBinding implements BindingHolder {
  /**
   * getRoot's return type follows this field, so callers receive a FrameLayout without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tvFailedView;

  @NonNull
  public final TextView tvGiveDress;

  private FragmentPackageHeadgearBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tvFailedView,
      @NonNull TextView tvGiveDress) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvFailedView = tvFailedView;
    this.tvGiveDress = tvGiveDress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageHeadgearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageHeadgearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_package_headgear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageHeadgearBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the exception after the block can report exactly
    // the ID whose lookup returned null.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_failedView;
      LinearLayout tvFailedView = ViewUtils.findChildViewById(rootView, id);
      if (tvFailedView == null) {
        break missingId;
      }

      id = R.id.tv_give_dress;
      TextView tvGiveDress = ViewUtils.findChildViewById(rootView, id);
      if (tvGiveDress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type fails with
      // ClassCastException, not with the missing-view exception below.
      return new FragmentPackageHeadgearBinding((FrameLayout) rootView, recyclerView, tvFailedView,
          tvGiveDress);
    }
    // For example, with recycler_view present and tv_failedView absent, the message names
    // tv_failedView, and tv_give_dress is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
