/*
 * Turns a Bundle into a join-group request (command 5) or response (command 6) and gives it to the
 * callback. A request goes to onNavigate and a response to onResult, each only when its checkArgs
 * passes. The method returns true only when the callback was called.
 */
package unnamed;

import android.os.Bundle;

public class BundleDispatcher implements CommandHandler {

    /**
     * <p>
     *     仅支持处理非空对象
     *     @param commandId 指令标记
     *     @param bundle 指令消息的整合
     *     @param callback 指令回调
     *     @return 是否已处理
     * <p/>
     */
    @Override
    public boolean handle(int commandId, Bundle bundle, CommandCallback callback) {
        //拒绝处理
        if (bundle == null || callback == null) {
            return false;
        }

        // 请求指令
        if (commandId == 5) {
            // The request is built straight from the bundle, and checkArgs decides whether it is
            // fit to navigate with.
            final BaseRequest req = new JoinGroupEntry.Req(bundle);
            if (req.checkArgs()) {
                callback.onNavigate(req);
                return true;
            }
            return false;
        }
        // 响应指令
        if (commandId == 6) {
            final BaseResponse resp = new JoinGroupEntry.Resp(bundle);
            // The reporter sees every response, even one that then fails checkArgs.
            TimelineReporter.completeWithError(resp);
            if (resp.checkArgs()) {
                callback.onResult(resp);
                return true;
            }
        }
        // Any other command id, or a response that fails checkArgs, ends here unhandled.
        return false;
    }

}
