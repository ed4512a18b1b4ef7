/*
 * Holds direct references to the views of the item_room_message_button layout. Callers either call
 * inflate, which builds the hierarchy and hands its root to bind, or pass an existing root
 * straight to bind. bind looks up four child views by id in a fixed order and builds the holder
 * only when all four are found; otherwise it throws, naming the first id that is missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMessageButtonBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final TextView idTvContent;

  @NonNull
  public final TextView idTvSender;

  @NonNull
  public final TextView tvFollowState;

  private ItemRoomMessageButtonBinding(@NonNull LinearLayout rootView,
      @NonNull UserPicView idIvHead, @NonNull TextView idTvContent, @NonNull TextView idTvSender,
      @NonNull TextView tvFollowState) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idTvContent = idTvContent;
    this.idTvSender = idTvSender;
    this.tvFollowState = tvFollowState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the item's own root rather
    // than the parent. The parent, if given, only supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_room_message_button, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessageButtonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_content;
      TextView idTvContent = ViewUtils.findChildViewById(rootView, id);
      if (idTvContent == null) {
        break missingId;
      }

      id = R.id.id_tv_sender;
      TextView idTvSender = ViewUtils.findChildViewById(rootView, id);
      if (idTvSender == null) {
        break missingId;
      }

      id = R.id.tv_follow_state;
      TextView tvFollowState = ViewUtils.findChildViewById(rootView, id);
      if (tvFollowState == null) {
        break missingId;
      }

      return new ItemRoomMessageButtonBinding((LinearLayout) rootView, idIvHead, idTvContent,
          idTvSender, tvFollowState);
    }
    // Example: if id_tv_sender is absent, the head and content views are found, but id is left at
    // R.id.id_tv_sender. getResourceName then turns that int into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
