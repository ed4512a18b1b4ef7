// Stand-in for the NetEase device-security SDK's AntiCheatResult: a token request's code and token.
package com.netease.htprotect.result;

public class AntiCheatResult {
    public final int code;
    public final String token;

    public AntiCheatResult(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
