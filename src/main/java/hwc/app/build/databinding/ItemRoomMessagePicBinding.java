/*
 * Wraps the layout item_room_message_pic. bind finds a UserPicView, an ImageView and an included
 * sub-layout by id under a RelativeLayout root, and turns the included view into its own
 * IncludeRoomNickViewBinding before building this holder. inflate only creates the tree and defers
 * to bind.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMessagePicBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final ImageView idIvPic;

  /**
   * Holds a nested binding rather than a view, so access to the included layout goes through
   * IncludeRoomNickViewBinding's own members.
   */
  @NonNull
  public final IncludeRoomNickViewBinding includeRoomNickView;

  private ItemRoomMessagePicBinding(@NonNull RelativeLayout rootView,
      @NonNull UserPicView idIvHead, @NonNull ImageView idIvPic,
      @NonNull IncludeRoomNickViewBinding includeRoomNickView) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idIvPic = idIvPic;
    this.includeRoomNickView = includeRoomNickView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMessagePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, if given, only informs the root's layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_room_message_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessagePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_iv_pic;
      ImageView idIvPic = ViewUtils.findChildViewById(rootView, id);
      if (idIvPic == null) {
        break missingId;
      }

      id = R.id.include_room_nick_view;
      // Looked up as a plain View because only its id is checked here. Its contents are left to
      // IncludeRoomNickViewBinding.bind, which runs only once this view has been found.
      View includeRoomNickView = ViewUtils.findChildViewById(rootView, id);
      if (includeRoomNickView == null) {
        break missingId;
      }
      IncludeRoomNickViewBinding binding_includeRoomNickView = IncludeRoomNickViewBinding.bind(includeRoomNickView);

      return new ItemRoomMessagePicBinding((RelativeLayout) rootView, idIvHead, idIvPic,
          binding_includeRoomNickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
