/*
 * Binds the dialog_gift_rank_reward layout, a FrameLayout root with a RecyclerView and a title
 * TextView, to typed fields. inflate builds the tree, and bind checks both child IDs before
 * constructing the binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogGiftRankRewardBinding implements BindingHolder {
  /**
   * getRoot returns this field. The public rootView field below holds the same FrameLayout, since
   * bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvGiftRankTitle;

  private DialogGiftRankRewardBinding(@NonNull FrameLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootView,
      @NonNull TextView tvGiftRankTitle) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvGiftRankTitle = tvGiftRankTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogGiftRankRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_gift_rank_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftRankRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // recyclerView is checked before the root cast, so a missing recyclerView is reported even
      // when the root is not a FrameLayout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvGiftRankTitle;
      TextView tvGiftRankTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftRankTitle == null) {
        break missingId;
      }

      // The cast root is passed first, as rootLayout, and the local rootLayout fills the public
      // rootView field, so both are the same object.
      return new DialogGiftRankRewardBinding((FrameLayout) rootView, recyclerView, rootLayout,
          tvGiftRankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
