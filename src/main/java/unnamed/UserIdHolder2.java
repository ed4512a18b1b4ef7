/*
 * Mutable holder for one int userId, set by the constructor.
 */
package unnamed;

public class UserIdHolder2 {
    public int userId;

    public UserIdHolder2(int userId) {
        this.userId = userId;
    }
}
