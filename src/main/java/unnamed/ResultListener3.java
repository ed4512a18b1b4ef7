package unnamed;

/**
 * Both payloads are untyped and may be null, while onCancel carries nothing.
 */
public interface ResultListener3 {

    void onSuccess(@Nullable3 Object result);

    void onError(@Nullable3 Object error);

    void onCancel();

}
