/*
 * Wraps the item_used_title layout, whose root is a lone TextView exposed as both the root and
 * tvTitle. Both inflate methods pass the new root to bind. bind needs no child lookup and only
 * checks for null before casting.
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

public final class ItemUsedTitleBinding implements BindingHolder {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemUsedTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the TextView itself is returned, not the parent.
    View root = inflater.inflate(R.layout.item_used_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedTitleBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null never throws, and
    // would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    TextView tvTitle = (TextView) rootView;
    return new ItemUsedTitleBinding((TextView) rootView, tvTitle);
  }
}
