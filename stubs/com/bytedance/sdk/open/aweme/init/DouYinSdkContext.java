// Stand-in for the Douyin open SDK's DouYinSdkContext: the SDK's shared settings.
package com.bytedance.sdk.open.aweme.init;

import android.content.Context;

public class DouYinSdkContext {
    private static final DouYinSdkContext INSTANCE = new DouYinSdkContext();
    private Context context;
    private String clientKey;
    private boolean boe;
    private boolean ppe;
    private String boeProd;
    private String ppeProd;

    public static DouYinSdkContext inst() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public boolean isBoe() {
        return boe;
    }

    public void setBoe(boolean boe) {
        this.boe = boe;
    }

    public boolean isPpe() {
        return ppe;
    }

    public void setPpe(boolean ppe) {
        this.ppe = ppe;
    }

    public String getBoeProd() {
        return boeProd;
    }

    public void setBoeProd(String boeProd) {
        this.boeProd = boeProd;
    }

    public String getPpeProd() {
        return ppeProd;
    }

    public void setPpeProd(String ppeProd) {
        this.ppeProd = ppeProd;
    }

    public void setUseAccessTicket(boolean use) {
    }

    public void setUseClientTicket(boolean use) {
    }
}
