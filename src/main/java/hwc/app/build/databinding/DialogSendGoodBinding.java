/*
 * Wraps the dialog_send_good layout, a ConstraintLayout holding two image views and eight text
 * views, as ten named fields plus the root. inflate produces the view tree and defers to bind.
 * bind walks the ten ids in a fixed order. It either builds the binding through the private
 * constructor or throws, naming the first id with no matching view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogSendGoodBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivGoodPic;

  @NonNull
  public final OvalImageView ivReceiverPic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendNum;

  @NonNull
  public final TextView tvSendToLabel;

  @NonNull
  public final TextView tvTitle;

  private DialogSendGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivGoodPic, @NonNull OvalImageView ivReceiverPic,
      @NonNull TextView tvCancel, @NonNull TextView tvDuration, @NonNull TextView tvGoodTitle,
      @NonNull TextView tvReceiverName, @NonNull TextView tvSend, @NonNull TextView tvSendNum,
      @NonNull TextView tvSendToLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoodPic = ivGoodPic;
    this.ivReceiverPic = ivReceiverPic;
    this.tvCancel = tvCancel;
    this.tvDuration = tvDuration;
    this.tvGoodTitle = tvGoodTitle;
    this.tvReceiverName = tvReceiverName;
    this.tvSend = tvSend;
    this.tvSendNum = tvSendNum;
    this.tvSendToLabel = tvSendToLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller attaches the returned root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_good, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGoodBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_good_pic;
      NiceImageView ivGoodPic = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.iv_receiver_pic;
      OvalImageView ivReceiverPic = ViewUtils.findChildViewById(rootView, id);
      if (ivReceiverPic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The ids mix naming styles, as tvDuration and tvSendNum show next to tv_cancel. Each
      // constant must match the id in the layout exactly, or the lookup yields null and bind fails
      // at that step.
      id = R.id.tvDuration;
      TextView tvDuration = ViewUtils.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewUtils.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewUtils.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendNum;
      TextView tvSendNum = ViewUtils.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      id = R.id.tv_send_to_label;
      TextView tvSendToLabel = ViewUtils.findChildViewById(rootView, id);
      if (tvSendToLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The cast requires the bound
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogSendGoodBinding((ConstraintLayout) rootView, ivGoodPic, ivReceiverPic,
          tvCancel, tvDuration, tvGoodTitle, tvReceiverName, tvSend, tvSendNum, tvSendToLabel,
          tvTitle);
    }
    // For a missing tv_send, for instance, id still holds R.id.tv_send, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
