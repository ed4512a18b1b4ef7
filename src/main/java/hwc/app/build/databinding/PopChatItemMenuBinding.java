/*
 * Binds the pop_chat_item_menu layout, a FrameLayout root holding two LinearLayout rows and a
 * TextView, and exposes those three children as fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id in a fixed order, then either builds
 * the binding or throws an exception that names the first child it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class PopChatItemMenuBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCopyContent;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvDelete;

  private PopChatItemMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCopyContent, @NonNull LinearLayout llWithdraw,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llCopyContent = llCopyContent;
    this.llWithdraw = llWithdraw;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true the inflater would return parent instead of the layout root, so the view is
    // attached by hand afterwards and root stays the view that bind casts to FrameLayout.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_chat_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatItemMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, so the
    // message below names that view. For example, if ll_copy_content is found but ll_withdraw is
    // not, the message names ll_withdraw and tv_delete is never looked up.
    missingId: {
      id = R.id.ll_copy_content;
      LinearLayout llCopyContent = ViewUtils.findChildViewById(rootView, id);
      if (llCopyContent == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewUtils.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewUtils.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new PopChatItemMenuBinding((FrameLayout) rootView, llCopyContent, llWithdraw,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
