package unnamed;

public interface ActionCallback {
    /**
     * The action may be null, so check it before use.
     */
    void onResult(@NullableValue Action action);
}
