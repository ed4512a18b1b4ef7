/*
 * Wraps a layout whose root view is itself the RecyclerView, so this binding needs no child
 * lookups. inflate delegates to bind, which checks for null and then casts the root. Both fields
 * end up referring to the same object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentUserDetailChildFragmentBinding implements BindingHolder {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentUserDetailChildFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the RecyclerView root itself rather than parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.fragment_user_detail_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailChildFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null would succeed and store null in both
    // fields. This check fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the list; any root that is not a RecyclerView
    // fails here with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentUserDetailChildFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
