/*
 * Binds the item_chat_face_small layout, whose root is its only view, a TextView. The inflate
 * overloads build it and bind casts the root, so tvSmallFace and getRoot() return the same object.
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

public final class ItemChatFaceSmallBinding implements BindingHolder {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSmallFace;

  private ItemChatFaceSmallBinding(@NonNull TextView rootView, @NonNull TextView tvSmallFace) {
    this.rootView = rootView;
    this.tvSmallFace = tvSmallFace;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFaceSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFaceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here; a true attachToParent adds the root through addView and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_face_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFaceSmallBinding bind(@NonNull View rootView) {
    // Checked at runtime because @NonNull is not enforced, so a null root fails with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the layout's root is not a
    // TextView.
    TextView tvSmallFace = (TextView) rootView;

    return new ItemChatFaceSmallBinding((TextView) rootView, tvSmallFace);
  }
}
