/*
 * Holds a login's success flag and its token, both public and mutable.
 */
package unnamed;

/**
 * 登录结果数据类
 */
public class LoginResult {
    public boolean success;
    public String token;
    
    public LoginResult(boolean success, String token) {
        this.success = success;
        this.token = token;
    }
}
