/*
 * Wraps the item_topic_type layout, whose root is itself the only view: a single TextView exposed
 * both as the root and as tvTitle. No child lookup is needed, so bind fails only on a null root or
 * a root of another type.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTopicTypeBinding implements BindingHolder {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemTopicTypeBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTypeBinding bind(@NonNull View rootView) {
    // Needed because casting null never throws, so a null root would otherwise reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view; a root that is not a TextView throws ClassCastException.
    TextView tvTitle = (TextView) rootView;
    return new ItemTopicTypeBinding((TextView) rootView, tvTitle);
  }
}
