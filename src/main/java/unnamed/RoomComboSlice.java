/*
 * Drives the gift combo button shown over the room screen: a short tap sends one combo, while
 * holding the button sends one after a second and then repeats every 150 ms until the finger
 * lifts. Repeats are queued as MSG_AUTO_COMBO messages on the main-thread handler; lifting the
 * finger and hideCombo remove them. Sending and its errors go through the presenter attached in
 * initListeners, which calls back showCombo, hideCombo and onComboError. Showing and hiding post a
 * VisibilityFlag on EventBus, false while visible and true once hidden.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.ConstraintSet;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.view.CircleProgressView;

import hwc.app.build.databinding.SliceRoomComboBinding;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

public class RoomComboSlice extends BaseFragment<RoomActivity, SliceRoomComboBinding>
        implements GiftSendContract.IView {
    public static final long TAP_DELAY_MS = 1000L;

    public static final String LOG_TAG = "RoomComboSlice_";


    public static final long AUTO_COMBO_DELAY_MS = 150L;
    public static final short MSG_AUTO_COMBO = 101;
    public GiftSendContract.IPresenter presenter;
    /**
     * Handles a scheduled combo: pulses the button, sends one combo, and if the message carries
     * true queues the next one 150 ms later, so a held press keeps sending until the message is
     * removed.
     */
    public Handler handler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_AUTO_COMBO:
                    AppLogger.d(LOG_TAG, "handler执行");
                    startPulseAnimation();
                    presenter.sendCombo();
                    // obj is the Boolean set by sendAutoComboMessage; it is unboxed here.
                    boolean isNeedAutoCombo = (boolean) msg.obj;
                    if (isNeedAutoCombo) {
                        AppLogger.d(LOG_TAG, "handler连续执行");
                        sendAutoComboMessage(true, AUTO_COMBO_DELAY_MS);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onComboDismiss() {
        hideCombo();
    }

    @Override
    public void onComboError(int errorCode, int sendType) {

        // 60003 hides the combo and shows the balance prompt when sendType is 1, otherwise the
        // package limit toast; 40015 hides it with a not-in-room toast; 60038 returns without
        // hiding, so the combo stays up; any other code hides it and goes to the shared error
        // handler.
        switch (errorCode) {
            case 60003:
                hideCombo();
                if (sendType == 1) {
                    SkwyCommonUtils.showBalanceInsufficient(getHostActivity());
                } else {
                    Toaster.show(R.string.skwy_text_package_limit);
                }
                return;
            case 40015:
                hideCombo();
                Toaster.show(R.string.skwy_text_user_not_in_room);
                return;
            case 60038:
                return;
        }
        hideCombo();
        SkwyCommonUtils.handleErrorCode(errorCode);

    }

    @Override
    public void initListeners() {
        // A press queues a repeating combo after TAP_DELAY_MS; lifting before it fires removes it
        // in the touch listener, and the tap is sent once by onSingleTapUp. Holding past one
        // second lets the message fire and starts the 150 ms repeat.
        GestureDetector gestureDetector = new GestureDetector(getHostActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                sendAutoComboMessage(true, TAP_DELAY_MS);
                AppLogger.d(LOG_TAG, "onDown:");

                return super.onDown(e);
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                AppLogger.d(LOG_TAG, "onLongPress:");
                super.onLongPress(e);
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                //点击一次连击
                startPulseAnimation();
                presenter.sendCombo();
                AppLogger.d(LOG_TAG, "onSingleTapUp:");
                return true;
            }
        });

        // Returns true to consume every event so the detector sees the whole gesture; a
        // ComboTouchEvent is posted for each event, moves included.
        binding.cpvCombo.setOnTouchListener((v, event) -> {
            EventBus.getDefault().post(new ComboTouchEvent());

            gestureDetector.onTouchEvent(event);
            // ACTION_UP or ACTION_CANCEL cancels the pending or repeating auto combo.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                handler.removeMessages(MSG_AUTO_COMBO);

            }
            return true;
        });

        // When the progress view's countdown runs out the combo is hidden, which also stops any
        // repeat.
        binding.cpvCombo.setCallback(new CircleProgressView.TimeoutCallback() {
            @Override
            public void onTimeout() {

                hideCombo();
            }
        });

        presenter = (GiftSendContract.IPresenter) getHostActivity().attachPresenter(GiftSendPresenter3.class, this);


    }


    @Override
    public void applyConstraints(ConstraintSet constraintSet, int rootId) {
        super.applyConstraints(constraintSet, rootId);
        // Pins the slice to the parent's right and bottom edges (ConstraintSet RIGHT is 2, BOTTOM
        // is 4, PARENT_ID is 0) with 16 dp and 53 dp margins.
        constraintSet.connect(rootId, 2, 0, 2);

        constraintSet.connect(rootId, 4, 0, 4);
        constraintSet.setMargin(rootId, 2, ScreenUtils.dp2px(16.0F));
        constraintSet.setMargin(rootId, 4, ScreenUtils.dp2px(53.0F));
    }

    @Override
    public boolean isOverlay() {
        return true;
    }

    @Override
    public void hideCombo() {
        handler.removeMessages(MSG_AUTO_COMBO);
        binding.sliceRoomCombo.clearAnimation();
        hideSlice();
        EventBus.getDefault().post(new VisibilityFlag(true));
    }

    @Override
    public void showCombo() {
        binding.sliceRoomCombo.clearAnimation();
        // Each show restarts the progress countdown at 6000 ms; its timeout hides the combo.
        binding.cpvCombo.setCountDown(6 * 1000);
        showSlice();
        startPulseAnimation();
        EventBus.getDefault().post(new VisibilityFlag(false));
    }


    public final void playTapAnimation() {
        binding.sliceRoomCombo.clearAnimation();
        // Shrinks from 130% to full size around the centre over 300 ms; the runnable posted for
        // the same 300 ms then switches back to the idle pulse.
        Animation anim = new ScaleAnimation(
                1.3f, 1.0f, // startX, endX
                1.3f, 1.0f, // startY, endY
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        anim.setDuration(300);

        binding.sliceRoomCombo.startAnimation(anim);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPulseAnimation();
            }
        }, 300);
    }


    @Override

    public SliceRoomComboBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomComboBinding.inflate(inflater, container, false);
    }

    // Sends one combo after delayedTime; with isNeedAutoCombo the handler keeps repeating it
    public final void sendAutoComboMessage(boolean isNeedAutoCombo, long delayedTime) {
        // Removing pending messages first keeps at most one auto combo queued, so repeated presses
        // do not stack up sends.
        handler.removeMessages(MSG_AUTO_COMBO);

        Message message = Message.obtain();
        message.what = MSG_AUTO_COMBO;
        message.obj = isNeedAutoCombo;

        handler.sendMessageDelayed(message, delayedTime);
    }

    public final void startPulseAnimation() {
        binding.sliceRoomCombo.clearAnimation();
        // Grows to 110% and back, 750 ms each way, without end, around the view's centre; clearing
        // first replaces any running animation.
        Animation pulse = new ScaleAnimation(
                1.0f, 1.1f, // startX, endX
                1.0f, 1.1f, // startY, endY
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        pulse.setDuration(750);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);

        binding.sliceRoomCombo.startAnimation(pulse);
    }
}
