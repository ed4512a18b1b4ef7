package unnamed;

/** Amount under the name some callers use (its members are inherited). */
public class ExtraParser extends Amount {
    private ExtraParser() {
    }
}
