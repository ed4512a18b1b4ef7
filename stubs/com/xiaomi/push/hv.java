// Stand-in for the Xiaomi push SDK's thrift exception (obfuscated name hv).
package com.xiaomi.push;

public class hv extends Exception {
    public hv(String message) {
        super(message);
    }

    public hv(String message, Throwable cause) {
        super(message, cause);
    }
}
