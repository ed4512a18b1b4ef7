package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callerex.skwy.R;

/**
 * The floating bar of the joined room over other screens (view_room_floating): the owner's head
 * picture; a tap goes back to the room (setHome), dragging it onto the bottom tip closes the room
 * (setClose).
 */
public class RoomBarView extends DraggableTipView {
    public final ImageView headView;
    public OnCloseListener closeListener;
    public View.OnClickListener homeListener;
    public View.OnClickListener exitListener;

    public RoomBarView(Activity activity) {
        super(activity, R.layout.view_room_floating, "room_bar");
        headView = rootView.findViewById(R.id.id_iv_head);
    }

    public void setLogo(String url) {
        GlideImageUtils.loadUrlImage(headView, url, GlideImageUtils.defaultPicResId);
    }

    public void setClose(OnCloseListener listener) {
        closeListener = listener;
    }

    public void setHome(View.OnClickListener listener) {
        homeListener = listener;
    }

    /** The layout has no exit button; kept for callers that hand one over. */
    public void setExit(View.OnClickListener listener) {
        exitListener = listener;
    }

    public void show() {
        show(closeListener);
    }

    /** The layout has no time view, so there is nothing more to show for the owner. */
    public void showTime() {
    }

    /** Shows the bar while a room is joined, else hides it. */
    public void setDisplay() {
        if (AudioRoomManager2.getInstance().isRoomJoined()) {
            show();
        } else {
            hideAll();
        }
    }

    public void removeView() {
        hideAll();
    }

    public void destroy() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    @Override
    public void onDragViewClicked() {
        if (homeListener != null) {
            homeListener.onClick(mDragView);
        }
    }
}
