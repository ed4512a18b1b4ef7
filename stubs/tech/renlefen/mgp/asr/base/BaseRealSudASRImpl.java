// Stand-in for the game SDK's speech-recognition base (tech.renlefen.mgp.asr.base.BaseRealSudASRImpl):
// keeps the language and running state its subclass reads; recognises nothing.
package tech.renlefen.mgp.asr.base;

import java.nio.ByteBuffer;

import tech.renlefen.mgp.asr.base.model.InitASRParamModel;

public abstract class BaseRealSudASRImpl {
    public final InitASRParamModel initASRParamModel;
    public String mLanguage;
    public boolean isIntentRunning;

    public BaseRealSudASRImpl(InitASRParamModel initASRParamModel) {
        this.initASRParamModel = initASRParamModel;
    }

    public abstract void pushAudio(ByteBuffer buffer, int length);

    public void startASR(String language) {
        mLanguage = language;
        isIntentRunning = true;
    }

    public void stopASR() {
        isIntentRunning = false;
    }

    public void displayException(Exception e) {
    }
}
