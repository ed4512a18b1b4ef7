// Stand-in for the Tencent Cloud speech recognition SDK's PcmAudioDataSource: where recognition reads PCM audio from.
package com.tencent.aai.audio.data;

public interface PcmAudioDataSource {
    void start();

    int read(short[] audioData, int size);

    void stop();

    boolean isSetSaveAudioRecordFiles();
}
