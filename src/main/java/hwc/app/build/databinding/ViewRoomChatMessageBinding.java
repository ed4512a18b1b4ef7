/*
 * Binds the view_room_chat_message layout, rooted in a FrameLayout, to final fields for its four
 * AppAnimView children and one TextView. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and builds the holder only when all five exist. The first missing
 * child stops the search and raises an exception naming it, so a partly filled binding is never
 * returned.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.AppAnimView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewRoomChatMessageBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppAnimView animViewLeftBottom;

  @NonNull
  public final AppAnimView animViewLeftTop;

  @NonNull
  public final AppAnimView animViewRightBottom;

  @NonNull
  public final AppAnimView animViewRightTop;

  @NonNull
  public final TextView tvContent;

  private ViewRoomChatMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppAnimView animViewLeftBottom, @NonNull AppAnimView animViewLeftTop,
      @NonNull AppAnimView animViewRightBottom, @NonNull AppAnimView animViewRightTop,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.animViewLeftBottom = animViewLeftBottom;
    this.animViewLeftTop = animViewLeftTop;
    this.animViewRightBottom = animViewRightBottom;
    this.animViewRightTop = animViewRightTop;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent without attaching
    // it; attaching happens only through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomChatMessageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so that, after a break, it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.anim_view_left_bottom;
      AppAnimView animViewLeftBottom = (AppAnimView) ViewUtils.findChildViewById(rootView, id);
      if (animViewLeftBottom == null) {
        break missingId;
      }

      id = R.id.anim_view_left_top;
      AppAnimView animViewLeftTop = (AppAnimView) ViewUtils.findChildViewById(rootView, id);
      if (animViewLeftTop == null) {
        break missingId;
      }

      id = R.id.anim_view_right_bottom;
      AppAnimView animViewRightBottom = (AppAnimView) ViewUtils.findChildViewById(rootView, id);
      if (animViewRightBottom == null) {
        break missingId;
      }

      id = R.id.anim_view_right_top;
      AppAnimView animViewRightTop = (AppAnimView) ViewUtils.findChildViewById(rootView, id);
      if (animViewRightTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, otherwise ClassCastException is
      // thrown here even with all children found.
      return new ViewRoomChatMessageBinding((FrameLayout) rootView, animViewLeftBottom,
          animViewLeftTop, animViewRightBottom, animViewRightTop, tvContent);
    }
    // Reached only by a break: if anim_view_right_bottom is absent, id equals
    // R.id.anim_view_right_bottom and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
