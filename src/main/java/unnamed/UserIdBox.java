/*
 * Mutable holder for one int user id, changeable after construction.
 */
package unnamed;

public class UserIdBox {
    public int userId;

    public UserIdBox(int userId) {
        this.userId = userId;
    }
}
