// Stand-in for the Xiaomi push SDK's thrift transport exception (obfuscated name im_2), with its kind (0 unknown, 1 not open, 4 end of file).
package com.xiaomi.push;

public class im_2 extends hv {
    public final int type;

    public im_2(String message) {
        this(0, message);
    }

    public im_2(int type) {
        this(type, (String) null);
    }

    public im_2(int type, String message) {
        super(message);
        this.type = type;
    }

    public im_2(int type, Throwable cause) {
        super(cause.getMessage(), cause);
        this.type = type;
    }
}
