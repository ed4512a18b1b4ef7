/*
 * Wraps the view tree of the dialog_room_sky_luck_list layout, rooted in a LinearLayout, with
 * typed references to three named views. Inflation always funnels into bind, which resolves each
 * ID in turn and throws on the first one it cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogRoomSkyLuckListBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentNotify;

  /**
   * Only bind calls this, after checking each view for null; getRoot later returns the root
   * unchanged.
   */
  private DialogRoomSkyLuckListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContentNotify) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvContentNotify = tvContentNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSkyLuckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since it receives addView directly.
   */
  @NonNull
  public static DialogRoomSkyLuckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused so the returned view is this layout's root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_room_sky_luck_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException. If iv_close is
   * missing, recycler_view and tv_content_notify are never searched.
   */
  @NonNull
  public static DialogRoomSkyLuckListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content_notify;
      TextView tvContentNotify = ViewUtils.findChildViewById(rootView, id);
      if (tvContentNotify == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new DialogRoomSkyLuckListBinding((LinearLayout) rootView, ivClose, recyclerView,
          tvContentNotify);
    }
    // The resource name makes the exception message identify the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
