/*
 * Holds an integer user id paired with its remark text, both public and mutable.
 */
package unnamed;

public class UserRemark {
    /**
     * 代表用户ID
     */
    public int userId;
    /**
     * 代表备注
     */
    public String remarks;

    public UserRemark(int userId, String remarks) {
        this.userId = userId;
        this.remarks = remarks;
    }
}
