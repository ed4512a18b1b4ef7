/*
 * Binds the slice_room_invite layout, whose root is a LinearLayout, to six typed children:
 * failed_view, img_clear, input, ll_invite_qq, ll_invite_weChat and recycler_view. inflate
 * inflates the layout and hands its root to bind, and bind can also be called on a view that is
 * already inflated. bind finds every child before it builds the object, and throws with the name
 * of the first ID it cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomInviteBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout llInviteQq;

  @NonNull
  public final LinearLayout llInviteWeChat;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout sliceRoommInvite;

  /**
   * Private; bind is the only caller, and it calls this only after every lookup returned non-null.
   */
  private SliceRoomInviteBinding(@NonNull LinearLayout rootView, @NonNull EmptyView failedView,
      @NonNull ImageView imgClear, @NonNull EditText input, @NonNull LinearLayout llInviteQq,
      @NonNull LinearLayout llInviteWeChat, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout sliceRoommInvite) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.imgClear = imgClear;
    this.input = input;
    this.llInviteQq = llInviteQq;
    this.llInviteWeChat = llInviteWeChat;
    this.recyclerView = recyclerView;
    this.sliceRoommInvite = sliceRoommInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's own root is returned; attaching to
    // parent, when asked for, is done on the next line.
    View root = inflater.inflate(R.layout.slice_room_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast to one both for sliceRoommInvite and for the
   * constructor.
   */
  @NonNull
  public static SliceRoomInviteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.failed_view;
      EmptyView failedView = (EmptyView) ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.input;
      // Casting to EditText means a view of another class under input throws ClassCastException
      // rather than being reported missing.
      EditText input = (EditText) ViewUtils.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ll_invite_qq;
      LinearLayout llInviteQq = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llInviteQq == null) {
        break missingId;
      }

      id = R.id.ll_invite_weChat;
      LinearLayout llInviteWeChat = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llInviteWeChat == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assigned after all six lookups, so a root that is not a LinearLayout fails here only when
      // every child was found.
      LinearLayout sliceRoommInvite = (LinearLayout) rootView;

      return new SliceRoomInviteBinding((LinearLayout) rootView, failedView, imgClear, input,
          llInviteQq, llInviteWeChat, recyclerView, sliceRoommInvite);
    }
    // Only reached through a break; id then holds the first missing ID in lookup order, which is
    // the name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
