/*
 * Binds the view_room_gift_history_item layout, rooted in a RelativeLayout, to final fields for a
 * LinearLayout, a nested RelativeLayout and four TextViews. The inflate overloads create the view
 * tree and delegate to bind, which checks all six children by id one after another. Only a
 * complete set yields a binding; otherwise the lookup that failed decides which resource name the
 * thrown exception reports.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewRoomGiftHistoryItemBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGlobalNotify;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSongTag;

  private ViewRoomGiftHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGlobalNotify, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvGiftName, @NonNull TextView tvReceiverName,
      @NonNull TextView tvSendName, @NonNull TextView tvSongTag) {
    this.rootView = rootView;
    this.llGlobalNotify = llGlobalNotify;
    this.rlContent = rlContent;
    this.tvGiftName = tvGiftName;
    this.tvReceiverName = tvReceiverName;
    this.tvSendName = tvSendName;
    this.tvSongTag = tvSongTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout captured in bind, the same view inflate produced, not the child
    // rlContent.
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent only provides layout params, and
    // addView does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_room_gift_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, skipping the constructor.
    missingId: {
      id = R.id.ll_global_notify;
      LinearLayout llGlobalNotify = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llGlobalNotify == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_song_tag;
      TextView tvSongTag = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSongTag == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a RelativeLayout; rlContent is a separate
      // child found by id, not the root.
      return new ViewRoomGiftHistoryItemBinding((RelativeLayout) rootView, llGlobalNotify, rlContent,
          tvGiftName, tvReceiverName, tvSendName, tvSongTag);
    }
    // If tv_send_name is absent after four successful lookups, id is R.id.tv_send_name and the
    // exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
