/*
 * Binds the dialog_lock_room layout: a ConstraintLayout root with a StrokeEditText and three
 * TextViews. inflate hands the new tree to bind, which resolves the edit field first and then the
 * three text views, throwing on the first missing id. Only then is the root cast and the holder
 * with its final fields created.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.StrokeEditText;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogLockRoomBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeEditText etInputContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four children arrive already checked non-null by bind; the constructor does no checks of
   * its own.
   */
  private DialogLockRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeEditText etInputContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply to the root without
    // the inflater returning parent.
    View root = inflater.inflate(R.layout.dialog_lock_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockRoomBinding bind(@NonNull View rootView) {
    int id;
    // tv_cancel, tv_confirm and tv_title are the same id constants used by
    // DialogLiveVerifyTipBinding; each binding resolves them against the root it is given.
    missingId: {
      id = R.id.et_input_content;
      StrokeEditText etInputContent = ViewUtils.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLockRoomBinding((ConstraintLayout) rootView, etInputContent, tvCancel,
          tvConfirm, tvTitle);
    }
    // Reached only through a break, so id always holds the last id tried. With et_input_content
    // missing, the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
