package unnamed;

/** How far a pay plugin response has been handled. */
public enum HandleStatus {
    HANDLE_UNKNOWN
}
