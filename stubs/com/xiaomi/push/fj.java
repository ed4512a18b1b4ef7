// Stand-in for the Xiaomi push SDK's XMPP exception (obfuscated name fj): a() is the wrapped cause.
package com.xiaomi.push;

public class fj extends Exception {
    private final Throwable wrapped;

    public fj(Throwable wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }

    public Throwable a() {
        return wrapped;
    }
}
