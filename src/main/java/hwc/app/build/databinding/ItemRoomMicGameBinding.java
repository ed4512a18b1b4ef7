/*
 * Wraps the layout item_room_mic_game, whose RelativeLayout root must contain an OvalImageView
 * with id ivMicPic. inflate creates the tree and binds it; bind returns a holder only if that
 * single view is found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMicGameBinding implements BindingHolder {
  /**
   * Cast from bind's argument, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OvalImageView ivMicPic;

  private ItemRoomMicGameBinding(@NonNull RelativeLayout rootView,
      @NonNull OvalImageView ivMicPic) {
    this.rootView = rootView;
    this.ivMicPic = ivMicPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMicGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_room_mic_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMicGameBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the label only routes a null result to the throw, whose message ends with
    // the resource name of ivMicPic.
    missingId: {
      id = R.id.ivMicPic;
      OvalImageView ivMicPic = ViewUtils.findChildViewById(rootView, id);
      if (ivMicPic == null) {
        break missingId;
      }

      return new ItemRoomMicGameBinding((RelativeLayout) rootView, ivMicPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
