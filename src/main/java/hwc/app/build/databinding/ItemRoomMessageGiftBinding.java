/*
 * Binds the item_room_message_gift layout: a ConstraintLayout root holding a gift image, an
 * avatar, four TextViews, an inner ConstraintLayout and an included nickname block. inflate builds
 * the hierarchy and passes its root to bind, which resolves eight children in a fixed order. Any
 * absent child stops the lookups and becomes a NullPointerException naming that id, so a returned
 * holder has every field set. The included block comes back as a nested IncludeRoomNickViewBinding
 * rather than a bare view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * 礼物消息
 */
public final class ItemRoomMessageGiftBinding implements BindingHolder {
  /**
   * The view returned by getRoot. bind casts the passed root to ConstraintLayout, so a different
   * top-level type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idIvGift;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final TextView idTvNum;

  @NonNull
  public final TextView idTvReceiver;

  @NonNull
  public final TextView idTvSend;

  /**
   * Nested holder over the included nickname layout. It is built by
   * IncludeRoomNickViewBinding.bind from the included view found under this root.
   */
  @NonNull
  public final IncludeRoomNickViewBinding includeRoomNickView;

  /**
   * An inner ConstraintLayout found by id under the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView textAnswer;

  private ItemRoomMessageGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idIvGift, @NonNull UserPicView idIvHead, @NonNull TextView idTvNum,
      @NonNull TextView idTvReceiver, @NonNull TextView idTvSend,
      @NonNull IncludeRoomNickViewBinding includeRoomNickView, @NonNull ConstraintLayout ll,
      @NonNull TextView textAnswer) {
    this.rootView = rootView;
    this.idIvGift = idIvGift;
    this.idIvHead = idIvHead;
    this.idTvNum = idTvNum;
    this.idTvReceiver = idTvReceiver;
    this.idTvSend = idTvSend;
    this.includeRoomNickView = includeRoomNickView;
    this.ll = ll;
    this.textAnswer = textAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself. Had the inflater attached
    // it, the parent would come back instead, and the lookups in bind would search the parent.
    View root = inflater.inflate(R.layout.item_room_message_gift, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessageGiftBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.id_iv_gift;
      // Each lookup sets id first, so at the break id always names the view that was not found.
      ImageView idIvGift = ViewUtils.findChildViewById(rootView, id);
      if (idIvGift == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_num;
      TextView idTvNum = ViewUtils.findChildViewById(rootView, id);
      if (idTvNum == null) {
        break missingId;
      }

      id = R.id.id_tv_receiver;
      TextView idTvReceiver = ViewUtils.findChildViewById(rootView, id);
      if (idTvReceiver == null) {
        break missingId;
      }

      id = R.id.id_tv_send;
      TextView idTvSend = ViewUtils.findChildViewById(rootView, id);
      if (idTvSend == null) {
        break missingId;
      }

      id = R.id.include_room_nick_view;
      View includeRoomNickView = ViewUtils.findChildViewById(rootView, id);
      if (includeRoomNickView == null) {
        break missingId;
      }
      // The nested bind is handed only a non-null view, because the check above exits first.
      IncludeRoomNickViewBinding binding_includeRoomNickView = IncludeRoomNickViewBinding.bind(includeRoomNickView);

      id = R.id.ll;
      // Example of the early exit: with ll absent, the first six lookups succeed, id is left at
      // R.id.ll, and the method throws naming ll. The views already found are discarded.
      ConstraintLayout ll = ViewUtils.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.textAnswer;
      TextView textAnswer = ViewUtils.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      // All eight lookups passed by this point, so every field of the holder is non-null.
      return new ItemRoomMessageGiftBinding((ConstraintLayout) rootView, idIvGift, idIvHead,
          idTvNum, idTvReceiver, idTvSend, binding_includeRoomNickView, ll, textAnswer);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
