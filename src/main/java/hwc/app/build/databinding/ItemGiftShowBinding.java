/*
 * Binds the item_gift_show layout, a LinearLayout root holding a gift image, a sender avatar
 * (OvalImageView), receiver and sender text views and a FontTextView for the gift count. inflate
 * turns the layout into views and passes the root to bind. bind looks up each child by ID, stops
 * at the first absent one, and names it in a NullPointerException.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemGiftShowBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIvGift;

  @NonNull
  public final OvalImageView idIvSender;

  @NonNull
  public final TextView idTvReceiver;

  @NonNull
  public final TextView idTvSender;

  @NonNull
  public final FontTextView tvGiftNum;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ItemGiftShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvGift,
      @NonNull OvalImageView idIvSender, @NonNull TextView idTvReceiver,
      @NonNull TextView idTvSender, @NonNull FontTextView tvGiftNum) {
    this.rootView = rootView;
    this.idIvGift = idIvGift;
    this.idIvSender = idIvSender;
    this.idTvReceiver = idTvReceiver;
    this.idTvSender = idTvSender;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false gives the root parent-specific layout parameters. The
   * explicit addView then attaches it only on request.
   */
  @NonNull
  public static ItemGiftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftShowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup most recently tried, which is what the message after
    // the block relies on.
    missingId: {
      id = R.id.id_iv_gift;
      ImageView idIvGift = ViewUtils.findChildViewById(rootView, id);
      if (idIvGift == null) {
        break missingId;
      }

      id = R.id.id_iv_sender;
      OvalImageView idIvSender = ViewUtils.findChildViewById(rootView, id);
      if (idIvSender == null) {
        break missingId;
      }

      id = R.id.id_tv_receiver;
      TextView idTvReceiver = ViewUtils.findChildViewById(rootView, id);
      if (idTvReceiver == null) {
        break missingId;
      }

      id = R.id.id_tv_sender;
      TextView idTvSender = ViewUtils.findChildViewById(rootView, id);
      if (idTvSender == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      // Typed as FontTextView, so the view with this ID must be that class or a subclass for the
      // assignment to hold.
      FontTextView tvGiftNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemGiftShowBinding((LinearLayout) rootView, idIvGift, idIvSender, idTvReceiver,
          idTvSender, tvGiftNum);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
