// Stand-in for the Xiaomi push SDK's protobuf output stream over an OutputStream.
package com.xiaomi.push;

import java.io.OutputStream;

public class CodedOutputStream extends c_2 {
    private CodedOutputStream(OutputStream out) {
        super(out, Integer.MAX_VALUE);
    }

    public static CodedOutputStream newInstance(OutputStream out) {
        return new CodedOutputStream(out);
    }
}
