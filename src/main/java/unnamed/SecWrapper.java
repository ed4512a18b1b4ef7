package unnamed;

/**
 * Holds the security keys read from the "sec" JSON key.
 */
public class SecWrapper {
    @JsonKey("sec")
    private SecurityKeys sec;

    public SecurityKeys getSec() {
        return sec;
    }

    @Override
    public String toString() {
        return "{sec=" + sec + '}';
    }
}
