/*
 * Binds the item_chat_face_small_del layout, whose single view is the ImageView root. bind
 * performs no lookup and casts the root, so ivDelFace and getRoot() are one object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemChatFaceSmallDelBinding implements BindingHolder {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivDelFace;

  private ItemChatFaceSmallDelBinding(@NonNull ImageView rootView, @NonNull ImageView ivDelFace) {
    this.rootView = rootView;
    this.ivDelFace = ivDelFace;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFaceSmallDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFaceSmallDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching with the flag set goes through addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_face_small_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFaceSmallDelBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at runtime, so this check rejects it with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an ImageView. The same
    // reference is stored as both the root and ivDelFace.
    ImageView ivDelFace = (ImageView) rootView;

    return new ItemChatFaceSmallDelBinding((ImageView) rootView, ivDelFace);
  }
}
