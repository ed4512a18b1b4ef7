/*
 * Binds the friend application dialog layout to five typed child views: a user picture view, two
 * ShapeTextView buttons, a plain TextView and a FontTextView. Its root is a ShapeConstraintLayout.
 * inflate builds the view tree and calls bind, which looks up each child in a fixed order. bind
 * either passes all five to the private constructor or throws an exception naming the first id it
 * could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogFriendapplicationBinding implements BindingHolder {
  /**
   * Typed as ShapeConstraintLayout, so getRoot returns that type and the layout's root element
   * must be one for the cast in bind to succeed.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final ShapeTextView idTvCancel;

  @NonNull
  public final ShapeTextView idTvConfirm;

  @NonNull
  public final TextView tvApplyTips;

  /**
   * Declared as the project's font view class; the element with id tv_nick_name must be that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FontTextView tvNickName;

  /**
   * Private, so callers go through bind, which has already ruled out null for each view stored
   * here.
   */
  private DialogFriendapplicationBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull UserPicView idIvHead, @NonNull ShapeTextView idTvCancel,
      @NonNull ShapeTextView idTvConfirm, @NonNull TextView tvApplyTips,
      @NonNull FontTextView tvNickName) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.tvApplyTips = tvApplyTips;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendapplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendapplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout and parent only supplies LayoutParams;
    // attaching happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_friendapplication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendapplicationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw; for example, if id_tv_confirm is missing,
    // id_iv_head and id_tv_cancel are found first, and the message reports id_tv_confirm.
    missingId: {
      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_cancel;
      ShapeTextView idTvCancel = ViewUtils.findChildViewById(rootView, id);
      if (idTvCancel == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      ShapeTextView idTvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (idTvConfirm == null) {
        break missingId;
      }

      // The ids here mix styles, so this one is tvApplyTips while the next is tv_nick_name; each
      // must match the layout's id exactly.
      id = R.id.tvApplyTips;
      TextView tvApplyTips = ViewUtils.findChildViewById(rootView, id);
      if (tvApplyTips == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      FontTextView tvNickName = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new DialogFriendapplicationBinding((ShapeConstraintLayout) rootView, idIvHead,
          idTvCancel, idTvConfirm, tvApplyTips, tvNickName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
