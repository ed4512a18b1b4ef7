/*
 * Routes each engine call by its engine number to one of two engines: 1 goes to EngineOne and 5 to
 * EngineFive, with the number passed through unchanged. Any other number is handled per method:
 * acks are dropped silently, sends report code -1 to the progress listener and return 0, receives
 * get an unsupported-engine text, and events get a failure message.
 */
package unnamed;

import android.content.Context;

import tech.renlefen.mgp.logger.SudLogger;

public class EngineRouter implements EngineApi {
    public final EngineOne engine1;
    public final EngineFive engine5;
    /**
     * Both engines are created at once from the same config, even if only one number is ever used.
     */
    public EngineRouter(Context context, EngineConfig engineConfig) {
        engine1 = new EngineOne(context, engineConfig);
        engine5 = new EngineFive(context, engineConfig);
    }
    @Override
    public void onAck(int engine, long outnodeId) {
        if (1 == engine) {
            engine1.onAck(engine, outnodeId);
        } else if (5 == engine) {
            engine5.onAck(engine, outnodeId);
        }
    }
    @Override
    public long onSend(int engine, PackageLoadType packageLoadType, String data, String authenticateTokenOrNull, ProgressListener progressListener) {
        if (1 == engine) {
            return engine1.onSend(engine, packageLoadType, data, authenticateTokenOrNull, progressListener);
        } else if (5 == engine) {
            return engine5.onSend(engine, packageLoadType, data, authenticateTokenOrNull, progressListener);
        }
        // progressListener must be non-null here, or this line throws NullPointerException.
        progressListener.onError(-1, "不支持engine=" + engine, null);
        return 0;
    }
    @Override
    public void onReceive(int engine, TextNotice subscribeApi) {
        if (1 == engine) {
            engine1.onReceive(engine, subscribeApi);
        } else if (5 == engine) {
            engine5.onReceive(engine, subscribeApi);
        } else {
            subscribeApi.onText("不支持engine=" + engine);
        }
    }
    @Override
    public void onEvent(int engine, String code, EmptyToken commandDispatcher) {
        if (1 == engine) {
            engine1.onEvent(engine, code, commandDispatcher);
        } else if (5 == engine) {
            engine5.onEvent(engine, code, commandDispatcher);
        } else {
            String message = Strings.appendIndex("不支持engine=", engine);
            commandDispatcher.onFailure(message);
        }
    }
}
