/*
 * Dispatches bundle commands. Command 9 builds PublishArgs and passes valid ones to onNavigate.
 * Command 10 builds MuteArgs, runs ParamValidator.completeWithError on them, and passes valid ones
 * to onResult.
 */
package unnamed;

import android.os.Bundle;

public class BundleCommandHandler implements CommandHandler {
    @Override
    public boolean handle(int command, Bundle bundle, CommandCallback callback) {
        // Null input, invalid arguments and any other command return false.
        if (bundle == null || callback == null) return false;
        if (command == 9) {
            BundleArgs.PublishArgs publishArgs = new BundleArgs.PublishArgs(bundle);
            if (publishArgs.checkArgs()) {
                callback.onNavigate(publishArgs);
                return true;
            }
            return false;
        } else if (command == 10) {
            BaseArgs muteArgs = new BundleArgs.MuteArgs(bundle);
            ParamValidator.completeWithError(muteArgs);
            if (muteArgs.checkArgs()) {
                callback.onResult(muteArgs);
                return true;
            }
        }

        return false;
    }
}
