/*
 * Holds typed references into the layout item_room_mic_10_15: a RelativeLayout root plus an
 * OvalImageView, a LinearLayout, two TextViews and a ShapeTextView, all found by id in bind.
 * inflate creates the tree and passes it to bind, so both entry points share the same checks. The
 * private constructor runs only when all five lookups have returned non-null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMic1015Binding implements BindingHolder {
  /**
   * Exposed through getRoot; bind casts its argument to RelativeLayout to store it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OvalImageView ivMicPic;

  @NonNull
  public final LinearLayout llSelfContainer;

  @NonNull
  public final TextView tvOtherMicName;

  @NonNull
  public final TextView tvSelfMicName;

  /**
   * bind's lookup result is assigned as a ShapeTextView, so a view of another class under this id
   * throws a ClassCastException there.
   */
  @NonNull
  public final ShapeTextView tvSelfMicNum;

  private ItemRoomMic1015Binding(@NonNull RelativeLayout rootView,
      @NonNull OvalImageView ivMicPic, @NonNull LinearLayout llSelfContainer,
      @NonNull TextView tvOtherMicName, @NonNull TextView tvSelfMicName,
      @NonNull ShapeTextView tvSelfMicNum) {
    this.rootView = rootView;
    this.ivMicPic = ivMicPic;
    this.llSelfContainer = llSelfContainer;
    this.tvOtherMicName = tvOtherMicName;
    this.tvSelfMicName = tvSelfMicName;
    this.tvSelfMicNum = tvSelfMicNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMic1015Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMic1015Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. With attachToParent true the code adds the root to parent,
    // which then must be non-null.
    View root = inflater.inflate(R.layout.item_room_mic_10_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMic1015Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For a layout missing only
    // tvSelfMicName, ivMicPic, llSelfContainer and tvOtherMicName are found, the block breaks with
    // id set to R.id.tvSelfMicName, and that name appears in the exception.
    missingId: {
      id = R.id.ivMicPic;
      OvalImageView ivMicPic = ViewUtils.findChildViewById(rootView, id);
      if (ivMicPic == null) {
        break missingId;
      }

      id = R.id.llSelfContainer;
      LinearLayout llSelfContainer = ViewUtils.findChildViewById(rootView, id);
      if (llSelfContainer == null) {
        break missingId;
      }

      id = R.id.tvOtherMicName;
      TextView tvOtherMicName = ViewUtils.findChildViewById(rootView, id);
      if (tvOtherMicName == null) {
        break missingId;
      }

      id = R.id.tvSelfMicName;
      TextView tvSelfMicName = ViewUtils.findChildViewById(rootView, id);
      if (tvSelfMicName == null) {
        break missingId;
      }

      id = R.id.tvSelfMicNum;
      ShapeTextView tvSelfMicNum = ViewUtils.findChildViewById(rootView, id);
      if (tvSelfMicNum == null) {
        break missingId;
      }

      return new ItemRoomMic1015Binding((RelativeLayout) rootView, ivMicPic, llSelfContainer,
          tvOtherMicName, tvSelfMicName, tvSelfMicNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
