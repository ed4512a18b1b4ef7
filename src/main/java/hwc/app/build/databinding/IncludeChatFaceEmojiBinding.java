/*
 * Holds the emoji page of the chat face panel: a LinearLayout root with an emoji ViewPager and a
 * LinearLayout indicator row, both resolved once by bind. inflate inflates the layout detached,
 * optionally adds it to the given parent and then binds it. No field aliases the root, so getRoot
 * is the only way to reach it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class IncludeChatFaceEmojiBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager emojiViewPager;

  @NonNull
  public final LinearLayout faceLlIndicator;

  private IncludeChatFaceEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager emojiViewPager, @NonNull LinearLayout faceLlIndicator) {
    this.rootView = rootView;
    this.emojiViewPager = emojiViewPager;
    this.faceLlIndicator = faceLlIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatFaceEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatFaceEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_chat_face_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatFaceEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, so the thrown message
    // names face_ll_indicator when only the pager was found.
    missingId: {
      id = R.id.emoji_view_pager;
      ViewPager emojiViewPager = ViewUtils.findChildViewById(rootView, id);
      if (emojiViewPager == null) {
        break missingId;
      }

      id = R.id.face_ll_indicator;
      LinearLayout faceLlIndicator = ViewUtils.findChildViewById(rootView, id);
      if (faceLlIndicator == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a root that isn't a LinearLayout throws
      // ClassCastException only once both children have been found.
      return new IncludeChatFaceEmojiBinding((LinearLayout) rootView, emojiViewPager,
          faceLlIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
