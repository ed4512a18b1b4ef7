/*
 * Receives speech recognition callbacks, drops any result whose text is missing, and posts the
 * text or the failure to handler methods. The handlers log to file and to SudLogger before they
 * act on the asr instance. Slice and segment text both go to onRecognizingResult, so asr receives
 * partial and finished text through the same call. A failure sets the asr's start-delayed flag,
 * stops it, then logs whichever error details are present.
 */
package unnamed;

import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.logger.SudLogger;

/**
 * Bridges recognizer callbacks to TencentRealAsr. Every result and failure is reposted to the UI
 * thread before asr is touched.
 */
public class TxAsrResultListener implements AudioRecognizeResultListener {
    public final TencentRealAsr asr;

    public TxAsrResultListener(TencentRealAsr asr) {
        this.asr = asr;
    }

    @Override
    public void onSliceSuccess(AudioRecognizeRequest audioRecognizeRequest, AudioRecognizeResult audioRecognizeResult, int i) {
        // A null result or null text returns before anything is posted, so asr never gets an
        // update without text.
        if (audioRecognizeResult == null || audioRecognizeResult.getText() == null) {
            return;
        }
        // The text is read on the calling thread and only the string is captured, so the UI task
        // does not touch the result object.
        String result = audioRecognizeResult.getText();
        ThreadUtils.postUITask(() -> {
            handleSliceResult(result);
        });
    }

    @Override
    public void onSegmentSuccess(AudioRecognizeRequest audioRecognizeRequest, AudioRecognizeResult audioRecognizeResult, int i) {
        if (audioRecognizeResult == null || audioRecognizeResult.getText() == null) {
            return;
        }
        String result = audioRecognizeResult.getText();
        ThreadUtils.postUITask(() -> {
            handleSegmentResult(result);
        });
    }

    /**
     * The whole-request callback is ignored; text reaches asr only through the slice and segment
     * callbacks.
     */
    @Override
    public void onSuccess(AudioRecognizeRequest audioRecognizeRequest, String s) {
    }

    @Override
    public void onFailure(AudioRecognizeRequest audioRecognizeRequest, ClientException clientException, ServerException serverException, String s) {

        ThreadUtils.postUITask(() -> {
            handleFailure(clientException, serverException, s);
        });
    }

    public final void handleFailure(ClientException clientException, ServerException serverException, String s) {
        LogUtils.file("TxRealSudASRImpl", "tcc asr onFailure");
        SudLogger.d(asr.TAG, "tcc asr onFailure");
        // The flag is set before stopASR, so it is already in place while stopping runs.
        TencentRealAsr.setStartDelayed(asr, true);
        asr.stopASR();
        // Each of the three details may be null and is logged only when present. A failure with
        // none of them still logs the summary and stops asr.
        if (clientException != null) {
            LogUtils.file("TxRealSudASRImpl", "tcc asr onFailure clientException：" + clientException);
            SudLogger.d(asr.TAG, "tcc asr onFailure clientException：" + clientException);
        }
        if (serverException != null) {
            LogUtils.file("TxRealSudASRImpl", "tcc asr onFailure serverException：" + serverException);
            SudLogger.d(asr.TAG, "tcc asr onFailure serverException：" + serverException);
        }
        if (s != null) {
            FileLogHelper.log("tcc asr onFailure response：", s, "TxRealSudASRImpl");
            SudLogger.d(asr.TAG, "tcc asr onFailure response：" + s);
        }
    }

    public final void handleSliceResult(String result) {
        FileLogHelper.log("onSliceSuccess:", result, "TxRealSudASRImpl");
        SudLogger.d(asr.TAG, "onSliceSuccess: " + result);
        // Slice text is forwarded as soon as it arrives, and later slices or segments can send
        // newer text for the same speech.
        asr.onRecognizingResult(result);
    }

    public final void handleSegmentResult(String result) {
        FileLogHelper.log("onSegmentSuccess:", result, "TxRealSudASRImpl");
        SudLogger.d(asr.TAG, "onSegmentSuccess: " + result);
        asr.onRecognizingResult(result);
    }
}
