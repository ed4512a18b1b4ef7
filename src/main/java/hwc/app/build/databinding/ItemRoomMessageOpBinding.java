/*
 * Wraps the layout item_room_message_op in a holder whose LinearLayout root and four children,
 * found by id, are public final fields. Callers either inflate, which creates the tree and binds
 * it, or call bind on a tree they already have. Both paths reach the private constructor only
 * after every lookup has succeeded.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMessageOpBinding implements BindingHolder {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a different root type in
   * the layout fails with a ClassCastException at bind time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final TextView idTvName;

  @NonNull
  public final TextView idTvOp;

  @NonNull
  public final TextView tvUserType;

  private ItemRoomMessageOpBinding(@NonNull LinearLayout rootView, @NonNull UserPicView idIvHead,
      @NonNull TextView idTvName, @NonNull TextView idTvOp, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idTvName = idTvName;
    this.idTvOp = idTvOp;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMessageOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Adding to it
    // happens below when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_room_message_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessageOpBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the throw, where id still holds the
    // failing id. If tv_user_type alone is missing, the first three lookups pass and the message
    // names tv_user_type.
    missingId: {
      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView idTvName = ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_op;
      TextView idTvOp = ViewUtils.findChildViewById(rootView, id);
      if (idTvOp == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewUtils.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      return new ItemRoomMessageOpBinding((LinearLayout) rootView, idIvHead, idTvName, idTvOp,
          tvUserType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
