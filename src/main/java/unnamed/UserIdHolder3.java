/*
 * Mutable holder for a single int user id in a public field.
 */
package unnamed;

public class UserIdHolder3 {
    public int userId;

    public UserIdHolder3(int userId) {
        this.userId = userId;
    }
}
