/*
 * Gives empty bodies to the six recognizer state callbacks, so a subclass can override only the
 * events it needs and ignore the rest, such as volume reports or silence time-outs.
 */
package unnamed;

import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeRequest;

public class EmptyAudioRecognizeListener implements AudioRecognizeStateListener {
    @Override
    public void onStartRecord(AudioRecognizeRequest request) {

    }

    @Override
    public void onNextAudioData(short[] data, int len) {

    }

    @Override
    public void onVoiceDb(float db) {

    }

    @Override
    public void onStopRecord(AudioRecognizeRequest request) {

    }

    @Override
    public void onSilentDetectTimeOut() {

    }

    @Override
    public void onVoiceVolume(AudioRecognizeRequest recognizeRequest, int volume) {

    }
}
