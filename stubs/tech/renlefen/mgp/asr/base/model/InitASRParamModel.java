// Stand-in for the game SDK's speech-recognition parameters (tech.renlefen.mgp.asr.base.model.InitASRParamModel).
package tech.renlefen.mgp.asr.base.model;

import java.lang.ref.WeakReference;

public class InitASRParamModel {
    public WeakReference<Object> iSudFSTAPP;
}
