package unnamed;

/** Where a pay plugin request is sent. */
public enum ServiceTarget {
    REMOTE_SERVICE
}
