/*
 * Wraps one inflated list row whose root is a ConstraintLayout and keeps direct references to its
 * eight child views, so callers can set the head image, name, times and the two action texts
 * without repeated lookups. A caller either inflates the row layout through inflate, which hands
 * the new root to bind, or passes an already inflated root straight to bind. bind looks up every
 * child in a fixed order and builds the holder only when all are found; otherwise it throws, so a
 * returned instance never carries a null field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemExListBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView idIvHead;

  @NonNull
  public final TextView idTvBreakTime;

  @NonNull
  public final TextView idTvDuration;

  @NonNull
  public final FontTextView idTvName;

  @NonNull
  public final ImageView ivUserBan;

  @NonNull
  public final TextView tvFriendAdd;

  @NonNull
  public final TextView tvFriendClear;

  @NonNull
  public final LinearLayout view;

  private ItemExListBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView idIvHead,
      @NonNull TextView idTvBreakTime, @NonNull TextView idTvDuration,
      @NonNull FontTextView idTvName, @NonNull ImageView ivUserBan,
      @NonNull TextView tvFriendAdd, @NonNull TextView tvFriendClear,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idTvBreakTime = idTvBreakTime;
    this.idTvDuration = idTvDuration;
    this.idTvName = idTvName;
    this.ivUserBan = ivUserBan;
    this.tvFriendAdd = tvFriendAdd;
    this.tvFriendClear = tvFriendClear;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExListBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the row gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params, and
    // attachment is always done by hand below. If attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.item_ex_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the labeled block is left with this value
    // still set, so the error below names the first missing view. For example, if the head and
    // break-time views are found but the duration view is not, it names id_tv_duration.
    int id;
    missingId: {
      id = R.id.id_iv_head;
      NiceImageView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_break_time;
      TextView idTvBreakTime = ViewUtils.findChildViewById(rootView, id);
      if (idTvBreakTime == null) {
        break missingId;
      }

      id = R.id.id_tv_duration;
      TextView idTvDuration = ViewUtils.findChildViewById(rootView, id);
      if (idTvDuration == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      FontTextView idTvName = ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.iv_user_ban;
      ImageView ivUserBan = ViewUtils.findChildViewById(rootView, id);
      if (ivUserBan == null) {
        break missingId;
      }

      id = R.id.tvFriendAdd;
      TextView tvFriendAdd = ViewUtils.findChildViewById(rootView, id);
      if (tvFriendAdd == null) {
        break missingId;
      }

      id = R.id.tvFriendClear;
      TextView tvFriendClear = ViewUtils.findChildViewById(rootView, id);
      if (tvFriendClear == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type makes bind fail with
      // ClassCastException rather than the missing-view error.
      return new ItemExListBinding((ConstraintLayout) rootView, idIvHead, idTvBreakTime,
          idTvDuration, idTvName, ivUserBan, tvFriendAdd, tvFriendClear, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
