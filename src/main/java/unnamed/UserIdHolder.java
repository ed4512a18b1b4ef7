/*
 * Mutable holder for one int user ID set at construction.
 */
package unnamed;

public class UserIdHolder {

    public int userId;

    public UserIdHolder(int userId) {
        this.userId = userId;
    }
}
