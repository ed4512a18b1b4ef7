package unnamed;

/**
 * Callbacks for an upload: onEvent receives the response, and onFailure receives a code and a
 * message.
 */
public interface ResultListener4 {
    void onEvent(UploadResponse uploadResponse);

    void onFailure(int code, String message);
}
