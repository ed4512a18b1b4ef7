/*
 * Wraps the post_mesage_empty layout, whose LinearLayout root has no children needing lookup, so
 * bind only checks and casts the root. inflate creates the tree and passes the root to bind.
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

public final class PostMesageEmptyBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  private PostMesageEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMesageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMesageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_mesage_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMesageEmptyBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is the only early failure; a null root would otherwise pass
    // the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PostMesageEmptyBinding((LinearLayout) rootView);
  }
}
