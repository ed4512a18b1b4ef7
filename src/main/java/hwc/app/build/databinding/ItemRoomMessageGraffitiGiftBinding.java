/*
 * Binds the item_room_message_graffiti_gift layout: a RelativeLayout root with an avatar, an
 * included nickname block, two LinearLayout containers and two TextViews. inflate creates the
 * hierarchy and hands the root to bind, the single place where lookups happen. bind resolves six
 * children in sequence and builds the holder only if none is absent, so callers never see a null
 * field. The included block is exposed as a nested IncludeRoomNickViewBinding instead of a plain
 * view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMessageGraffitiGiftBinding implements BindingHolder {
  /**
   * The root that each field was resolved under. bind casts the passed view to RelativeLayout, so
   * another root type throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserPicView idIvHead;

  /**
   * Holder for the included nickname layout. Its own children are reached through it, not through
   * fields on this class.
   */
  @NonNull
  public final IncludeRoomNickViewBinding includeRoomNickView;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final LinearLayout llTotalWorth;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvTotalWorth;

  private ItemRoomMessageGraffitiGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull UserPicView idIvHead, @NonNull IncludeRoomNickViewBinding includeRoomNickView,
      @NonNull LinearLayout llTopContainer, @NonNull LinearLayout llTotalWorth,
      @NonNull TextView tvReceiverName, @NonNull TextView tvTotalWorth) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.includeRoomNickView = includeRoomNickView;
    this.llTopContainer = llTopContainer;
    this.llTotalWorth = llTotalWorth;
    this.tvReceiverName = tvReceiverName;
    this.tvTotalWorth = tvTotalWorth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the instance passed to bind; no work happens here.
    return rootView;
  }

  @NonNull
  public static ItemRoomMessageGraffitiGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageGraffitiGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the item root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.item_room_message_graffiti_gift, parent, false);
    if (attachToParent) {
      // Attaching happens here only on request, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessageGraffitiGiftBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.include_room_nick_view;
      View includeRoomNickView = ViewUtils.findChildViewById(rootView, id);
      if (includeRoomNickView == null) {
        break missingId;
      }
      // This is reached only after the null check, so the nested bind never receives null.
      IncludeRoomNickViewBinding binding_includeRoomNickView = IncludeRoomNickViewBinding.bind(includeRoomNickView);

      id = R.id.ll_top_container;
      // Lookups continue in declaration order. The first absent id ends the block, and later views
      // are never searched for.
      LinearLayout llTopContainer = ViewUtils.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_total_worth;
      LinearLayout llTotalWorth = ViewUtils.findChildViewById(rootView, id);
      if (llTotalWorth == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewUtils.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_total_worth;
      TextView tvTotalWorth = ViewUtils.findChildViewById(rootView, id);
      if (tvTotalWorth == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all six fields and the root are set.
      return new ItemRoomMessageGraffitiGiftBinding((RelativeLayout) rootView, idIvHead,
          binding_includeRoomNickView, llTopContainer, llTotalWorth, tvReceiverName, tvTotalWorth);
    }
    // Example: with ll_total_worth missing, avatar, nickname and top container are found, id is
    // left at R.id.ll_total_worth, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
