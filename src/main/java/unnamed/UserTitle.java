/*
 * Pairs a user id with a title string; both fields are public and mutable.
 */
package unnamed;

public class UserTitle {
    public int userId;
    public String title;

    public UserTitle(int userId, String title) {
        this.userId = userId;
        this.title = title;
    }
}
