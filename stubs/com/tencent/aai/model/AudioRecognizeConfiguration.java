// Stand-in for the Tencent Cloud speech recognition SDK's AudioRecognizeConfiguration: timeouts of a recognition.
package com.tencent.aai.model;

public class AudioRecognizeConfiguration {
    public static class Builder {
        public Builder setSilentDetectTimeOut(boolean value) {
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int ms) {
            return this;
        }

        public Builder minVolumeCallbackTime(int ms) {
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration();
        }
    }
}
