// Stand-in for the Xiaomi push SDK's client manager (obfuscated name OooO0o): a client's bind state and its listeners.
package com.xiaomi.push.service;

import java.util.ArrayList;
import java.util.List;

public class OooO0o {
    public enum OooO0OO { unbind, binding, binded }

    /** A client's login info (obfuscated name OooO0O0); its listeners hear bind state changes. */
    public static class OooO0O0 {
        public interface OooO0O0_2 {
            void OooO00o(OooO0OO oldState, OooO0OO newState, int reason);
        }

        private final List<OooO0O0_2> listeners = new ArrayList<>();

        public void OooO(OooO0O0_2 listener) {
            listeners.add(listener);
        }

        public void OooOOO(OooO0O0_2 listener) {
            listeners.remove(listener);
        }
    }
}
