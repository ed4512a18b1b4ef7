/*
 * Pairs a version number with a download flag; the flag is a boxed Boolean, so getDownLoad returns
 * null until setDownLoad is called.
 */
package com.callerex.skwy.bussinessModel.bean;

public class DownVersionBean {
    private Boolean downLoad;
    private long version;

    public Boolean getDownLoad() {
        return downLoad;
    }

    public long getVersion() {
        return version;
    }

    public void setDownLoad(Boolean downLoad) {
        this.downLoad = downLoad;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
