/*
 * Holds a single mutable integer message id set at construction.
 */
package unnamed;

public class MessageWrapper {
    public int messageId;

    public MessageWrapper(int messageId) {
        this.messageId = messageId;
    }
}
