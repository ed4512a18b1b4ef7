/*
 * Request body holding text encoded by StringEncoder, sent as "text/plain; charset=UTF-8", with
 * null as the last argument.
 */
package unnamed;

public class PlainTextBody extends FileRequestBody {
    public PlainTextBody(String text) {
        super("text/plain; charset=UTF-8", StringEncoder.encode(text), null);
    }
}
