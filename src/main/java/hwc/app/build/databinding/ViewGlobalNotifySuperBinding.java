/*
 * Binds the views of the view_global_notify_super layout, which holds a PAG animation view, a
 * marquee description, and sender and receiver avatars and names, to typed final fields. The
 * inflate overloads inflate the layout and hand the root to bind. bind casts the root to
 * FrameLayout for flContainer and then looks up twelve children in order. The first child that is
 * not found stops the lookups and leads to a NullPointerException naming its id. When all of them
 * are found, bind passes them to the private constructor.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.MarqueeTextView;

import org.libpag.PAGView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGlobalNotifySuperBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the private root, because bind casts the inflated root for this field
   * instead of looking it up.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout flGiftInfoContainer;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivGoSee;

  @NonNull
  public final UserPicView ivReceiverPic;

  @NonNull
  public final UserPicView ivSenderPic;

  @NonNull
  public final LinearLayout llReceiverContainer;

  @NonNull
  public final LinearLayout llSenderContainer;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final FontTextView tvGiftNum;

  @NonNull
  public final MarqueeTextView tvGlobalDesc;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private ViewGlobalNotifySuperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout flGiftInfoContainer,
      @NonNull ImageView ivGiftPic, @NonNull ImageView ivGoSee,
      @NonNull UserPicView ivReceiverPic, @NonNull UserPicView ivSenderPic,
      @NonNull LinearLayout llReceiverContainer, @NonNull LinearLayout llSenderContainer,
      @NonNull PAGView pagView, @NonNull FontTextView tvGiftNum,
      @NonNull MarqueeTextView tvGlobalDesc, @NonNull TextView tvReceiverName,
      @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flGiftInfoContainer = flGiftInfoContainer;
    this.ivGiftPic = ivGiftPic;
    this.ivGoSee = ivGoSee;
    this.ivReceiverPic = ivReceiverPic;
    this.ivSenderPic = ivSenderPic;
    this.llReceiverContainer = llReceiverContainer;
    this.llSenderContainer = llSenderContainer;
    this.pagView = pagView;
    this.tvGiftNum = tvGiftNum;
    this.tvGlobalDesc = tvGlobalDesc;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalNotifySuperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container before the notification can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifySuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params and the layout's
    // own root reaches bind; attaching happens in the next step.
    View root = inflater.inflate(R.layout.view_global_notify_super, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifySuperBinding bind(@NonNull View rootView) {
    // After a break, this holds the id of the lookup that returned null, so the exception can name
    // it.
    int id;
    missingId: {
      // The cast happens before any id is set and is not covered by the missing-view path; a root
      // that is not a FrameLayout throws ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      // Each lookup sets id first and breaks on null, so only the first absent view is reported
      // and no later views are looked up.
      id = R.id.fl_gift_info_container;
      LinearLayout flGiftInfoContainer = ViewUtils.findChildViewById(rootView, id);
      if (flGiftInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_go_see;
      ImageView ivGoSee = ViewUtils.findChildViewById(rootView, id);
      if (ivGoSee == null) {
        break missingId;
      }

      id = R.id.iv_receiver_pic;
      UserPicView ivReceiverPic = ViewUtils.findChildViewById(rootView, id);
      if (ivReceiverPic == null) {
        break missingId;
      }

      id = R.id.iv_sender_pic;
      UserPicView ivSenderPic = ViewUtils.findChildViewById(rootView, id);
      if (ivSenderPic == null) {
        break missingId;
      }

      id = R.id.ll_receiver_container;
      LinearLayout llReceiverContainer = ViewUtils.findChildViewById(rootView, id);
      if (llReceiverContainer == null) {
        break missingId;
      }

      id = R.id.ll_sender_container;
      LinearLayout llSenderContainer = ViewUtils.findChildViewById(rootView, id);
      if (llSenderContainer == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewUtils.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      FontTextView tvGiftNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_global_desc;
      MarqueeTextView tvGlobalDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvGlobalDesc == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewUtils.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewUtils.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, as rootView and
      // as flContainer.
      return new ViewGlobalNotifySuperBinding((FrameLayout) rootView, flContainer,
          flGiftInfoContainer, ivGiftPic, ivGoSee, ivReceiverPic, ivSenderPic, llReceiverContainer,
          llSenderContainer, pagView, tvGiftNum, tvGlobalDesc, tvReceiverName, tvSenderName);
    }
    // getResourceName maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
