// Stand-in for the Xiaomi push SDK's invalid protobuf exception (obfuscated name d), made by its factories a() to h().
package com.xiaomi.push;

import java.io.IOException;

public class d extends IOException {
    public d(String message) {
        super(message);
    }

    public static d a() {
        return new d("input ended unexpectedly in the middle of a field");
    }

    public static d b() {
        return new d("negative size");
    }

    public static d c() {
        return new d("malformed varint");
    }

    public static d d() {
        return new d("invalid tag (zero)");
    }

    public static d e() {
        return new d("end-group tag did not match");
    }

    public static d f() {
        return new d("invalid wire type");
    }

    public static d g() {
        return new d("message nesting too deep");
    }

    public static d h() {
        return new d("message too large");
    }
}
