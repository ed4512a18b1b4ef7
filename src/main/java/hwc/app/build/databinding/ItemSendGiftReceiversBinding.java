/*
 * Wraps the item_send_gift_receivers layout in one object with a public field per child: a
 * ConstraintLayout root holding a frame, an OvalImageView and two text views. inflate builds the
 * view tree and delegates to bind. bind also serves a view that was inflated elsewhere, and it
 * fails before any instance exists if a child is missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemSendGiftReceiversBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCircle;

  @NonNull
  public final OvalImageView ivReceiver;

  @NonNull
  public final TextView tvAllMic;

  @NonNull
  public final TextView tvNo;

  private ItemSendGiftReceiversBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCircle, @NonNull OvalImageView ivReceiver, @NonNull TextView tvAllMic,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.flCircle = flCircle;
    this.ivReceiver = ivReceiver;
    this.tvAllMic = tvAllMic;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftReceiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_gift_receivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftReceiversBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and the first null breaks out of the block. Later children are
    // then never searched, and the constructor is reached only when all four were found.
    missingId: {
      id = R.id.fl_circle;
      FrameLayout flCircle = ViewUtils.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.iv_receiver;
      OvalImageView ivReceiver = ViewUtils.findChildViewById(rootView, id);
      if (ivReceiver == null) {
        break missingId;
      }

      id = R.id.tv_all_mic;
      TextView tvAllMic = ViewUtils.findChildViewById(rootView, id);
      if (tvAllMic == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewUtils.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ItemSendGiftReceiversBinding((ConstraintLayout) rootView, flCircle, ivReceiver,
          tvAllMic, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the full resource name rather
    // than as a null return, so callers can rely on every field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
