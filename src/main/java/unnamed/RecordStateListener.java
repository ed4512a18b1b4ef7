/*
 * Turns recorder state events into screen changes for a VoiceRecordView. onComplete inflates and
 * shows a full-screen popup holding a state label and cancel icon. onStart, onResume and onError
 * then restyle that popup and the view's background and marker. onStop hands closing to
 * DismissTask, which nulls the popup fields again. A ready audio file is checked and passed to the
 * view's RecordCallback.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;

import java.io.File;

public class RecordStateListener implements DownloadListener3 {
    /**
     * Non-null only between onComplete, on a live activity, and the DismissTask posted by onStop;
     * the popup guards below test this field.
     */
    public PopupWindow popupWindow;
    public TextView stateText;
    public ImageView cancelIcon;
    public final VoiceRecordView recordView;

    public RecordStateListener(VoiceRecordView recordView) {
        this.recordView = recordView;
    }

    PopupWindow getPopupWindow() {
        return popupWindow;
    }

    void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    void setCancelIcon(ImageView cancelIcon) {
        this.cancelIcon = cancelIcon;
    }

    void setStateText(TextView stateText) {
        this.stateText = stateText;
    }

    @Override
    public void onProgress(int db) {
    }

    @Override
    public void onStart() {
        if (popupWindow != null) {
            stateText.setText(R.string.skwy_text_chat_voice_send);
            cancelIcon.setAlpha(0.6f);
            cancelIcon.setBackgroundResource(R.drawable.bg_10_ffffff_r_100);
        }
        recordView.getVoiceBackground().setVisibility(View.VISIBLE);
        recordView.getMarker().setVisibility(View.VISIBLE);
        recordView.getVoiceBackground().setBackgroundResource(R.drawable.bg_chat_voice);
    }

    @Override
    public void onFileReady(Uri audioPath, int duration) {
        if (audioPath == null || TextUtils.isEmpty(audioPath.getPath())) {
            Toaster.show("录制异常，请重试");
            return;
        }
        File audioFile = new File(audioPath.getPath());
        if (audioFile.exists()) {
            if (recordView.getCallback() != null) {
                recordView.getCallback().onRecordFinished(audioFile.getPath(), duration);
            }
        } else {
            Toaster.show("录制异常，请重试");
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        if (popupWindow != null) {
            stateText.setText(R.string.skwy_text_chat_voice_cancel);
            cancelIcon.setAlpha(1f);
            cancelIcon.setBackgroundResource(R.drawable.bg_ff566a_r40);
        }
        recordView.getVoiceBackground().setVisibility(View.VISIBLE);
        recordView.getMarker().setVisibility(View.VISIBLE);
        recordView.getVoiceBackground().setBackgroundResource(R.drawable.bg_ff566a_r20);
    }

    @Override
    public void onError(int counter) {
        if (popupWindow != null) {
            stateText.setText(R.string.skwy_text_chat_voice_send);
            cancelIcon.setAlpha(0.6f);
            cancelIcon.setBackgroundResource(R.drawable.bg_10_ffffff_r_100);
        }
        recordView.getTimerView().setVisibility(View.VISIBLE);
        // Shows the counter followed by the double-prime mark; for example, 12 is shown as 12’’.
        recordView.getTimerView().setText(counter + "’’");
        recordView.getVoiceBackground().setVisibility(View.VISIBLE);
        recordView.getMarker().setVisibility(View.VISIBLE);
        recordView.getVoiceBackground().setBackgroundResource(R.drawable.bg_chat_voice);
    }

    @Override
    public void onStop() {
        if (popupWindow != null) {
            // Closing is posted to the content view's message queue instead of being done inline,
            // so it runs later on the thread that owns that view.
            popupWindow.getContentView().post(new DismissTask(this));
        }
    }

    @Override
    public void onComplete() {
        // The label and icon are always bound from the inflated layout. The popup itself is only
        // created while the activity is alive, so on a finishing activity the popup field stays
        // null and the popup updates are skipped.
        View view = View.inflate(recordView.getActivity(), R.layout.pup_chat_record_state, null);
        stateText = view.findViewById(R.id.tvState);
        cancelIcon = view.findViewById(R.id.iv_cancel);
        if (recordView.getActivity() != null && !recordView.getActivity().isFinishing()) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.showAtLocation(recordView.getSendVoiceView(), Gravity.CENTER, 0, 0);
            // These flags are set after showAtLocation, so they take effect only once the popup is
            // next updated.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchable(false);
        }
    }


    @Override
    public void onCancel() {
        Toaster.show(R.string.skwy_text_chat_voice_short);
        stateText.setVisibility(View.GONE);
        cancelIcon.setVisibility(View.GONE);
    }

}
