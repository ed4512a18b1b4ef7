/*
 * An immutable pair of a user ID and a top-state int, both set once by the constructor.
 */
package unnamed;

public class UserTopState {
    public final int topState;
    public final int userId;

    public UserTopState(int userId, int topState) {
        this.userId = userId;
        this.topState = topState;
    }
}
