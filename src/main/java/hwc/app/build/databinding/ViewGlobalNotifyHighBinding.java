/*
 * Binds an inflated view_global_notify_high layout, a FrameLayout root holding a gift image, two
 * oval pictures, a RelativeLayout and a marquee text view. The inflate overloads create the layout
 * and call bind on its root. bind resolves five children by id and either builds the holder or
 * throws for the first missing one. flContainer and the view returned by getRoot are the same
 * FrameLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.voiceroom.view.MarqueeTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGlobalNotifyHighBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final OvalImageView ivReceiverPic;

  @NonNull
  public final OvalImageView ivSenderPic;

  @NonNull
  public final RelativeLayout llGlobalNotify;

  @NonNull
  public final MarqueeTextView tvGlobalDesc;

  /**
   * Private, so every instance comes from bind, after the five lookups have succeeded.
   */
  private ViewGlobalNotifyHighBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivGiftPic,
      @NonNull OvalImageView ivReceiverPic, @NonNull OvalImageView ivSenderPic,
      @NonNull RelativeLayout llGlobalNotify, @NonNull MarqueeTextView tvGlobalDesc) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivGiftPic = ivGiftPic;
    this.ivReceiverPic = ivReceiverPic;
    this.ivSenderPic = ivSenderPic;
    this.llGlobalNotify = llGlobalNotify;
    this.tvGlobalDesc = tvGlobalDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params match it. Attaching happens manually so that
    // bind gets the layout root. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_global_notify_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifyHighBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // The root doubles as flContainer. If the root is not a FrameLayout, this cast throws
      // ClassCastException before any id is checked.
      FrameLayout flContainer = (FrameLayout) rootView;

      // Each id is assigned before its lookup, so a break leaves id naming the failed child.
      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_receiver_pic;
      OvalImageView ivReceiverPic = ViewUtils.findChildViewById(rootView, id);
      if (ivReceiverPic == null) {
        break missingId;
      }

      id = R.id.iv_sender_pic;
      OvalImageView ivSenderPic = ViewUtils.findChildViewById(rootView, id);
      if (ivSenderPic == null) {
        break missingId;
      }

      id = R.id.ll_global_notify;
      RelativeLayout llGlobalNotify = ViewUtils.findChildViewById(rootView, id);
      if (llGlobalNotify == null) {
        break missingId;
      }

      id = R.id.tv_global_desc;
      MarqueeTextView tvGlobalDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvGlobalDesc == null) {
        break missingId;
      }

      return new ViewGlobalNotifyHighBinding((FrameLayout) rootView, flContainer, ivGiftPic,
          ivReceiverPic, ivSenderPic, llGlobalNotify, tvGlobalDesc);
    }
    // Example: if iv_sender_pic is absent, the message ends with a name of the form
    // package:id/iv_sender_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
