/*
 * Binds the item_room_message_emoj layout: a RelativeLayout root holding a MicAnimPlayView, two
 * ImageViews, an avatar and an included nickname block. Callers get a holder either by inflating
 * through inflate or by handing an existing root to bind. bind resolves five children in the order
 * the fields are declared and stops at the first one that is absent, so a holder exists only when
 * every field is non-null. The included block is exposed as its own IncludeRoomNickViewBinding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.MicAnimPlayView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMessageEmojBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MicAnimPlayView idAnimView;

  @NonNull
  public final ImageView idAnimViewGif;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final ImageView idIvResult;

  @NonNull
  public final IncludeRoomNickViewBinding includeRoomNickView;

  private ItemRoomMessageEmojBinding(@NonNull RelativeLayout rootView,
      @NonNull MicAnimPlayView idAnimView, @NonNull ImageView idAnimViewGif,
      @NonNull UserPicView idIvHead, @NonNull ImageView idIvResult,
      @NonNull IncludeRoomNickViewBinding includeRoomNickView) {
    this.rootView = rootView;
    this.idAnimView = idAnimView;
    this.idAnimViewGif = idAnimViewGif;
    this.idIvHead = idIvHead;
    this.idIvResult = idIvResult;
    this.includeRoomNickView = includeRoomNickView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same instance given to bind, so it is the view to attach to a container.
    return rootView;
  }

  @NonNull
  public static ItemRoomMessageEmojBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageEmojBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root pointing at the item view and not the parent. Attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.item_room_message_emoj, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessageEmojBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.id_anim_view;
      // The lookup order decides which id is reported when several views are missing: the earliest
      // in this sequence wins.
      MicAnimPlayView idAnimView = ViewUtils.findChildViewById(rootView, id);
      if (idAnimView == null) {
        break missingId;
      }

      id = R.id.id_anim_view_gif;
      ImageView idAnimViewGif = ViewUtils.findChildViewById(rootView, id);
      if (idAnimViewGif == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_iv_result;
      ImageView idIvResult = ViewUtils.findChildViewById(rootView, id);
      if (idIvResult == null) {
        break missingId;
      }

      id = R.id.include_room_nick_view;
      View includeRoomNickView = ViewUtils.findChildViewById(rootView, id);
      if (includeRoomNickView == null) {
        break missingId;
      }
      // The nested bind runs after the null check, so it only ever receives the included view that
      // was found.
      IncludeRoomNickViewBinding binding_includeRoomNickView = IncludeRoomNickViewBinding.bind(includeRoomNickView);

      return new ItemRoomMessageEmojBinding((RelativeLayout) rootView, idAnimView, idAnimViewGif,
          idIvHead, idIvResult, binding_includeRoomNickView);
    }
    // Example: with id_iv_result absent, the first three lookups succeed and id is left at
    // R.id.id_iv_result. The exception therefore names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
