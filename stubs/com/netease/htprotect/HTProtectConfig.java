// Stand-in for the NetEase device-security SDK's HTProtectConfig.
package com.netease.htprotect;

public class HTProtectConfig {
}
