// Stand-in for the Tencent Cloud speech recognition SDK's AudioRecognizeResult: recognized text.
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private final String text;

    public AudioRecognizeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
