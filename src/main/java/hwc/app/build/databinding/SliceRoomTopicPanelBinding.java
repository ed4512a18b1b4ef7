/*
 * Wraps the slice_room_topic_panel layout so callers get typed access to its root FrameLayout and
 * its TopicPanelView child. Both inflate overloads funnel into bind, which casts the root, looks
 * up the child and throws if it is absent, so every returned instance has non-null fields.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.TopicPanelView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomTopicPanelBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the root view for both.
   */
  @NonNull
  public final FrameLayout sliceRoomTopicPanel;

  @NonNull
  public final TopicPanelView viewTopicPanel;

  private SliceRoomTopicPanelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout sliceRoomTopicPanel, @NonNull TopicPanelView viewTopicPanel) {
    this.rootView = rootView;
    this.sliceRoomTopicPanel = sliceRoomTopicPanel;
    this.viewTopicPanel = viewTopicPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomTopicPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomTopicPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so parent only supplies layout parameters;
    // the view is then added by hand, and passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.slice_room_topic_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomTopicPanelBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here, before the child lookup
    // runs.
    FrameLayout sliceRoomTopicPanel = (FrameLayout) rootView;

    TopicPanelView viewTopicPanel = ViewUtils.findChildViewById(rootView, R.id.view_topic_panel);
    if (viewTopicPanel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_topic_panel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SliceRoomTopicPanelBinding((FrameLayout) rootView, sliceRoomTopicPanel,
        viewTopicPanel);
  }
}
