/*
 * Binds the item_room_message_luck_bag layout: a RelativeLayout root holding a gift image, an
 * avatar, two TextViews and an included nickname block. Callers either use inflate, which builds
 * the hierarchy and calls bind, or call bind on a root they already have. bind resolves five
 * children in a fixed order and throws, naming the first missing id, so a returned holder has no
 * null field. The nickname block is wrapped in its own IncludeRoomNickViewBinding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMessageLuckBagBinding implements BindingHolder {
  /**
   * The same view passed to bind. The cast there requires the root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIvGift;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final TextView idTvReceiver;

  /**
   * Nested holder over the included layout. Its views are reached through this object rather than
   * as direct fields.
   */
  @NonNull
  public final IncludeRoomNickViewBinding includeRoomNickView;

  @NonNull
  public final TextView tvLuckBagName;

  private ItemRoomMessageLuckBagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idIvGift, @NonNull UserPicView idIvHead, @NonNull TextView idTvReceiver,
      @NonNull IncludeRoomNickViewBinding includeRoomNickView, @NonNull TextView tvLuckBagName) {
    this.rootView = rootView;
    this.idIvGift = idIvGift;
    this.idIvHead = idIvHead;
    this.idTvReceiver = idTvReceiver;
    this.includeRoomNickView = includeRoomNickView;
    this.tvLuckBagName = tvLuckBagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMessageLuckBagBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is left detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageLuckBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the item root; attaching is left to the next
    // lines.
    View root = inflater.inflate(R.layout.item_room_message_luck_bag, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessageLuckBagBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.id_iv_gift;
      ImageView idIvGift = ViewUtils.findChildViewById(rootView, id);
      if (idIvGift == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_receiver;
      TextView idTvReceiver = ViewUtils.findChildViewById(rootView, id);
      if (idTvReceiver == null) {
        break missingId;
      }

      id = R.id.include_room_nick_view;
      View includeRoomNickView = ViewUtils.findChildViewById(rootView, id);
      if (includeRoomNickView == null) {
        break missingId;
      }
      // This follows the null check, so the nested bind only receives the included view that was
      // found.
      IncludeRoomNickViewBinding binding_includeRoomNickView = IncludeRoomNickViewBinding.bind(includeRoomNickView);

      id = R.id.tv_luck_bag_name;
      TextView tvLuckBagName = ViewUtils.findChildViewById(rootView, id);
      if (tvLuckBagName == null) {
        break missingId;
      }

      // All five lookups succeeded by this point, so every field is set.
      return new ItemRoomMessageLuckBagBinding((RelativeLayout) rootView, idIvGift, idIvHead,
          idTvReceiver, binding_includeRoomNickView, tvLuckBagName);
    }
    // Example: if tv_luck_bag_name is absent, the four earlier lookups succeed but id is left at
    // R.id.tv_luck_bag_name, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
