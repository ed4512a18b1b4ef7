/*
 * Exposes the RelativeLayout root of item_room_mic_6 together with its OvalImageView ivMicPic and
 * TextView tvMicName. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so both child fields have always passed a null check.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMic6Binding implements BindingHolder {
  /**
   * Returned by getRoot. It comes from casting bind's argument to RelativeLayout, so another root
   * type throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OvalImageView ivMicPic;

  @NonNull
  public final TextView tvMicName;

  private ItemRoomMic6Binding(@NonNull RelativeLayout rootView, @NonNull OvalImageView ivMicPic,
      @NonNull TextView tvMicName) {
    this.rootView = rootView;
    this.ivMicPic = ivMicPic;
    this.tvMicName = tvMicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMic6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMic6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.item_room_mic_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMic6Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block for the throw. With tvMicName missing,
    // ivMicPic passes and the message ends with tvMicName's resource name.
    missingId: {
      id = R.id.ivMicPic;
      OvalImageView ivMicPic = ViewUtils.findChildViewById(rootView, id);
      if (ivMicPic == null) {
        break missingId;
      }

      id = R.id.tvMicName;
      TextView tvMicName = ViewUtils.findChildViewById(rootView, id);
      if (tvMicName == null) {
        break missingId;
      }

      return new ItemRoomMic6Binding((RelativeLayout) rootView, ivMicPic, tvMicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
