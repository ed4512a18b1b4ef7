/*
 * Binds the pup_chat_record_state layout to a ConstraintLayout root with a cancel ImageView and a
 * state TextView. inflate builds the tree and calls bind, which finds iv_cancel and then tvState
 * by id. The binding is constructed only if both are present, and the root cast happens at
 * construction, after the lookups succeed.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class PupChatRecordStateBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvState;

  private PupChatRecordStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupChatRecordStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupChatRecordStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return parent instead of the new root, so attachment is
    // done by hand below.
    View root = inflater.inflate(R.layout.pup_chat_record_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupChatRecordStateBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its view id in 'id' for the error below.
    int id;
    missingId: {
      // The id is recorded before each lookup so the error after the block can name whichever view
      // was missing.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewUtils.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewUtils.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new PupChatRecordStateBinding((ConstraintLayout) rootView, ivCancel, tvState);
    }
    // Reached only through a break; when every lookup succeeds, bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
