/*
 * Callback for a loaded page of messages or a load error code.
 */
package unnamed;

import io.rong.imlib.model.Message;

import java.util.List;

public interface MessagePageCallback {
    void onMessagesLoaded(List<Message> messages);

    void onLoadFailed(int errorCode);
}
