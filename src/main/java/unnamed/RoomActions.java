/*
 * Groups three contracts for room operations. They cover mic volume and lock state by seat
 * position, moving and clearing seats, and sky mode and info requests that report back through an
 * ApiCallback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RoomActions {

    public interface RoomMicActions extends BaseView2 {
        void setMicVolume(int position, int status);

        void lockMic(int position);

        void unlockMic(int position);

        void closeMic(int position);
    }

    public interface RoomSeatActions {
        public void moveSeat(int fromPosition, int toPosition);

        public void clearSeat(int position);
    }

    public interface RoomSkyActions extends BaseView3 {
        public void setSkyMode(int mode, int taskIndex, @NotNull ApiCallback<Object> callback);

        public void getSkyInfo(int controller, @NotNull ApiCallback<Object> callback);
    }
}
