/*
 * Wraps the inflated search bar layout, whose root is a single LinearLayout, in a typed holder.
 * Both inflate overloads build the view from R.layout.include_search_bar and pass it to bind. bind
 * wraps an existing view without looking up any children.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IncludeSearchBarBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout llSearchFriend;

  private IncludeSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchFriend) {
    this.rootView = rootView;
    this.llSearchFriend = llSearchFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach the view. Attaching
    // happens in addView below, so passing true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.include_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBarBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message "rootView" before the cast
    // below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root of the passed view is not a LinearLayout.
    LinearLayout llSearchFriend = (LinearLayout) rootView;


    return new IncludeSearchBarBinding((LinearLayout) rootView, llSearchFriend);
  }
}
