// Stand-in for the Tencent Cloud speech recognition SDK's AAIClient: the recognition service isn't reachable here, so every recognition fails.
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

public class AAIClient {
    public AAIClient(Context context, int appId, int projectId, String secretId, LocalCredentialProvider credentialProvider) {
    }

    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration configuration) {
        // Fails at once on the calling thread; the SDK instead records audio and fires state
        // callbacks.
        resultListener.onFailure(request, new ClientException("speech recognition service unavailable"), null, null);
    }

    public void cancelAudioRecognize() {
    }
}
