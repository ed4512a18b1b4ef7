/*
 * Mutable holder for a single public int user id.
 */
package unnamed;

public class UserId {
    public int userId;

    public UserId(int userId) {
        this.userId = userId;
    }
}
