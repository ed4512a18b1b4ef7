// Stand-in for the Toaster library's CustomToast: the base of a toast that shows and cancels itself.
package com.hjq.toast;

public abstract class CustomToast {
    public abstract void show();

    public abstract void cancel();
}
