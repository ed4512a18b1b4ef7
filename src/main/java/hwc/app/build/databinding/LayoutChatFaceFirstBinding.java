/*
 * Wraps the layout_chat_face_first layout, a FrameLayout root holding a delete ImageView, a
 * LinearLayout named llButtion, an androidx RecyclerView and a send TextView. Inflating goes
 * through bind, which finds each child by id in declaration order and only then builds the holder.
 * Callers use the public final fields to fill the list and hook up the delete and send views
 * without further lookups.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class LayoutChatFaceFirstBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llButtion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSend;

  private LayoutChatFaceFirstBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llButtion, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llButtion = llButtion;
    this.recyclerView = recyclerView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatFaceFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are dropped until
    // the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatFaceFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so a true
    // value with a null parent cannot work.
    View root = inflater.inflate(R.layout.layout_chat_face_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatFaceFirstBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewUtils.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llButtion;
      LinearLayout llButtion = ViewUtils.findChildViewById(rootView, id);
      if (llButtion == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewUtils.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the four children have all been found non-null
      // before this line runs.
      return new LayoutChatFaceFirstBinding((FrameLayout) rootView, ivDelete, llButtion,
          recyclerView, tvSend);
    }
    // Example: if ivDelete is missing, the very first lookup breaks with id still set to
    // R.id.ivDelete, so llButtion, recycler_view and tvSend are never checked and only ivDelete is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
