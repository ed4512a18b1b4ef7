/*
 * Binds the item_chat_gif_list layout, whose root ImageView is its only view. ivGif is that root
 * cast, the same object getRoot() returns.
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

public final class ItemChatGifListBinding implements BindingHolder {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGif;

  private ItemChatGifListBinding(@NonNull ImageView rootView, @NonNull ImageView ivGif) {
    this.rootView = rootView;
    this.ivGif = ivGif;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGifListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the root's layout params here. addView attaches the root
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_gif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGifListBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView, since the @NonNull annotation alone does
    // not stop it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an ImageView.
    ImageView ivGif = (ImageView) rootView;

    return new ItemChatGifListBinding((ImageView) rootView, ivGif);
  }
}
