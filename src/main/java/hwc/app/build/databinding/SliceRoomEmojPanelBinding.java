/*
 * Holds the slice_room_emoj_panel views: a FrameLayout root containing a GifPanelView and a mask
 * View. inflate produces the layout and passes it to bind. bind finds both children by id and
 * throws NullPointerException naming the first one absent, so a constructed holder always has
 * every field set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.GifPanelView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * emoj panel 表情面板
 */
public final class SliceRoomEmojPanelBinding implements BindingHolder {
  /**
   * Same instance as sliceRoomEmojPanel.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifPanelView facePanelView;

  @NonNull
  public final FrameLayout sliceRoomEmojPanel;

  @NonNull
  public final View vMask;

  private SliceRoomEmojPanelBinding(@NonNull FrameLayout rootView,
      @NonNull GifPanelView facePanelView, @NonNull FrameLayout sliceRoomEmojPanel,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.facePanelView = facePanelView;
    this.sliceRoomEmojPanel = sliceRoomEmojPanel;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomEmojPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomEmojPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, if requested, happens in the next step
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.slice_room_emoj_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomEmojPanelBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // face_panel_view is checked first, then the root is cast, then v_mask is checked. If both
    // children are absent, id names face_panel_view.
    missingId: {
      id = R.id.face_panel_view;
      GifPanelView facePanelView = ViewUtils.findChildViewById(rootView, id);
      if (facePanelView == null) {
        break missingId;
      }

      FrameLayout sliceRoomEmojPanel = (FrameLayout) rootView;

      id = R.id.v_mask;
      View vMask = ViewUtils.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      return new SliceRoomEmojPanelBinding((FrameLayout) rootView, facePanelView,
          sliceRoomEmojPanel, vMask);
    }
    // Only a break reaches here, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
