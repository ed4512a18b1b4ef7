// Stand-in for the Tencent Cloud speech recognition SDK's AudioRecognizeRequest: what to recognize and how (the service is not reached here).
package com.tencent.aai.model;

import com.tencent.aai.audio.data.PcmAudioDataSource;

public class AudioRecognizeRequest {
    /**
     * Each setter ignores its argument and build returns an empty request, so AAIClient gets no
     * settings or audio source.
     */
    public static class Builder {
        public Builder setApiParam(String key, String value) {
            return this;
        }

        public Builder setHotWordId(String id) {
            return this;
        }

        public Builder pcmAudioDataSource(PcmAudioDataSource source) {
            return this;
        }

        public Builder setEngineModelType(String type) {
            return this;
        }

        public Builder setFilterDirty(int value) {
            return this;
        }

        public Builder setFilterModal(int value) {
            return this;
        }

        public Builder setFilterPunc(int value) {
            return this;
        }

        public Builder setConvert_num_mode(int value) {
            return this;
        }

        public Builder setNeedvad(int value) {
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest();
        }
    }
}
