/*
 * Gives typed access to the empty-state view and the list of the fragment_my_package_goods layout,
 * created either by inflating that layout or by binding an existing tree. Both routes end in bind,
 * which checks the two IDs in order and throws, naming the first missing one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentMyPackageGoodsBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView listPackage;

  private FragmentMyPackageGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView listPackage) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listPackage = listPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPackageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPackageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root rather than parent.
    // Attachment, if requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_package_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPackageGoodsBinding bind(@NonNull View rootView) {
    int id;
    // If emptyView is missing, list_package is never checked and the message names emptyView, even
    // if both are absent.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewUtils.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_package;
      RecyclerView listPackage = ViewUtils.findChildViewById(rootView, id);
      if (listPackage == null) {
        break missingId;
      }

      // The cast ties this holder to a ConstraintLayout root. A layout whose root is another type
      // throws ClassCastException here.
      return new FragmentMyPackageGoodsBinding((ConstraintLayout) rootView, emptyView, listPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
