// Stand-in for the Xiaomi push SDK's thrift protocol exception (obfuscated name ic): a struct misses a required field.
package com.xiaomi.push;

public class ic extends hv {
    public ic(String message) {
        super(message);
    }
}
