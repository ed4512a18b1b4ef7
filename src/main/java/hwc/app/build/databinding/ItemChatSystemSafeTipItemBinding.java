/*
 * Wraps the item_chat_system_safe_tip_item layout, whose root is itself its only TextView, so
 * tvSafeTip and getRoot hand back the same view. Both inflate overloads end in bind, which needs
 * no child lookup.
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

/**
 * A view binding object that provides type safe access to the views of the layout
 * {@code item_chat_system_safe_tip_item.xml}.
 */
public final class ItemChatSystemSafeTipItemBinding implements BindingHolder {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSafeTip;

  private ItemChatSystemSafeTipItemBinding(@NonNull TextView rootView, @NonNull TextView tvSafeTip) {
    this.rootView = rootView;
    this.tvSafeTip = tvSafeTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemSafeTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemSafeTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here, so it only shapes the root's layout params.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_chat_system_safe_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemSafeTipItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so no id lookup is needed. A root of any other type throws
    // ClassCastException at this cast.
    TextView tvSafeTip = (TextView) rootView;

    return new ItemChatSystemSafeTipItemBinding((TextView) rootView, tvSafeTip);
  }
}
