/*
 * Holds the required views of the slice_room_topic_card layout as non-null fields. inflate creates
 * the tree from that layout and calls bind, which looks up four children by ID, casts the root to
 * LinearLayout and then builds the instance. A missing child throws a NullPointerException naming
 * its ID. sliceRoomTopicCard is the root itself, the same object getRoot returns.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomTopicCardBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OvalImageView ivHead;

  @NonNull
  public final LinearLayout llTopicNext;

  /**
   * The root, assigned by a cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout sliceRoomTopicCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private SliceRoomTopicCardBinding(@NonNull LinearLayout rootView, @NonNull OvalImageView ivHead,
      @NonNull LinearLayout llTopicNext, @NonNull LinearLayout sliceRoomTopicCard,
      @NonNull TextView tvTitle, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llTopicNext = llTopicNext;
    this.sliceRoomTopicCard = sliceRoomTopicCard;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so inflate returns the layout root and the parent only lends layout
    // params; the optional attach follows with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomTopicCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out with id on the ID just tried; e.g. with iv_head found and
    // ll_topic_next missing, the error names id/ll_topic_next.
    missingId: {
      id = R.id.iv_head;
      OvalImageView ivHead = ViewUtils.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_topic_next;
      LinearLayout llTopicNext = ViewUtils.findChildViewById(rootView, id);
      if (llTopicNext == null) {
        break missingId;
      }

      // Cast rather than looked up, so there is no null check; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout sliceRoomTopicCard = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewUtils.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new SliceRoomTopicCardBinding((LinearLayout) rootView, ivHead, llTopicNext,
          sliceRoomTopicCard, tvTitle, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
