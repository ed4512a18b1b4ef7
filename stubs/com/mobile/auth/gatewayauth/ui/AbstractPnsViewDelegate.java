// Stand-in for the carrier one-click sign-in SDK's AbstractPnsViewDelegate: fills in a custom layout of its sign-in
// page, which is never shown here, so no view is found.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
