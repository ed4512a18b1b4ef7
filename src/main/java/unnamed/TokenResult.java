/*
 * Pairs a success flag with a TokenRet in two public, mutable fields.
 */
package unnamed;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class TokenResult {
  public boolean isSuccess;
  public TokenRet tokenRet;

  public TokenResult(boolean isSuccess, TokenRet tokenRet) {
    this.isSuccess = isSuccess;
    this.tokenRet = tokenRet;
  }
}
