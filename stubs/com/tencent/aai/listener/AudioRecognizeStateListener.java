// Stand-in for the Tencent Cloud speech recognition SDK's AudioRecognizeStateListener.
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onNextAudioData(short[] data, int len);

    void onVoiceDb(float db);

    void onStopRecord(AudioRecognizeRequest request);

    void onSilentDetectTimeOut();

    void onVoiceVolume(AudioRecognizeRequest request, int volume);
}
